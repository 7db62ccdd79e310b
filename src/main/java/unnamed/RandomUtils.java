/*
 * Draws, from one shared Random, either a number with a set count of digits or a string of letters
 * and digits.
 */
package unnamed;

import java.util.Random;

/** Random numbers (request codes of the widgets' pending intents). */
public final class RandomUtils {
    private static final Random RANDOM = new Random();

    private RandomUtils() {
    }

    /** A random number of {@code digits} digits (1..9), the first one not zero. */
    public static int randomNumber(int digits) {
        int n = Math.max(1, Math.min(9, digits));
        int low = (int) Math.pow(10, n - 1);
        // Digits are clamped to 1..9. For 3, low is 100 and nextInt(900) adds 0..899, giving
        // 100..999.
        return low + RANDOM.nextInt(9 * low);
    }

    /** {@code length} random letters and digits. */
    public static String randomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder sb = new StringBuilder(Math.max(0, length));
        // A length of zero or less gives an empty string.
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
