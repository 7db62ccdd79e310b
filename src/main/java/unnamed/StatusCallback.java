/*
 * Declares one method, so a lambda can implement it wherever the query result is awaited.
 */
package unnamed;

/** The answer of a pay-status query: flag is true only when the server says the order is paid. */
public interface StatusCallback {
    void onResult(boolean flag);
}
