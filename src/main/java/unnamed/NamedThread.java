package unnamed;

/** A thread with a readable name; the statics name existing threads (prefix + name). */
public class NamedThread extends Thread {

    public NamedThread(Runnable runnable, String name) {
        super(runnable, name == null ? "" : name);
    }

    public NamedThread(Runnable runnable, String name, String prefix) {
        this(runnable, makeName(name, prefix));
    }

    static String makeName(String name, String prefix) {
        String n = name == null ? "" : name;
        return prefix == null || prefix.isEmpty() || n.startsWith(prefix) ? n : prefix + "#" + n;
    }

    /** Names the thread after the given prefix and returns it. */
    public static Thread named(Thread thread, String prefix) {
        thread.setName(makeName(thread.getName(), prefix));
        return thread;
    }

    public static Thread create(Thread thread, String prefix) {
        return named(thread, prefix);
    }

    public static Thread setThreadName(Thread thread, String prefix) {
        return named(thread, prefix);
    }
}
