package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/** Ends a page's request when [end] emits (see [LifecycleBinder]). */
class LifecycleTransformer<T>(private val end: Observable<*>) : ObservableTransformer<T, T> {
    override fun apply(upstream: Observable<T>): ObservableSource<T> = upstream.takeUntil(end)
}

/** Ends a request when the activity whose lifecycle this is gets destroyed. */
fun <T> bindActivity(lifecycle: Observable<LifecycleEvent>): LifecycleTransformer<T> =
    LifecycleTransformer(lifecycle.filter { it == LifecycleEvent.DESTROY })

/** Ends a request when the fragment whose lifecycle this is gets destroyed. */
fun <T> bindFragment(lifecycle: Observable<LifecycleEvent>): LifecycleTransformer<T> =
    LifecycleTransformer(lifecycle.filter { it == LifecycleEvent.DESTROY })
