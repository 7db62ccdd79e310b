/*
 * Checks once, when the class loads, whether five classes named by decoded strings can be loaded,
 * and keeps each answer in a boolean constant.
 */
package unnamed;

public class ClassAvailability {
    public static final boolean HAS_CLASS_A = isClassPresent(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final boolean HAS_CLASS_B = isClassPresent(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final boolean HAS_CLASS_C = isClassPresent(StringDecoder.decode(new byte[]{}, new byte[]{}));
    public static final boolean HAS_CLASS_D = isClassPresent(StringDecoder.decode(new byte[]{},
            new byte[]{}));
    public static final boolean HAS_CLASS_E = isClassPresent(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    public static boolean isClassPresent(String className) {
        try {
            // forName also initializes the class. Only ClassNotFoundException is caught, so
            // linkage or initializer errors escape to the caller.
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
