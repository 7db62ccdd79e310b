/*
 * Gives the app's code its coroutine dispatchers under the several names callers use. Every name
 * except io() returns Dispatchers.Main, so work launched through any of them runs on the Android
 * main thread. io() returns Dispatchers.IO for blocking work.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the app runs its coroutines on: main thread for UI and callbacks, IO for requests. */
object DispatcherProvider {
    @JvmStatic fun main(): CoroutineDispatcher = Dispatchers.Main
    @JvmStatic fun mainDispatcher(): CoroutineDispatcher = Dispatchers.Main
    /** Where results are handed back (the main thread). */
    @JvmStatic fun callbackDispatcher(): CoroutineDispatcher = Dispatchers.Main
    @JvmStatic fun dispatcher(): CoroutineDispatcher = Dispatchers.Main
    @JvmStatic fun get(): CoroutineDispatcher = Dispatchers.Main
    @JvmStatic fun getDispatcher(): CoroutineDispatcher = Dispatchers.Main
    @JvmStatic fun io(): CoroutineDispatcher = Dispatchers.IO
}
