/*
 * It has one abstract method, so a lambda can implement it.
 */
package unnamed;

/** The confirm button of a dialog was tapped. */
public interface Callback2 {
    void onConfirm();
}
