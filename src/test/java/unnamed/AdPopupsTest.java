/*
 * Robolectric tests of the ad dialogs, the popup controller, two ad helpers and the banner
 * controller. setUp initialises ServiceLocator and creates a fresh FragmentActivity before each
 * test. One test shows an interaction dialog with a view, and one shows three dialogs without a
 * view. One replaces the ad lib services of AdManager8, OsAdManager and AdManager3 with ones that
 * answer at once and resets them to null in finally. The last puts a banner container below the
 * visible area of a ScrollView and checks its visibility before and after scrolling to it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.FragmentActivity;

import com.comm.ads.lib.OsAdLibServiceImpl;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.gnweather.fuqi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Ad popups and the banner's ad container: what the user sees when the ad layer answers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdPopupsTest {
    /**
     * Replaced by setUp before each test, so no dialog or view carries over between tests.
     */
    private FragmentActivity activity;

    @Before
    public void setUp() {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @Test
    public void anInteractionAdShowsItsView() {
        View adView = new View(activity);
        AdInteractionDialog dialog = new AdInteractionDialog(activity, adView, new OsAdCommModel<>());
        dialog.show();
        assertTrue(dialog.isShowing());
        // The dialog places the given ad view as the first child of fl_ads_layout.
        assertSame(adView, ((FrameLayout) dialog.findViewById(R.id.fl_ads_layout)).getChildAt(0));
    }

    @Test
    public void anAdDialogWithoutAViewClosesAtOnce() {
        // A null view is given to each dialog in turn; none of them stays shown after show().
        AdsDialog dialog = new AdsDialog(activity, null);
        dialog.show();
        assertFalse(dialog.isShowing());
        AdInteractionDialog interaction = new AdInteractionDialog(activity, null, new OsAdCommModel<>());
        interaction.show();
        assertFalse(interaction.isShowing());
        HomeInteractionDialog home = new HomeInteractionDialog(activity, null);
        home.show();
        assertFalse(home.isShowing());
    }

    @Test
    public void aPopupWhoseAdHasNoViewReportsNotShown() {
        // The first requestAd answers success with a null model, and later calls answer with a
        // model built from the params that holds no view.
        AdManager8.getInstance().adLibService = new OsAdLibServiceImpl() {
            private int requests;

            @Override
            public void requestAd(OsAdRequestParams params, OsAdListener listener) {
                // requests++ == 0 compares first and then increments, so only the first call sees
                // 0: the first controller gets null and the second gets the viewless model.
                listener.onAdSuccess(requests++ == 0 ? null : new OsAdCommModel<>(params));
            }
        };
        try {
            List<Boolean> results = new ArrayList<>();
            AdPopupCallback callback = new AdPopupCallback() {
                @Override
                public void onResult(boolean success) {
                    results.add(success);
                }
            };
            new AdPopupController(activity, callback).showAdPopup();
            new AdPopupController(activity, callback).showAdPopup();
            // Idling runs any results posted to the main looper before they are checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(false, false), results);

            // the draw's interstitial and the interaction ad loader answer at once too, not shown
            OsAdManager.getInstance().libService = AdManager8.getInstance().adLibService;
            AdManager3.getInstance().adLibService = new OsAdLibServiceImpl() {
                @Override
                public void loadAd(OsAdRequestParams params, OsAdListener listener) {
                    listener.onAdSuccess(new OsAdCommModel<>(params));
                }
            };
            // The result returns directly because the answer is at hand; the Answer receives
            // nothing.
            assertEquals(false, new LuckDrawHelper(activity, callback).showFullInteractionAd("p", new Answer<>()));
            // The loader's result is compared with a LoadResult of false with no ad.
            assertEquals(new InteractionAdLoader.LoadResult(false, null),
                    InteractionAdLoader.Companion.loadInteractionAd(activity, "p", new Answer<>()));
        } finally {
            // Resetting the services in finally keeps these stubs out of later tests even when an
            // assert fails.
            AdManager8.getInstance().adLibService = null;
            OsAdManager.getInstance().libService = null;
            AdManager3.getInstance().adLibService = null;
        }
    }

    /** A caller that takes the answer of a suspending call; the answer comes back directly when it is at hand. */
    private static final class Answer<T> implements kotlin.coroutines.Continuation<T> {
        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            // An empty context is enough because the tests never resume a suspended call.
            return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    }

    @Test
    public void aBannerLoadedOffScreenIsRequestedWhenScrolledIntoView() throws Exception {
        ScrollView scroll = new ScrollView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        // The 5000-pixel spacer puts the 200-pixel container below the visible area of the scroll
        // view.
        column.addView(new View(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5000));
        AdRelativeLayoutContainer container = new AdRelativeLayoutContainer(activity);
        column.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        scroll.addView(column);
        activity.setContentView(scroll);
        // Idling lets the content view attach and lay out before the banner is bound.
        shadowOf(Looper.getMainLooper()).idle();

        AdBannerController banner = new AdBannerController();
        banner.bindContainer(container, activity.getLifecycle());
        banner.loadAd(activity, "banner");
        // Right after loadAd the container stays visible even though it is off screen.
        assertEquals(View.VISIBLE, container.getVisibility());

        // Scrolling to 5000 brings the container into view.
        scroll.scrollTo(0, 5000);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(1100); // the controller asks at most once a second
        // The item ad event makes the controller ask the ad layer; it finds no ad and hides the
        // container.
        banner.onItemAdEvent(new CommItemAdEvent(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("asked, and the ad layer had no ad", View.GONE, container.getVisibility());
    }
}
