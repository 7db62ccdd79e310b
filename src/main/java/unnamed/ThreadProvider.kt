/*
 * Subclasses supply the thread through getThread; nothing here creates or starts one.
 */
package unnamed

/** Gives the thread some work runs on. */
abstract class ThreadProvider {
    abstract fun getThread(): Thread
}
