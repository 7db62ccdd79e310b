/*
 * The flag is volatile, so a release on one thread is seen on others; throwIfRecycled throws
 * IllegalStateException once released, and setReleased(false) readies the object for reuse.
 */
package unnamed;

/** Whether a pooled object has been given back to its pool: using it then is a mistake. */
public final class ReleaseStateTracker {
    private volatile boolean released;

    public void setReleased(boolean released) {
        this.released = released;
    }

    public boolean isReleased() {
        return released;
    }

    public void throwIfRecycled() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
