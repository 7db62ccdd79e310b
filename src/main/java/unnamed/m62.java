/*
 * Forwards both byte arrays unchanged to StringDecoder.decode and returns its result, keeping no
 * state.
 */
package unnamed;

/** Hidden strings under another name: like {@link StringDecoder}, every text reads as empty. */
public final class m62 {
    private m62() {
    }

    public static String a(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
