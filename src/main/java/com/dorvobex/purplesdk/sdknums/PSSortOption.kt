/*
 * Sort choices, of which DEFAULT is the only one.
 */
package com.dorvobex.purplesdk.sdknums

enum class PSSortOption {
    DEFAULT
}
