/*
 * Has no setters, so key and value stay null unless a reader fills the fields reflectively.
 */
package unnamed;

/** One key/value of the parameters a web page passes (read from JSON). */
public class KeyValueItem {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
