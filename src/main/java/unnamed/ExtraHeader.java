/*
 * Volatile, so a value written on one thread is seen by the next read on any other.
 */
package unnamed;

/** An extra value sent with every request when set (empty: not sent). */
public final class ExtraHeader {
    public static volatile String value = "";

    private ExtraHeader() {
    }
}
