/*
 * A contract, provided as an ARouter IProvider, for what web pages need from the app: opening
 * articles, sharing, page ads, status-bar styling and page start and end statistics.
 * Implementations supply the abstract methods. The defaults get the current city through the
 * ServiceLocator, send the ranking picture through share, and provide no error view.
 */
package com.common.webviewservice;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.QjDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import unnamed.ServiceLocator;

/**
 * What the web pages ask of the app (route /AppMou/webPage/AppWebPageService): articles, sharing, the page's ads,
 * status bar look, page statistics, and for the page's script the current city and the ranking share.
 */
public interface OsAppWebPageService extends IProvider {
    void openArticle(Context context, String articleUrl);

    void share(String url);

    void loadPageAd(Activity activity, int mode, int style, String link);

    void setTransparentStatusBar(Activity activity);

    void setNotch(boolean setNotch);

    void setThemeColors(String bottomColor, String tryColor, boolean isTransparent);

    void setStatusBarMode(Activity activity, int modeIndex);

    void onPageEnd(String source, String type);

    void onPageStart(String source, String type);

    void openUrl(String url);

    void recordPage(Activity activity, ViewGroup pageView, String source, String id);

    String getExtraInfo();

    /** Name of the default city ("" when none is kept). */
    default String getCurrentCity() {
        // The city store may be missing. A missing service and a missing default city both give an
        // empty string, never null, so the script always receives a string.
        QjDBServerDelegateSub cities = ServiceLocator.getInstance().getService(QjDBServerDelegateSub.class);
        AttentionCityEntity city = cities == null ? null : cities.queryDefaultedCity();
        return city == null ? "" : city.getCityName();
    }

    /** The page's ranking picture goes to the ranking share page. */
    default void shareWeatherRanking(String bitmap64) {
        // The base64 text goes to share(url) unchanged, so share must accept picture data as well
        // as links.
        share(bitmap64);
    }

    /** The page's error view; a click on it runs {@code listener} (retry). None unless the app gives one. */
    default android.view.View createErrorView(Context context, unnamed.ClickAction listener) {
        // A null result means no custom error view, so callers must handle null.
        return null;
    }
}
