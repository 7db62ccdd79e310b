package unnamed

fun StringBuilder.appendString(str: String): StringBuilder {
    this.append(str)
    return this
}
