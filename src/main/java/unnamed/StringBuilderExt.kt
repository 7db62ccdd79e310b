package unnamed

fun StringBuilder.appendString(str: String): StringBuilder {
    this.append(str)
    return this
}

/** Appends [str] (nothing when null) to [builder] and returns it. */
@JvmName("appendStringTo")
fun appendString(builder: StringBuilder, str: String?): StringBuilder {
    if (str != null) builder.append(str)
    return builder
}
