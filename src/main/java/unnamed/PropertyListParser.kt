/*
 * Looks up values by name prefix in the entries of the first AdDurationItem; getFirstValue takes
 * the first match from filterValues.
 */
package unnamed

class PropertyListParser {
    companion object {
        fun getFirstValue(
            yywList: List<AdDurationItem?>?, key: String
        ): String?
        {
            val results = filterValues(yywList, key)
            return if (results.isNotEmpty()) results[0] else null
        }

        fun filterValues(
            yywList: List<AdDurationItem?>?,
            key: String,
        ): List<String> {
            val results: MutableList<String> = ArrayList()
            if (yywList == null || yywList.isEmpty()) return results
            // Only the first list item is searched; a null item or null entries give an empty
            // list.
            val yyws = yywList[0]?.entries ?: return results
            for (entry in yyws) {
                // The prefix is key followed by a decoded suffix; entries with a null name or a
                // null value are skipped.
                if (entry.name?.startsWith(
                        key + StringDecoder.decode(
                            byteArrayOf(), byteArrayOf()
                        )
                    ) == true
                ) {
                    results.add(entry.value ?: continue)
                }
            }
            return results
        }
    }
}
