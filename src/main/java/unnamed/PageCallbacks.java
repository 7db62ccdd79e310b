/*
 * Combines the lifecycle-emitting and view contracts with an explicit release call.
 */
package unnamed;

/** A start page: it emits its lifecycle events and releases what it holds in {@link #destroy()}. */
public interface PageCallbacks extends LifecycleSubjectProvider, LifecycleView {
    void destroy();
}
