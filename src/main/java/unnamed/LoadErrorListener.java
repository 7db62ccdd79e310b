/*
 * The callback takes no arguments, so the cause of the failure is not passed on.
 */
package unnamed;

/** A single-news layout failed to load its news. */
public interface LoadErrorListener {
    void onLoadError();
}
