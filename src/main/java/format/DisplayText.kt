package format

/** A text for a label: an absent value, or the text "null" a server sent for one, shows empty. */
fun toDisplayText(value: String?): String =
    if (value == null || value.equals("null", ignoreCase = true)) "" else value.trim()
