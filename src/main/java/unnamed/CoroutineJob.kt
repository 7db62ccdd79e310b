package unnamed

/** A started coroutine as the popup tasks keep it (to cancel it): the coroutine library's Job. */
typealias CoroutineJob = kotlinx.coroutines.Job
