/*
 * A single method receives true to show the shadow and false to hide it.
 */
package unnamed;

/** Shows or hides the tab strip's shadow of a news page. */
public interface TabStatusCallback {
    void onTabStatus(boolean visible);
}
