package app.json

/**
 * Converts an object to a safe string, handling null values.
 */
fun toSafeString(value: Any?): String {
    return try {
        val strValue = value?.toString() ?: ""
        // Blank values and the literal text "null" in any case both collapse to an empty string,
        // so callers never see "null".
        if (strValue.isEmpty() || strValue.equals("null", ignoreCase = true)) "" else strValue
    } catch (e: Exception) {
        ""
    }
}

/**
 * Checks if a string is null, empty, or a literal "null" string.
 */
fun isBlankOrNull(value: String?): Boolean {
    return value.isNullOrEmpty() || value.equals("null", ignoreCase = true)
}

/**
 * Extracts version from a string split by "-" or, failing that, by ".".
 */
fun extractVersion(input: String?): String {
    if (input == null) return ""
    val dashSplit = input.split("-")
    // For "a-b-c-d" only the third dash field "c" is returned; later fields are dropped.
    if (dashSplit.size > 2) return dashSplit[2].trim()

    val dotSplit = input.split(".")
    if (dotSplit.size > 2) {
        var version = dotSplit[2].trim()
        for (i in 3 until dotSplit.size) {
            version += dotSplit[i].trim()
        }
        return version
    }

    // With fewer than three fields in either split, the input comes back unchanged.
    return input
}

/**
 * Removes spaces and trims control characters, handling null values.
 */
fun trimWhitespace(value: String?): String {
    if (value.isNullOrEmpty() || value.equals("null", ignoreCase = true)) return ""
    return value.replace(" ", "").trim { it <= ' ' }
}
