package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch as startIn

/** Runs suspending work in a child scope (failures are thrown to the caller), like [SafeRunner]. */
object CoroutineRunner {
    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    suspend fun <R> run(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}

/** Starts [block] in this scope. */
fun CoroutineScope.launchJob(block: suspend CoroutineScope.() -> Unit): Job = startIn(block = block)

/** Runs [block]; a failure is thrown to the caller. */
suspend fun <T> safeRun(block: suspend () -> T): T = block()
