/*
 * Enumerates request kinds; LOGIN is the only one.
 */
package com.dorvobex.purplesdk.sdkrequest

enum class PSRequestType {
    LOGIN
}
