/*
 * Forwards to JsonHelper's static methods and casts the result to the caller's T, so blank or
 * invalid text still comes back as null.
 */
package unnamed

import java.lang.reflect.Type

/** The app's JSON parser ([JsonHelper], Gson) in the generic form the voice widget service calls. */
object JsonParser {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> fromJson(json: String?, type: Type): T = JsonHelper.fromJson<Any?>(json, type) as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T> fromJson(json: String?, cls: Class<*>): T = JsonHelper.fromJson(json, cls) as T

    @JvmStatic fun <T> toJson(obj: T): String = JsonHelper.toJson(obj)
}
