/*
 * Binds Rx streams to an AndroidX Lifecycle. bindToLifecycle applies takeUntil with the
 * destroyed() signal. destroyed() turns the lifecycle's observer callback into an Observable that
 * fires once.
 */
package unnamed;

import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Ties a request to its page: when the page (a LifecycleOwner) is destroyed the request stops, so the presenter
 * never answers a page that is gone. A view that is no LifecycleOwner leaves the request as it is.
 */
public final class RxUtils {
    private RxUtils() {}

    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object view) {
        // The instanceof test and the lifecycle lookup run when the transformer is applied to a
        // stream, not when it is created.
        return upstream -> view instanceof LifecycleOwner
                ? upstream.takeUntil(destroyed(((LifecycleOwner) view).getLifecycle()))
                : upstream;
    }

    public static <T> ObservableTransformer<T, T> bindToView(Object view) {
        return bindToLifecycle(view);
    }

    /** Emits once when the lifecycle reaches DESTROYED (at once if it already has). */
    public static Observable<Object> destroyed(Lifecycle lifecycle) {
        // subscribeOn runs this subscribe block, meaning the state check and addObserver, on the
        // main thread.
        return Observable.create(emitter -> {
            // Checked first because an observer added after destruction receives no ON_DESTROY, so
            // takeUntil would never fire.
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                emitter.onNext(Lifecycle.Event.ON_DESTROY);
                emitter.onComplete();
                return;
            }
            LifecycleEventObserver observer = (owner, event) -> {
                // The disposed check keeps a late event from being emitted once the subscriber has
                // gone.
                if (event == Lifecycle.Event.ON_DESTROY && !emitter.isDisposed()) {
                    emitter.onNext(event);
                    emitter.onComplete();
                }
            };
            lifecycle.addObserver(observer);
            // removeObserver is expected on the main thread, so a disposal from another thread
            // posts the removal to the main looper.
            emitter.setCancellable(() -> {
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    lifecycle.removeObserver(observer);
                } else {
                    AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer));
                }
            });
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
