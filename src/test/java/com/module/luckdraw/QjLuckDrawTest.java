/*
 * Tests of the luck draw pages, which show web content in the app's WebView. Before each test, the
 * locator is initialised, the page's route is resolved to its activity class, and the page is
 * launched. The web view is then read as the first child of its holder. Each test checks what the
 * Robolectric WebView shadow recorded: the URL loaded, the JavaScript evaluated or the interface
 * added. The other draw pages are opened by their routes in loops, and webIn finds their web view.
 */
package com.module.luckdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.gnweather.fuqi.R;
import com.module.luckdraw.activity.QjLuckDrawActivity;
import com.service.luckdraw.QjLuckDrawService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppRunner;
import unnamed.EndpointUrls;
import unnamed.ServiceLocator;

/** The luck draw page is the draw server's web page in the app's web view; the page's script and the draw service talk to it. */
@RunWith(RobolectricTestRunner.class)
public class QjLuckDrawTest {
    private QjLuckDrawActivity page;
    private WebView web;

    @Before
    public void openTheDrawPageByItsRoute() throws Exception {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // the page the program's route leads to (ARouter's own start needs the support library: see external.txt)
        Postcard route = ServiceLocator.getInstance().build("/luckdraw/LuckDrawActivity");
        // completion looks up the route in ARouter's table and fills in the destination class that
        // the intent below needs.
        LogisticsCenter.completion(route);
        page = (QjLuckDrawActivity) AppRunner.launch(new Intent(from, route.getDestination()), 100);
        ViewGroup holder = page.findViewById(R.id.activity_webview_llyt);
        // The holder's first child is expected to be the WebView; any other view there makes the
        // cast fail in every test.
        web = (WebView) holder.getChildAt(0);
    }

    @Test
    public void thePrizesPageLoadsFromTheDrawServer() {
        // The loaded address must equal EndpointUrls.getFallbackEndpoint().
        assertEquals(EndpointUrls.getFallbackEndpoint(), shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aDrawWithoutAnAdAnswersThePageThatItDidNotComplete() {
        QjLuckDrawService service = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
        // The ad is requested with an empty string. After 500 ms of idling, the page must have
        // evaluated some JavaScript, which tells it how the draw ended.
        service.showLuckDrawAd(page, "");
        AppRunner.idle(500);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertNotNull("the page hears how the draw ended", js);
    }

    @Test
    public void theScriptLeavingThePageClosesIt() throws Exception {
        // The page's script interface is looked up by the name it was added under and called by
        // reflection, as the page's script would call it.
        Object bridge = shadowOf(web).getJavascriptInterface("");
        bridge.getClass().getMethod("onActivityBack", int.class).invoke(bridge, 0);
        AppRunner.idle(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void theDrawTabOfTheMainPageLoadsTheSamePage() {
        QjLuckDrawService service = ServiceLocator.getInstance().getService(QjLuckDrawService.class);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is created by the fragment factory from the class the service returns, then
        // added with commitNow so its view exists before it is read.
        Fragment tab = host.getSupportFragmentManager().getFragmentFactory()
                .instantiate(host.getClassLoader(), service.getLuckDrawFragmentClass(host).getName());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewGroup holder = tab.getView().findViewById(R.id.luckdraw_webview_llyt);
        assertEquals(EndpointUrls.getFallbackEndpoint(), shadowOf((WebView) holder.getChildAt(0)).getLastLoadedUrl());
    }

    /** The draw's other pages (details, records, award announcements, appraise centre) open by their routes from the draw server. */
    @Test
    public void theDrawsOtherPagesOpenByTheirRoutes() throws Exception {
        // Each name n is opened by the route "/luckdraw/" + n + "Activity", for example
        // "/luckdraw/RecordActivity".
        for (String page : new String[]{"ProductDetail", "GroupProductDetail", "Record", "GroupRecord", "Award", "GroupAward",
                "AppraiseCenter"}) {
            Postcard route = ServiceLocator.getInstance().build("/luckdraw/" + page + "Activity");
            LogisticsCenter.completion(route);
            Activity opened = AppRunner.launch(new Intent(this.page, route.getDestination()), 100);
            // These pages are searched for their web view from the decor view rather than by a
            // holder id.
            WebView shown = webIn(opened.getWindow().getDecorView());
            // startsWith is used because each page's address begins with the fallback endpoint,
            // and the page name is the failure message.
            assertTrue(page, shadowOf(shown).getLastLoadedUrl().startsWith(EndpointUrls.getFallbackEndpoint()));
        }
    }

    /** A route that brings other extras than the page's address (as the draw's links do) still opens the page's own address. */
    @Test
    public void theRecordAndAnnouncementPagesOpenedWithOtherExtrasLoadTheirOwnAddress() throws Exception {
        // These pages get an extra "from" of "home" instead of their address; the null check makes
        // a page that loaded nothing fail the assertion instead of throwing.
        for (String page : new String[]{"Record", "GroupRecord", "Award", "GroupAward", "AppraiseCenter"}) {
            Postcard route = ServiceLocator.getInstance().build("/luckdraw/" + page + "Activity");
            LogisticsCenter.completion(route);
            Activity opened = AppRunner.launch(new Intent(this.page, route.getDestination()).putExtra("from", "home"), 100);
            String loaded = shadowOf(webIn(opened.getWindow().getDecorView())).getLastLoadedUrl();
            assertTrue(page, loaded != null && loaded.startsWith(EndpointUrls.getFallbackEndpoint()));
        }
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree
     * holds none.
     */
    private static WebView webIn(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webIn(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
