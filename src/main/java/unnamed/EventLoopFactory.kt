package unnamed

/**
 * Creates an event loop bound to the current thread.
 */
fun createEventLoop(): EventLoopBase = ThreadEventLoop(Thread.currentThread())
