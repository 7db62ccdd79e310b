/*
 * There are three callbacks with no arguments, one per button, and implementers supply all three.
 */
package unnamed;

/** The buttons of the "location failed" dialog: give up, open the system's location settings, or try again. */
public interface LocationErrorCallback {
    void clickCancel();

    void clickOpenSetting();

    void clickRetry();
}
