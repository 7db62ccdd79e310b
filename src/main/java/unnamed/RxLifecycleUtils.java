/*
 * Turns a view into an ObservableTransformer that ends the stream at the view's DESTROY event.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/** Ends a request when the page (a {@link LifecycleProvider} of {@link LifecycleEvent}s) is destroyed. */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object view) {
        if (view instanceof LifecycleProvider) {
            Observable<?> subject = ((LifecycleProvider<?>) view).provideLifecycleSubject();
            Observable<?> destroyed = subject.filter(e -> e == LifecycleEvent.DESTROY);
            // On the first DESTROY, takeUntil disposes the upstream and completes downstream;
            // other lifecycle events are filtered out.
            return upstream -> upstream.takeUntil(destroyed);
        }
        // Any other view, null included, leaves the stream unbound.
        return upstream -> upstream;
    }
}
