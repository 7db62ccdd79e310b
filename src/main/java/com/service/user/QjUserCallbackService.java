/*
 * Lists what the user module calls back into the app shell through ARouter: posting the finish
 * event, opening pages and routes, and reading three flags.
 */
package com.service.user;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/** What the user module asks of the app shell (route /callback_user/service). */
public interface QjUserCallbackService extends IProvider {

    void postFinishClickEvent();

    void openLinkView();

    void openMainPage();

    void openBrowser();

    void showLinkView();

    void openWebRoute(String url);

    void openCdnPage(Context context);

    void openPrefixedQPage(Context context);

    void openPrefixedRPage(Context context);

    boolean isAosa();

    boolean isAosw();

    boolean isAolt();

    /** The help page behind the pay views' service link. */
    default void openCallbackPage(Context context) {
        // Adds no logic of its own: the pay views' service link ends in openCdnPage with the same
        // context.
        openCdnPage(context);
    }
}
