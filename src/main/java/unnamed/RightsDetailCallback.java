/*
 * A single-method callback telling the caller whether the token check passed.
 */
package unnamed;

/** Result of checking the signed-in user's token: whether it is still valid. */
public interface RightsDetailCallback {
    void onCheckToken(boolean valid);
}
