/*
 * The returned Subject both takes the page's events and lets requests subscribe to them. It must
 * never be null.
 */
package unnamed;

import androidx.annotation.NonNull;

import io.reactivex.subjects.Subject;

/** A page that emits its lifecycle events, so requests can end with it. */
public interface LifecycleProvider<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
