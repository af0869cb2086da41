package app.json

/**
 * Formats half of a [Long] value as a one-decimal string.
 * Divides by 2 and formats to one decimal.
 */
fun formatHalfValue(value: Long?): String =  value?.let { "%.1f".format(it.toDouble() / 2) } ?: ""
