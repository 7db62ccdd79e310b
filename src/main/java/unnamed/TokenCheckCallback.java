/*
 * Receives the result of a token check as one boolean, where true means the token is still valid.
 */
package unnamed;

/** Whether the signed-in user's token is still valid. */
public interface TokenCheckCallback {
    void onCheckToken(boolean isTokenEffective);
}
