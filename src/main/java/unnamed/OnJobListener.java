/*
 * Receives a popup's coroutine Job twice: at the start, to keep for cancelling, and at completion.
 */
package unnamed;

/** Told when a popup job starts (so the caller can cancel it) and when it has finished. */
public interface OnJobListener {
    void onJob(kotlinx.coroutines.Job coroutineJob);

    void onJobCompleted(kotlinx.coroutines.Job coroutineJob);
}
