/*
 * Both decode and decrypt forward to StringDecoder.decode with the same arguments, so all three
 * give identical results.
 */
package unnamed;

/** Hidden strings under another name: like {@link StringDecoder}, every text reads as empty. */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
