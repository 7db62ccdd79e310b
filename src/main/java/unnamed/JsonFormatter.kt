/*
 * Pretty-prints JSON text and provides an input filter, both reached as statics through the
 * companion object. formatJson trims the text, picks object or array parsing from its leading
 * characters, and re-serialises with four-space indents. Text that fits neither shape, or fails to
 * parse, comes back trimmed but otherwise unchanged.
 */
package unnamed

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.regex.Pattern

class JsonFormatter {

    companion object JsonPrettyPrinter {

        @JvmStatic
        fun formatJson(json: String?): String {
            var json = json
            // Null or empty input skips all parsing and returns a decoded constant.
            if (TextUtils.isEmpty(json)) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            var formatted: String
            try {
                var i = 0
                var j = json!!.length - 1
                var notSpaceStart = false
                // This trims by hand: i moves past leading chars at or below ' ', then j walks
                // back past trailing ones. For "  {a}  " it ends with i = 2 and j = 4, which keeps
                // "{a}".
                while (i <= j) {
                    val whiteSpace = json[if (!notSpaceStart) i else j] <= ' '
                    if (!notSpaceStart) {
                        if (!whiteSpace) {
                            notSpaceStart = true
                        } else {
                            i++
                        }
                    } else {
                        if (whiteSpace) {
                            j--
                        } else {
                            break
                        }
                    }
                }
                json = json.subSequence(i, j + 1).toString()
                // The two decoded prefixes choose between JSONObject and JSONArray parsing, and
                // anything else is passed through.
                if (json.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    formatted = JSONObject(json).toString(4)
                } else if (json.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                    formatted = JSONArray(json).toString(4)
                } else {
                    formatted = json
                }
            } catch (e: JSONException) {
                // json was reassigned before parsing, so malformed input comes back in its trimmed
                // form.
                formatted = json!!
            } catch (oom: OutOfMemoryError) {
                formatted = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            return formatted
        }

        @JvmField
        val forbiddenCharsFilter: InputFilter = object : InputFilter {
            private val pattern: Pattern = Pattern
                .compile(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    Pattern.UNICODE_CASE or Pattern.CASE_INSENSITIVE
                )

            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                destStart: Int,
                destEnd: Int
            ): CharSequence? {
                val matcher = pattern.matcher(source)
                // Under the InputFilter contract, "" drops the inserted text and null accepts it
                // unchanged.
                return if (matcher.find()) "" else null
            }
        }
    }
}
