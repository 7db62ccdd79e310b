package unnamed

import kotlinx.coroutines.CoroutineScope

/** `runSafely { ... }` at top level: the same as [SafeRunner.runSafely]. */
suspend fun <R> runSafely(block: suspend CoroutineScope.() -> R): R = SafeRunner.runSafely(block)
