/*
 * A single no-argument method, so a lambda can implement it.
 */
package unnamed;

/** Told when a task (a download being opened) has ended. */
public interface TaskListener {
    void taskEnd();
}
