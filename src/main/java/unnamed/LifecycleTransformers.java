/*
 * The static entry point hands the view straight to RxUtils and returns its transformer unchanged,
 * ready for Observable.compose.
 */
package unnamed;

import io.reactivex.ObservableTransformer;

/** A page's request ends with the page (see {@link RxUtils#bindToLifecycle(Object)}). */
public final class LifecycleTransformers {
    private LifecycleTransformers() {}

    public static <T> ObservableTransformer<T, T> bindLifecycle(Object view) {
        return RxUtils.bindToLifecycle(view);
    }
}
