/*
 * Links the ad SDK's views to their ads. A slot is loaded with a config, the load listener hears
 * the AdInfo list, and the exposure, click and event reports then take those same AdInfo objects.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** What the ad SDK's views ask of their ads: load, make the view, report exposure, act on a click. */
public interface AdInteractor {
    void initAd(AdSlot adSlot, AdRequestConfig requestConfig, AdLoadListener2 loadListener);

    AdView createAdView(Context context, int type, int code);

    void setStateListener(AdStateListener listener);

    void setCallback(AdShowListener callback);

    void onAdExposed(AdInfo adInfo);

    void onAdClicked(AdInfo adInfo);

    void loadImage(View imageView, String url);

    void trackAdEvent(AdInfo adInfo, int eventType);
}
