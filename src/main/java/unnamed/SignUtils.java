/*
 * Builds a fresh HmacSHA256 Mac on each call, keyed with the UTF-8 bytes of the key, and
 * hex-encodes the digest of the UTF-8 text.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Request signatures: HMAC-SHA256 of the text with the key, as lower-case hex ("" when the key is empty). */
public final class SignUtils {
    private SignUtils() {
    }

    public static String sign(String key, String text) {
        if (key == null || key.isEmpty()) {
            return "";
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder out = new StringBuilder();
            for (byte b : mac.doFinal(String.valueOf(text).getBytes(StandardCharsets.UTF_8))) {
                // %02x prints each byte as two digits without its sign, e.g. 10 as "0a" and -1 as
                // "ff", so the 32-byte digest gives 64 characters.
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
