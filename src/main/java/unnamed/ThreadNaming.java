/*
 * Hands the thread and prefix to NamedThread.setThreadName and returns whatever that returns,
 * adding nothing itself.
 */
package unnamed;

/** Names a thread before it starts (the same as {@link NamedThread#setThreadName}). */
public final class ThreadNaming {
    private ThreadNaming() {
    }

    public static Thread setThreadName(Thread thread, String prefix) {
        return NamedThread.setThreadName(thread, prefix);
    }
}
