/*
 * Converts between Result values and the raw state objects a coroutine stores: failures become
 * CompletedExceptionally, and successes pass through or are wrapped with a cancellation handler.
 * When stack-trace recovery is on and the continuation is a CoroutineStackFrame, the cause is
 * rebuilt with recoverStackTrace.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal fun <T> recoverResult(state: kotlin.Any?, uCont: Continuation<T>): Result<T> =
    if (state is CompletedExceptionally)
        Result.failure(
            if (CoroutineDebug.stackTraceRecoveryEnabled && uCont is CoroutineStackFrame)
                recoverStackTrace(state.cause, uCont) else state.cause)
    else
        Result.success(state as T)

internal fun <T> Result<T>.toState(onCancellation: ((cause: Throwable) -> Unit)? = null): Any? =
    fold(
        onSuccess = { if (onCancellation != null) CompletedWithCancellation(it, onCancellation) else it },
        onFailure = { CompletedExceptionally(it) }
    )

internal fun <T> Result<T>.toState(cont: CancellableContinuation<*>): Any? =
    fold(
        onSuccess = { it },
        onFailure = { CompletedExceptionally(
            if (CoroutineDebug.stackTraceRecoveryEnabled && cont is CoroutineStackFrame)
                recoverStackTrace(it, cont) else it
        ) }
    )
