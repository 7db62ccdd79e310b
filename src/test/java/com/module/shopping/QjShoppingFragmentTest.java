/*
 * Checks the shopping tab in two ways. First, the fragment added directly to a host activity must
 * load the upload endpoint into the first web view in its holder layout. Then, through the
 * shopping service from the registry, the fragment class must be QjShoppingFragment. The popup
 * flow the service starts must call back with false while a server is open with no answer set up.
 */
package com.module.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.module.shopping.fragment.QjShoppingFragment;
import com.service.shopping.QjShoppingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppRunner;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.AdPopupCallback;
import unnamed.EndpointUrls;
import unnamed.ServiceLocator;

/** The shopping tab shows the goods page of the shop server in the app's web view. */
@RunWith(RobolectricTestRunner.class)
public class QjShoppingFragmentTest {

    @Test
    public void theGoodsPageLoadsFromTheShopServer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Created directly with its no-argument constructor, without going through the service.
        QjShoppingFragment tab = new QjShoppingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Lets pending work run for 100 ms so the web view is created and has loaded its URL
        // before it is read.
        AppRunner.idle(100);
        ViewGroup holder = tab.getView().findViewById(R.id.shopping_webview_llyt);
        WebView web = (WebView) holder.getChildAt(0);
        // The goods page URL must be exactly the upload endpoint.
        assertEquals(EndpointUrls.getUploadEndpoint(), shadowOf(web).getLastLoadedUrl());
    }

    /** The main tabs find the goods page and its popup flow through the shopping service; no ad loads, so the flow ends unshown. */
    @Test
    public void theShoppingServiceGivesTheGoodsPageAndAFlowThatEndsWithoutAnAd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceLocator.init(app);
        QjShoppingService service = ServiceLocator.getInstance().getService(QjShoppingService.class);
        assertEquals(QjShoppingFragment.class, service.getShoppingFragmentClass(app));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The reference starts at null, so null means no callback has run yet, while true or false
        // is the result.
        AtomicReference<Boolean> shown = new AtomicReference<>();
        try (QjServerStandIn server = new QjServerStandIn()) {
            service.getShoppingFragmentProvider(host, new AdPopupCallback() {
                @Override
                public void onResult(boolean success) {
                    shown.set(success);
                }
            });
            // Polls for up to 10000 ms for any result, so a missing callback fails here rather
            // than at the false check.
            assertTrue(QjServerStandIn.await(() -> shown.get() != null, 10000));
            assertFalse(shown.get());
        }
    }
}
