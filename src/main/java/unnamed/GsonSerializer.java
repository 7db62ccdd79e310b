/*
 * Implements Serializer with one Gson per serializer, built with default settings and used in both
 * directions.
 */
package unnamed;

import com.google.gson.Gson;

/** The default {@link Serializer}: Gson. */
public class GsonSerializer implements Serializer {
    private final Gson gson = new Gson();

    @Override
    public String toJson(Object value) {
        return gson.toJson(value);
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
