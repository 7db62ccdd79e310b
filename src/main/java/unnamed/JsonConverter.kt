/*
 * Unlike JsonHelper, it catches nothing, so malformed JSON makes Gson throw a JsonSyntaxException
 * up to the caller.
 */
package unnamed

import com.google.gson.Gson
import java.lang.reflect.Type

/** Reads JSON into the given type with Gson; empty text gives null. */
object JsonConverter {
    private val gson = Gson()

    @JvmStatic
    val instance: JsonConverter
        get() = this

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson<T>(json, type)
}
