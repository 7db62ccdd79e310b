/*
 * A JSON abstraction; fromJson returns an instance of the type it is given.
 */
package unnamed;

/** Turns objects into JSON text and back. */
public interface Serializer {
    String toJson(Object value);

    <T> T fromJson(String json, Class<T> type);
}
