/*
 * Holds connection, read and write timeouts of 5 seconds each, an 8 KiB buffer size and one action
 * name.
 */
package com.alletec.player.utils

class ApiConstants {
    companion object {
        const val CONNECT_TIMEOUT_MS = 5000

        const val READ_TIMEOUT_MS = 5000

        const val WRITE_TIMEOUT_MS = 5000

        const val BUFFER_SIZE_BYTES = 8 * 1024

        const val GET_SERIES_INFO_ACTION = "get_series_info"
    }
}
