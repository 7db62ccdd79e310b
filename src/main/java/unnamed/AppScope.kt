/*
 * Runs app-wide coroutines on the main dispatcher in immediate mode. launchTask hands blocks to
 * CoroutineLauncher with this scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The application-wide coroutine scope (lives as long as the process; a failing child does not cancel the
 * others). Usable as a scope itself or through [scope] / [instance] / [iScope].
 */
object AppScope : CoroutineScope {
    /**
     * Main.immediate runs a launched block at once when the caller is already on the main thread,
     * instead of posting it.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    /**
     * All three aliases are this same object and share its one job.
     */
    @JvmField val scope: CoroutineScope = this
    @JvmField val instance: CoroutineScope = this
    @JvmField val iScope: CoroutineScope = this

    /** Starts [block] in the app scope. */
    @JvmStatic
    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = CoroutineLauncher.launch(this, block = block)
}
