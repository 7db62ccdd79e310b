/*
 * Static null checks that return their argument, so a check can wrap an expression in place.
 */
package unnamed;

/** Argument checks: a null where a value is needed fails at once with a NullPointerException. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) throw new NullPointerException();
        return value;
    }

    public static <T> T checkNotNullWithMessage(T value, String message) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    public static <T> T checkNotNullWithTemplate(T value, String template, Object... args) {
        // The message is only formatted when the value is null. A null template gives an exception
        // without a message, and a template that does not fit its arguments throws
        // IllegalFormatException instead.
        if (value == null) throw new NullPointerException(template == null ? null : String.format(template, args));
        return value;
    }
}
