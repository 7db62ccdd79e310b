/*
 * Mirrors the activity callbacks one to one. onCreate gets a null Bundle on a fresh start, while
 * onSaveInstanceState always gets one.
 */
package unnamed

import android.os.Bundle

/** What an activity's helper does at each step of the activity's life (see [ActivityPresenter]; fragments: [FragmentDelegate]). */
interface ActivityLifecycle {
    fun onCreate(savedInstanceState: Bundle?)
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onSaveInstanceState(outState: Bundle)
    fun onDestroy()
}
