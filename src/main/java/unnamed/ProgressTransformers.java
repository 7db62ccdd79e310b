/*
 * Returns a transformer that first applies RxUtils.bindToLifecycle(view). For a view that is a
 * LoadingView, it also shows and hides the loading indicator around the request; other views get
 * only the binding.
 */
package unnamed;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A page's request with its loading indicator: shown when the request starts, hidden when it ends (also when it
 * fails or the page goes), and the request ends with the page.
 */
public final class ProgressTransformers {
    private ProgressTransformers() {}

    public static <T> ObservableTransformer<T, T> bindLoading(Object view) {
        return upstream -> {
            io.reactivex.Observable<T> bound = upstream.compose(RxUtils.bindToLifecycle(view));
            if (!(view instanceof LoadingView)) return bound;
            LoadingView loading = (LoadingView) view;
            // doOnSubscribe shows the indicator, and subscribeOn, placed after it, makes that
            // subscription step run on the main thread. doFinally hides the indicator on
            // completion, error or disposal.
            return bound
                    .doOnSubscribe(d -> loading.showLoading())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally(loading::hideLoading);
        };
    }
}
