/*
 * Keeps one EventLoop per thread. getEventLoop creates and stores one on first use. setEventLoop
 * replaces it, and after clearEventLoop the next get creates a new one.
 */
package unnamed

internal object EventLoopHolder {
    val eventLoopLocal = ThreadLocal<EventLoop?>()

    fun getEventLoop(): EventLoop {
        var eventLoop = eventLoopLocal.get()
        if (eventLoop == null) {
            eventLoop = createMainDispatcher()
            eventLoopLocal.set(eventLoop)
        }

        return eventLoop
    }

    fun clearEventLoop() {
        eventLoopLocal.set(null)
    }

    fun setEventLoop(eventLoop: EventLoop) {
        eventLoopLocal.set(eventLoop)
    }
}
