/*
 * A reminder starts PENDING; its rows store these constant names.
 */
package com.dorvobex.purplesdk.sdknums

/**
 * State of a programme reminder, stored by name in LiveChannelModelForSc.status.
 */
enum class PSReminderStatus {
    PENDING, NOTIFIED
}
