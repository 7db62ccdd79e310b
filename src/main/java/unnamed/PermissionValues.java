/*
 * Two fixed Value constants wrap the stored strings; Value has no equals of its own, so compare
 * stored text with get().
 */
package unnamed;

/** The stored answers to a permission request. */
public final class PermissionValues {
    /** A stored value. */
    public static final class Value {
        private final String text;

        Value(String text) {
            this.text = text;
        }

        public String get() {
            return text;
        }
    }

    public static final Value accepted = new Value("accepted");
    public static final Value refused = new Value("refused");

    private PermissionValues() {
    }
}
