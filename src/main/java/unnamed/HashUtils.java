/*
 * Hashes a string's UTF-8 bytes with a MessageDigest whose algorithm name is decoded at run time,
 * and renders the digest as lowercase hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtils {

    public static String bytesToHex(byte[] hash) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xff maps a signed byte to 0 through 255, so -1 becomes ff. A value
            // below 16, such as 10 giving a, gets the decoded padding string first.
            String hex = Integer.toHexString(0xff & hash[i]);
            if (hex.length() == 1)
                hexString.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            hexString.append(hex);
        }
        return hexString.toString();
    }

    public static String hashString(String input) {
        try {
            String resultValue = "";
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.update(input.getBytes(StandardCharsets.UTF_8));
            byte[] hash = digest.digest();
            resultValue = bytesToHex(hash);
            return resultValue;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }
}
