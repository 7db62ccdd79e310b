package unnamed

/** The number in [text], 0 when there is none (the same as NumberUtils.parseIntSafe). */
fun parseIntSafe(text: String?): Int = NumberUtils.parseIntSafe(text)
