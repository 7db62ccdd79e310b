package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Delays coroutine for a given time without blocking a thread.
 *
 * This suspending function is cancellable.
 * Note that `delay(Long.MAX_VALUE)` is never scheduled and only ends when cancelled.
 *
 * @param timeMillis time in milliseconds.
 */
suspend fun delay(timeMillis: Long) {
    if (timeMillis <= 0) return // don't delay
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val cont = ResumableContinuation<Unit>(uCont.intercepted(), 1)
        cont.initCancellability()
        if (timeMillis < Long.MAX_VALUE) {
            cont.context.getDelayOf.scheduleResume(timeMillis, cont)
        }
        cont.getResult()
    }
}

internal val CoroutineContext.getDelayOf: DelayScheduler
    get() = get(ContinuationInterceptor) as? DelayScheduler ?: DefaultDelayProvider
