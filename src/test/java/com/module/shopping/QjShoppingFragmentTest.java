package com.module.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.gnweather.fuqi.R;
import com.module.shopping.fragment.QjShoppingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppRunner;
import unnamed.EndpointUrls;

/** The shopping tab shows the goods page of the shop server in the app's web view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // until the app class is in the build
public class QjShoppingFragmentTest {

    @Test
    public void theGoodsPageLoadsFromTheShopServer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        QjShoppingFragment tab = new QjShoppingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        AppRunner.idle(100);
        ViewGroup holder = tab.getView().findViewById(R.id.shopping_webview_llyt);
        WebView web = (WebView) holder.getChildAt(0);
        assertEquals(EndpointUrls.getUploadEndpoint(), shadowOf(web).getLastLoadedUrl());
    }
}
