/*
 * execute is a suspend function, so it can only be called from a coroutine or another suspend
 * function.
 */
package unnamed

/** A task run in a coroutine with an optional count (ExecuteDefaultsKt fills the count's default, null). */
interface SuspendTask {
    suspend fun execute(count: Int?): Any?
}
