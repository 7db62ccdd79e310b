/*
 * Checks whether a string contains a %XX hexadecimal escape, judged only at the first % that has
 * two characters after it.
 */
package unnamed

class PercentEncodingChecker {

    companion object EncodingCheckHelper {
        fun isHexDigit(c: Char): Boolean {
            return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
        }

        /**
         * 判断第一个后面还有两个字符的%是否构成十六进制转义（如%D6）
         */
        @JvmStatic
        fun hasPercentEscape(str: String): Boolean {
            var result = false
            val len = str.length
            for (i in 0 until len) {
                val current = str[i]
                if (current == '%') {
                    // A % in the last two positions is skipped. "ab%D6" returns true, while
                    // "%zz%41" returns false because the first qualifying % decides.
                    if (i + 2 < str.length) {
                        val next = str[i + 1]
                        val last = str[i + 2]
                        val isPercentEscape = isHexDigit(next) && isHexDigit(last)
                        if (isPercentEscape) {
                            result = true
                        }
                        return result
                    }
                }
            }
            return result
        }
    }
}
