/*
 * A process-wide list of Closeables: register adds to it under the lock, and release empties it,
 * then closes each one in registration order.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/** Things to close when the application terminates ({@link #register}, {@link #release()}). */
public final class ResourceReleaser {
    private static final ResourceReleaser INSTANCE = new ResourceReleaser();
    private final List<Closeable> resources = new ArrayList<>();

    private ResourceReleaser() {
    }

    public static ResourceReleaser getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Closeable resource) {
        if (resource != null) {
            resources.add(resource);
        }
    }

    public void release() {
        List<Closeable> all;
        synchronized (this) {
            // Copying and clearing under the lock, then closing outside it, keeps a slow close
            // from blocking register and means a second release finds nothing already closed.
            all = new ArrayList<>(resources);
            resources.clear();
        }
        for (Closeable c : all) {
            try {
                c.close();
            } catch (Exception e) {
                // A failed close is logged and the rest are still closed; a resource registered
                // twice is closed twice.
                LogUtils2.w("ResourceReleaser", "not closed: " + e);
            }
        }
    }
}
