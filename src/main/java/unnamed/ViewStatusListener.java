/*
 * Base class with empty hooks, so a subclass overrides only the window and attach events it needs.
 */
package unnamed;

/** Window and attach events of a view that hosts ads or videos (override the ones needed). */
public abstract class ViewStatusListener {
    public void onWindowFocusChanged(boolean hasWindowFocus) {
    }

    public void onWindowVisibilityChanged(int visibility) {
    }

    public void onAttachToWindow() {
    }

    public void onDetachFromWindow() {
    }
}
