/*
 * Single-method callback; ok is true when the attempt left the user signed in.
 */
package unnamed;

/** Told when a sign-in attempt ends: whether the user is signed in. */
public interface UserObserver {
    void onFinish(boolean ok);
}
