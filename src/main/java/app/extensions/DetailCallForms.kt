package app.extensions

/* halfOneDecimal(rating) for rating.halfOneDecimal() (StringsExtKt.kt), as the series screen calls it. */

fun halfOneDecimal(value: String?): String = value.halfOneDecimal()
