package app.json

/**
 * Formats half of a [Double] value as a one-decimal string.
 * Divides by 2 and formats to one decimal.
 */
fun formatHalfValue(value: Double?): String =  value?.let { "%.1f".format(it / 2) } ?: ""
