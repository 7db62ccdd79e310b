/*
 * Every method here leads to decode, which never reads its two arrays, so null arguments are
 * accepted. The other names (a, decrypt, getWithByte, text, byteTable) are aliases with the same
 * behaviour.
 */
package unnamed;

/**
 * The app's hidden strings: each call site holds its text as an encoded pair of byte arrays.
 * The encoding is the maker's and is not rebuilt here: every text reads as empty.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String a(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String getWithByte(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String text(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String byteTable(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
