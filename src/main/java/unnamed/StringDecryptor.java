/*
 * Its single method forwards both arrays unchanged to StringDecoder.decode.
 */
package unnamed;

/** Hidden strings under another name: the same as {@link StringDecoder} (every text reads as empty). */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
