/*
 * Exposes JsonHelper's JsonParser2 to Java through the companion as static fields and methods.
 * parser and jsonParser refer to the same object, and each method passes its call on to it.
 */
package unnamed

import java.lang.reflect.Type

/** [JsonHelper] under another name. */
class GsonHelper2 {
    companion object {
        @JvmField val parser: JsonHelper.JsonParser2 = JsonHelper.JsonParser2
        @JvmField val jsonParser: JsonHelper.JsonParser2 = JsonHelper.JsonParser2

        @JvmStatic fun <T> fromJson(json: String?, type: Type): T = JsonHelper.JsonParser2.fromJson(json, type)
        @JvmStatic fun <T> fromJson(json: String?, cls: Class<T>): T = JsonHelper.JsonParser2.fromJson(json, cls)
        @JvmStatic fun toJson(obj: Any?): String = JsonHelper.JsonParser2.toJson(obj)
    }
}
