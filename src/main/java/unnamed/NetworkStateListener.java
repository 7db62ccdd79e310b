/*
 * One-method callback; connected is true on gaining a network and false on losing it.
 */
package unnamed;

/** Told when the device goes online or offline. */
public interface NetworkStateListener {
    void onNetworkChanged(boolean connected);
}
