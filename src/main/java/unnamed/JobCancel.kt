/*
 * Cancels the Job held in this context, if there is one, passing the optional cause.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

fun CoroutineContext.cancelJob(cause: CancellationException? = null) {
    val job = this[Job]
    job?.cancel(cause)
}
