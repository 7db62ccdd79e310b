package unnamed;

import android.view.View;

/**
 * What one ad network's load of a slot came to: a view to show (and for how many ms, 0 for a video), an error,
 * exposure, a click. a, b, c, d are the same calls under the short names some loaders use.
 */
public interface AdListener2 {
    void onLoaded(View view, String source, AdConfig2 slot, int showMillis);

    void onError(String msg, int code, String source, AdConfig2 slot);

    void onExposed(View view, String source, AdConfig2 slot);

    void onClicked(View view, AdConfig2 slot);

    default void a(String msg, int code, String source, AdConfig2 slot) {
        onError(msg, code, source, slot);
    }

    default void b(View view, String source, AdConfig2 slot) {
        onExposed(view, source, slot);
    }

    default void c(View view, AdConfig2 slot) {
        onClicked(view, slot);
    }

    default void d(View view, String source, AdConfig2 slot, int showMillis) {
        onLoaded(view, source, slot, showMillis);
    }
}
