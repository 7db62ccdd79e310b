/*
 * A single call carrying the address text, for callers that need it as a string.
 */
package unnamed;

/** Result of turning a position into an address ("" when unknown). */
public interface GeocodeSearchCallback {
    void onResult(String address);
}
