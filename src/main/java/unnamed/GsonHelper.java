/*
 * Wraps the static JsonHelper calls in an object, so callers can go through an instance. Every
 * method passes its arguments on unchanged and returns JsonHelper's result, and getInstance and
 * get return the same shared object.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.List;

/** {@link JsonHelper} as a singleton object. */
public final class GsonHelper {
    private static final GsonHelper INSTANCE = new GsonHelper();

    /**
     * Public, so objects besides the shared one can be made; they hold no state and behave the
     * same.
     */
    public GsonHelper() {
    }

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    public static GsonHelper get() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> cls) {
        return JsonHelper.fromJson(json, cls);
    }

    public <T> T fromJson(String json, Type type) {
        return JsonHelper.fromJson(json, type);
    }

    public String toJson(Object obj) {
        return JsonHelper.toJson(obj);
    }

    public <T> List<T> toList(String json, Class<T> cls) {
        return JsonHelper.parseList(json, cls);
    }
}
