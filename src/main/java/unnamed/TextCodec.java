/*
 * Passes the packed text straight to StringCodec.decode and returns its result, adding no handling
 * of its own.
 */
package unnamed;

/** Unpacks packed text fields ({@link StringCodec#decode(String)}). */
public final class TextCodec {
    private TextCodec() {
    }

    public static String decode(String packed) {
        return StringCodec.decode(packed);
    }
}
