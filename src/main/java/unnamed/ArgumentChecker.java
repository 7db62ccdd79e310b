/*
 * check returns its argument, so it can be used inline, for example this.x = check(x, "x"), while
 * still failing at once on null.
 */
package unnamed;

/** Checks of arguments: a missing one is a programming error. */
public final class ArgumentChecker {
    private ArgumentChecker() {
    }

    /** The argument itself; a NullPointerException with the message when it is null. */
    public static <T> T check(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
