package unnamed

/**
 * Returns the thread given at construction from ThreadProvider's getThread.
 */
internal class ThreadHolder(private val thread: Thread) : ThreadProvider() {
    override fun getThread(): Thread = thread
}
