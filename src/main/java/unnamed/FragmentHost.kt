/*
 * Three things the delegate asks of its fragment: whether to use the event bus, how to inject, and
 * what to load first.
 */
package unnamed

import android.os.Bundle

/** A page fragment as its [FragmentDelegate] drives it: event bus or not, its component, its first data. */
interface FragmentHost {
    fun useEventBus(): Boolean
    fun setupFragmentComponent(appComponent: AppComponent)
    fun initData(savedInstanceState: Bundle?)
}
