/*
 * Pulls string values out of a list of AdDurationItem by key. Only the first item is read, and
 * each of its pairs whose second element starts with the key plus a decoded suffix adds its first
 * element. getFirstValue and getYywValue return the first such value, or null.
 */
package unnamed

import java.util.ArrayList

class YywHelper {
    companion object{
        fun getFirstValue(yywList: List<AdDurationItem?>?, key: String): String? {
            return getValuesByKey(yywList, key).getOrNull(0)
        }

        /** The first value of [key] (Java: `YywHelper.Companion.getYywValue`). */
        fun getYywValue(yywList: List<AdDurationItem?>?, key: String): String? = getFirstValue(yywList, key)

        fun getValuesByKey(yywList: List<AdDurationItem?>?, key: String): List<String> {
            val values: MutableList<String> = ArrayList<String>()
            // Null or empty input, or a first item with no pairs, gives an empty list, never null.
            if (yywList == null || yywList.isEmpty()) {
                return values
            }
            val item = yywList.get(0)
            val pairs = item?.getPairs()
            if (pairs == null) {
                return values
            }
            for (pair in pairs) {
                val quMagicKey = pair?.getSecond()
                // 只取 key 加前缀开头的项
                if (quMagicKey?.startsWith(key + StringDecoder.decode(byteArrayOf(), byteArrayOf()), false) != true) {
                    continue
                }
                // 提取有效值
                val value = pair?.getFirst()
                if (value != null) {
                    values.add(value)
                }
            }
            return values
        }
    }
}
