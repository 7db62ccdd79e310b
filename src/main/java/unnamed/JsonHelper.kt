/*
 * One Gson, held by JsonParser2, does all the parsing and writing. The companion's fields and
 * static methods only point at that object or forward to it, so every entry point behaves the same
 * way.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.lang.reflect.Type

/**
 * JSON of the app's beans with Gson. Text that is empty or not valid JSON reads as null (lists: empty).
 * Reached as statics (`JsonHelper.fromJson`) or through the same parser object
 * (`JsonHelper.parser`, `.jsonParser`, `.instance`, `JsonHelper.JsonParser2`).
 */
class JsonHelper {

    object JsonParser2 {
        private val gson = Gson()

        @Suppress("UNCHECKED_CAST")
        fun <T> fromJson(json: String?, cls: Class<T>): T =
            (if (json.isNullOrBlank()) null else try { gson.fromJson(json, cls) } catch (e: Exception) { null }) as T

        @Suppress("UNCHECKED_CAST")
        fun <T> fromJson(json: String?, type: Type): T =
            (if (json.isNullOrBlank()) null else try { gson.fromJson<T>(json, type) } catch (e: Exception) { null }) as T

        fun <T> parse(json: String?, type: Type): T = fromJson(json, type)

        fun <T> parse(data: String?, gClass: Class<T>): T = fromJson(data, gClass)

        fun <T> parseObject(data: String?, gClass: Class<T>): T = fromJson(data, gClass)

        /** A JSON array of [gClass] objects; empty when there is none. */
        fun <T> parseList(data: String?, gClass: Class<T>): MutableList<T> {
            val out = ArrayList<T>()
            if (data.isNullOrBlank()) return out
            try {
                // JsonParser here is Gson's class, chosen by the explicit import, not this
                // package's JsonParser object.
                val element = JsonParser.parseString(data)
                if (element.isJsonArray) {
                    for (item in element.asJsonArray) {
                        gson.fromJson(item, gClass)?.let { out.add(it) }
                    }
                }
            } catch (e: Exception) {
                LogUtils2.w("JsonHelper", "not a list: " + e.message)
            }
            return out
        }

        /**
         * Null gives an empty string rather than Gson's "null" text.
         */
        fun toJson(obj: Any?): String = if (obj == null) "" else gson.toJson(obj)
    }

    companion object {
        /**
         * Three names for the one JsonParser2 object, kept as fields so Java callers can reach it.
         */
        @JvmField val parser: JsonParser2 = JsonParser2
        @JvmField val jsonParser: JsonParser2 = JsonParser2
        @JvmField val instance: JsonParser2 = JsonParser2

        @JvmStatic fun getParser(): JsonParser2 = JsonParser2

        @JvmStatic fun <T> fromJson(json: String?, cls: Class<T>): T = JsonParser2.fromJson(json, cls)
        @JvmStatic fun <T> fromJson(json: String?, type: Type): T = JsonParser2.fromJson(json, type)
        @JvmStatic fun <T> parseList(data: String?, gClass: Class<T>): MutableList<T> = JsonParser2.parseList(data, gClass)
        @JvmStatic fun toJson(obj: Any?): String = JsonParser2.toJson(obj)
    }
}
