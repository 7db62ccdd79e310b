/*
 * Collects the transformers that presenters apply with compose: lifecycle binding through RxUtils,
 * and the io-to-main thread switch for Flowables.
 */
package unnamed;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Reusable stream steps of the presenters. */
public final class RxTransformers {
    private RxTransformers() {
    }

    /** Ends the stream when the page (view) is destroyed. */
    public static <T> ObservableTransformer<T, T> bindTo(Object view) {
        return RxUtils.bindToLifecycle(view);
    }

    /** Works on the io threads, answers on the main thread. */
    public static <T> FlowableTransformer<T, T> applySchedulers() {
        // subscribeOn runs the upstream on the io pool and observeOn delivers each item on the
        // main looper; there is no Observable variant.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
