/*
 * Serialises the value through the shared GsonHelper instance. A null value gives empty text
 * without reaching GsonHelper.
 */
package unnamed;

/** Objects as JSON text (for handing data between the widget beans). */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static String toJsonString(Object value) {
        return value == null ? "" : GsonHelper.getInstance().toJson(value);
    }
}
