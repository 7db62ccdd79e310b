/*
 * A thin forwarder to RxLifecycleUtils.bindToLifecycle, for presenters that hold their view as an
 * Object.
 */
package unnamed;

import io.reactivex.ObservableTransformer;

/** Binds a request to its view's life: the answer is dropped once the view is gone. */
public final class RxHelper {
    private RxHelper() {
    }

    public static <T> ObservableTransformer<T, T> bindView(Object view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
