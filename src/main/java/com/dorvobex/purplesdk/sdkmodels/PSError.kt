/*
 * Pairs an optional cause with an integer code, handed to request listeners.
 */
package com.dorvobex.purplesdk.sdkmodels

/**
 * Error handed to request listeners: the cause (if any) and the request's error code.
 * The no-argument form carries no cause and code -1.
 */
class PSError(val t: Throwable?, val errorCode: Int) {
    constructor() : this(null, -1)
}
