/*
 * A process-wide scope on the main thread. SupervisorJob keeps one failing child from cancelling
 * the rest, and Main.immediate starts work at once when launched from the main thread.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** Scope of work started by the launch pages (splash ads and the like) that outlives a single page. */
object LaunchScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
}
