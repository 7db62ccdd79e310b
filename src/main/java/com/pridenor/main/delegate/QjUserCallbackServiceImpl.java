/*
 * Turns each user-module callback into a navigation, an EventBus post or a config lookup in the
 * main app. Five methods share one pattern: they check connectivity with the application context,
 * navigate through AppNavigator when online and otherwise show a centred no-network toast. The
 * page methods that take a Context skip that check and use the caller's context, and the is*
 * methods only forward to AppConfig.
 */
package com.pridenor.main.delegate;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;
import com.service.user.QjUserCallbackService;
import com.service.user.event.QjFinishClickEvent;

import org.simple.eventbus.EventBus;

import unnamed.AppConfig;
import unnamed.AppConstants3;
import unnamed.AppNavigator;
import unnamed.EndpointUrls;
import unnamed.ToastUtils;

/**
 * ARouter registers this class under this path for lookup.
 */
@Route(path = "/callback_user/service")
public class QjUserCallbackServiceImpl implements QjUserCallbackService {

    /**
     * The class keeps no state, so there is nothing to initialise.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void postFinishClickEvent() {
        // A new event is posted on the default EventBus each time; subscribers to
        // QjFinishClickEvent react, and nothing happens if there are none.
        EventBus.getDefault().post(new QjFinishClickEvent());
    }

    @Override
    public void openLinkView() {
        // With no network, the user sees only the centred toast from the string resource and no
        // page opens.
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            AppNavigator.openLinkWithView(QjMainApp.getContext());
        } else {
            ToastUtils.showCenter(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openMainPage() {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            AppNavigator.openMainPage(QjMainApp.getContext());
        } else {
            ToastUtils.showCenter(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openBrowser() {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            AppNavigator.openUrlInBrowser(QjMainApp.getContext());
        } else {
            ToastUtils.showCenter(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void showLinkView() {
        // Behaves exactly like openLinkView: the same navigator call behind the same network
        // check.
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            AppNavigator.openLinkWithView(QjMainApp.getContext());
        } else {
            ToastUtils.showCenter(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openWebRoute(String url) {
        if (TsNetworkUtils.isNetworkAvailable(QjMainApp.getContext())) {
            AppNavigator.openWebRoute(QjMainApp.getContext(), url);
        } else {
            ToastUtils.showCenter(QjMainApp.getContext().getResources().getString(R.string.xt_toast_string_tips_no_net));
        }
    }

    @Override
    public void openCdnPage(Context context) {
        // No network check here, and the caller's Context is used instead of the application
        // context.
        AppNavigator.openPage(context, EndpointUrls.getCdnEndpoint());
    }

    @Override
    public void openPrefixedQPage(Context context) {
        AppNavigator.openPage(context, AppConstants3.prefixedQ);
    }

    @Override
    public void openPrefixedRPage(Context context) {
        AppNavigator.openPage(context, AppConstants3.prefixedR);
    }

    @Override
    public boolean isAosa() {
        return AppConfig.isAosa();
    }

    @Override
    public boolean isAosw() {
        return AppConfig.isAosw();

    }

    @Override
    public boolean isAolt() {
        return AppConfig.isAolt();

    }
}
