/*
 * Drives the ad glue under Robolectric, where no ad SDK can supply an ad: a facade load, two feed
 * loaders, and a click and exposure handler. Each test turns callbacks into short strings in the
 * shared heard list, usually idles the main looper, and then compares the exact sequence, so
 * callback order is part of what is checked.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.bean.OsInitParamModel;
import com.hling.sdk.HlAdClient;
import com.kwad.sdk.api.KsLoadManager;
import com.rich.adproxy.RcRichAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The ad SDK glue asked for an ad: the SDKs have none, and the caller hears the failure it falls back on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdSdkGlueTest {
    /**
     * JUnit builds a new test instance for each test method, so every test starts with this list
     * empty.
     */
    private final List<String> heard = new ArrayList<>();

    /**
     * Errors are recorded as "source code" and the other events as fixed words; the feed test
     * reads the two errors back by index.
     */
    private final AdListener2 slotListener = new AdListener2() {
        public void onLoaded(View view, String source, AdConfig2 slot, int showMillis) { heard.add("loaded"); }

        public void onError(String msg, int code, String source, AdConfig2 slot) { heard.add(source + " " + code); }

        public void onExposed(View view, String source, AdConfig2 slot) { heard.add("exposed"); }

        public void onClicked(View view, AdConfig2 slot) { heard.add("clicked"); }
    };

    @Test
    public void facadeLoadEndsInNoAd() {
        OsInitParamModel init = new OsInitParamModel();
        init.context = RuntimeEnvironment.getApplication();
        // The facade is initialised with the application context before either load is made.
        AdSdkFacade.init(init);
        AdListener listener = new AdListener() {
            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                heard.add(model.getAdPosition() + " " + errorCode + " " + model.getAdRequestType());
            }
        };
        // Two requests are made, the second a double splash; the expected string shows both end in
        // ERROR_NO_AD with request type APP, reported in request order.
        AdSdkFacade.loadAdWithListener(new OsAdRequestParams().setAdPosition("home_top"), listener);
        AdSdkFacade.loadAdWithListener(new OsAdRequestParams().setAdPosition("splash").setDoubleSplash(true), listener);
        // Runs callbacks posted to the main looper, so the assertion sees the failures rather than
        // an empty list.
        ShadowLooper.idleMainLooper();
        assertEquals("[home_top " + RcRichAdSdk.ERROR_NO_AD + " APP, splash " + RcRichAdSdk.ERROR_NO_AD + " APP]", heard.toString());
    }

    @Test
    public void feedLoadersReportNoAdToTheirSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bean callback is empty because only the slot listener's error is checked.
        new BaiduFeedAdLoader(activity, new AdConfig2("bd1", "p1", 0), slotListener, bean -> { }).loadAd();
        // The first config value here is empty, and the assertions below expect no initSuccessMap
        // entry for it, while "bd1" from the Baidu loader maps to true.
        new KuaishouNativeAdLoader(activity, new AdConfig2("", "42", 0), slotListener, bean -> { }).loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals("sdk_baidu " + BaiduNativeManager.ERROR_NO_AD, heard.get(0));
        assertEquals("sdk_kuaishou " + KsLoadManager.ERROR_NO_AD, heard.get(1));
        // The Kuaishou failure is also expected to reach ErrorReporter, with "ksNative" in its
        // last report.
        assertTrue(ErrorReporter.getInstance().lastReport.contains("ksNative"));
        assertTrue(HlAdClient.initSuccessMap.get("bd1"));
        assertFalse(HlAdClient.initSuccessMap.containsKey(""));
    }

    @Test
    public void sdkSlotLoadFailsAndAClickIsReportedOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdActionHandler handler = new AdActionHandler(activity);
        // The load failure arrives last, after the state change and the click, as the expected
        // list shows.
        handler.initAd(new AdSlot("s1"), new AdRequestConfig(), new AdLoadListener2() {
            public void onAdLoaded(List<AdInfo> ads) { heard.add("loaded"); }

            public void onAdFailed(int code, String msg) { heard.add("failed " + code); }
        });
        handler.setStateListener(state -> heard.add("state " + state));
        handler.setCallback(new AdShowListener() {
            public void onAdClick() { heard.add("click"); }

            public void onAdDismissed() { heard.add("dismissed"); }
        });
        // An actionType 1 ad opens its target URL when clicked.
        AdInfo page = new AdInfo(0, "t");
        page.actionType = 1;
        page.targetUrl = "http://localhost/ad";
        handler.onAdClicked(page);
        // The actionType 3 ad is clicked twice; with the first ad that makes three clicks but only
        // one "click" entry, while each click still starts an activity.
        AdInfo reported = new AdInfo(1, "t");
        reported.actionType = 3;
        reported.targetUrl = "http://localhost/report";
        handler.onAdClicked(reported);
        handler.onAdClicked(reported);
        ShadowLooper.idleMainLooper();
        assertEquals("[state 1, click, failed " + AdManager.ERROR_NO_AD + "]", heard.toString());
        // The shadow returns started activities newest first, so the two report URLs come back
        // before the page URL that was started first.
        for (int i = 0; i < 2; i++) assertEquals("http://localhost/report", shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals("http://localhost/ad", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void anAdExposedTwiceIsReportedShownOnce() {
        AdActionHandler handler = new AdActionHandler(Robolectric.buildActivity(Activity.class).setup().get());
        handler.setCallback(new AdShowListener() {
            public void onAdShow() { heard.add("show"); }

            public void onAdDismissed() { heard.add("dismissed"); }
        });
        AdInfo ad = new AdInfo(0, "t");
        // The same AdInfo is exposed twice; only one "show" is expected, and it is checked without
        // idling the looper, so it must arrive during the call.
        handler.onAdExposed(ad);
        handler.onAdExposed(ad);
        assertEquals("[show]", heard.toString());
        // The first exposure stamps a positive display time on the ad.
        assertTrue(ad.displayTime > 0);
    }
}
