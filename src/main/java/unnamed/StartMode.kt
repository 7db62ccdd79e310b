/*
 * Four coroutine start modes; startWith launches a suspend block with a receiver in the way the
 * mode selects, and isLazy reports the LAZY mode.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine

enum class StartMode {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;
    public fun <R, T> startWith(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ): Unit {
        when (this) {
            DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            ATOMIC -> block.startCoroutine(receiver, completion)
            UNDISPATCHED -> block.startCoroutineUndispatched(receiver, completion)
            // Starts nothing, so completion is not resumed here.
            LAZY -> Unit
        }
    }
    public val isLazy: Boolean
        get() {
            return this === LAZY
        }
}
