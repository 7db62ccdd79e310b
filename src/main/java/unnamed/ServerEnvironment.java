/*
 * Keeps the selected server set in a volatile static, so a change is seen by every thread.
 */
package unnamed;

/** Which set of servers the app talks to; this build uses the primary set (reached through a local setting). */
public enum ServerEnvironment {
    PRIMARY, SECONDARY, TEST;

    private static volatile ServerEnvironment current = PRIMARY;

    public static ServerEnvironment current() {
        return current;
    }

    public static ServerEnvironment getCurrent() {
        return current;
    }

    public static void setCurrent(ServerEnvironment environment) {
        // A null argument is ignored, so current is never null.
        if (environment != null) {
            current = environment;
        }
    }
}
