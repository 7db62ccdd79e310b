/*
 * The only member is an optional onDestroy hook, a no-op by default.
 */
package unnamed;

/** The push switch settings' model (the switches are kept by the page itself). */
public interface QjPushSwitchContract {
    default void onDestroy() {
    }
}
