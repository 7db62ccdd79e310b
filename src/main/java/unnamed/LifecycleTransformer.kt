package unnamed

import com.trello.rxlifecycle2.RxLifecycle
import io.reactivex.Observable

/** RxLifecycle's transformer: a page's request ends when its lifecycle emits the end event (see [LifecycleBinder]). */
typealias LifecycleTransformer<T> = com.trello.rxlifecycle2.LifecycleTransformer<T>

/** Ends a request when the activity whose lifecycle this is gets destroyed. */
fun <T> bindActivity(lifecycle: Observable<LifecycleEvent>): LifecycleTransformer<T> =
    RxLifecycle.bindUntilEvent(lifecycle, LifecycleEvent.DESTROY)

/** Ends a request when the fragment whose lifecycle this is gets destroyed. */
fun <T> bindFragment(lifecycle: Observable<LifecycleEvent>): LifecycleTransformer<T> =
    RxLifecycle.bindUntilEvent(lifecycle, LifecycleEvent.DESTROY)
