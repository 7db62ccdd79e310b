/*
 * Static forwarders to StringCodec, so nulls and failures behave exactly as they do there.
 */
package unnamed;

/** Packs and unpacks stored config text ({@link StringCodec}). */
public final class Codec {
    private Codec() {
    }

    public static String encode(String text) {
        return StringCodec.encode(text);
    }

    public static String decode(String packed) {
        return StringCodec.decode(packed);
    }
}
