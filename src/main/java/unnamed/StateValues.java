/*
 * Each constant carries the lower-case text that gets stored; getValue returns that text, not the
 * constant's name.
 */
package unnamed;

/** What the user did with a permission dialog, kept per permission in {@link StringCache}. */
public enum StateValues {
    SKIPPED("skipped"),
    REJECTED("rejected");

    private final String value;

    StateValues(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
