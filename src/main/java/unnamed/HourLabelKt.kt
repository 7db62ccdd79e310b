/*
 * Turns a timestamp string into a label for the hour from now to the next one. getCurrentHourLabel
 * keeps the first two characters of the formatted hour and hands them to nextHourLabel, which
 * appends the following hour; for example, "14" gives "14-15".
 */
package unnamed

/**
 * 将时间字符串转换为当前小时到下一小时的区间标签
 */
fun String.getCurrentHourLabel(): String {
    val date = DateUtils2.toDate(this)
    // Throws NullPointerException when formatHour returns null.
    val currentHour =
        DateUtils2.formatHour(date)?.substring(0, 2) ?: throw NullPointerException(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    return nextHourLabel(currentHour)
}

/**
 * 根据当前小时字符串拼接到下一小时的区间标签
 */
fun nextHourLabel(currentTime: String): String {
    val nextHourInt = parseIntSafe(currentTime)
    // "23" gives 24, which wraps to 0 and takes the next == 0 branch.
    val next = if (nextHourInt + 1 >= 24) 0 else nextHourInt + 1

    return when {
        currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) -> {
            if (next == 10) {
                currentTime + "-" + next + ""
            } else {
                currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + next + ""
            }
        }

        next == 0 -> {
            currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        else -> {
            currentTime + "-" + next + ""
        }
    }
}
