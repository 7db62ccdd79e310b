package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
    private final List<String> heard = new ArrayList<>();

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
        AdSdkFacade.init(init);
        AdSdkFacade.loadAdWithListener(new OsAdRequestParams().setAdPosition("home_top"), new AdListener() {
            @Override
            public void onAdError(OsAdCommModel<?> model, int errorCode, String errorMsg) {
                heard.add(model.getAdPosition() + " " + errorCode + " " + model.getAdRequestType());
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("home_top " + RcRichAdSdk.ERROR_NO_AD + " APP", heard.get(0));
    }

    @Test
    public void feedLoadersReportNoAdToTheirSlot() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new BaiduFeedAdLoader(activity, new AdConfig2("bd1", "p1", 0), slotListener, bean -> { }).loadAd();
        new KuaishouNativeAdLoader(activity, new AdConfig2("", "42", 0), slotListener, bean -> { }).loadAd();
        ShadowLooper.idleMainLooper();
        assertEquals("sdk_baidu " + BaiduNativeManager.ERROR_NO_AD, heard.get(0));
        assertEquals("sdk_kuaishou " + KsLoadManager.ERROR_NO_AD, heard.get(1));
        assertTrue(ErrorReporter.getInstance().lastReport.contains("ksNative"));
        assertTrue(HlAdClient.initSuccessMap.get("bd1"));
        assertFalse(HlAdClient.initSuccessMap.containsKey(""));
    }
}
