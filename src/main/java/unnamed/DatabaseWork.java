/*
 * Takes no arguments and returns nothing, so the work reads and writes only state it captured
 * itself.
 */
package unnamed;

/** Work run inside one database transaction. */
public interface DatabaseWork {
    void execute();
}
