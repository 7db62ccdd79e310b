/*
 * Same shape as TabStatusCallback, but a distinct type, so neither can stand in for the other.
 */
package unnamed;

/** Shows or hides the tab strip's shadow of a news container. */
public interface TabStatusProvider {
    void onTabStatus(boolean visible);
}
