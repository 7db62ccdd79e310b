/*
 * Every entry point is a plain alias for kotlinx coroutineScope, so all of them behave the same
 * way.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs a block of suspending work in its own child scope: it returns when all the work started in it is done,
 * and a failure inside cancels that work and is thrown to the caller (who catches it).
 */
object SafeRunner {
    /** `SafeRunner { ... }`: the same as [runSafely]. */
    suspend operator fun <R> invoke(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)

    /**
     * Nothing here catches exceptions, and cancelling the calling coroutine also cancels the
     * block, so callers need their own try/catch.
     */
    suspend fun <R> runSafely(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    suspend fun <R> run(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    suspend fun <R> execute(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    suspend fun <R> runScoped(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
    suspend fun <R> launchScope(block: suspend CoroutineScope.() -> R): R = coroutineScope(block)
}
