/*
 * Four required calls through which one network's load reports back; each one names the slot
 * config it served.
 */
package unnamed;

import android.view.View;

/**
 * What one ad network's load of a slot came to: a view to show (and for how many ms, 0 for a video), an error,
 * exposure, a click.
 */
public interface AdListener2 {
    void onLoaded(View view, String source, AdConfig2 slot, int showMillis);

    void onError(String msg, int code, String source, AdConfig2 slot);

    void onExposed(View view, String source, AdConfig2 slot);

    void onClicked(View view, AdConfig2 slot);
}
