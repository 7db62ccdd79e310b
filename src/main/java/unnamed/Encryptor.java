/*
 * Hashes the UTF-8 bytes with MD5 and writes each of the 16 bytes as two hex digits, giving 32
 * characters.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** One-way form of an identifier sent to the servers (MD5, lower-case hex). */
public final class Encryptor {
    private Encryptor() {
    }

    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            // Any failure, a null text included, gives an empty string.
            return "";
        }
    }
}
