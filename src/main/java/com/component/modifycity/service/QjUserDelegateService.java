/*
 * Fronts the user module for the settings tab as a lazy singleton, finding QjUserService through
 * ServiceLocator on first use. The navigation calls forward to the provider or do nothing without
 * one. checkToken is different: it always answers its callback, with false when there is no
 * provider, and skips a null callback on both paths. The settings tab can therefore treat a
 * missing user module like a user whose token no longer holds.
 */
package com.component.modifycity.service;

import android.app.Activity;
import android.content.Context;

import com.service.user.QjUserService;

import unnamed.RightsListCallback;
import unnamed.ServiceLocator;
import unnamed.TokenCheckCallback;

/** The settings tab's way to the user module: the provider behind QjUserService. */
public class QjUserDelegateService {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile QjUserDelegateService instance;
    private QjUserService delegate;

    public static QjUserDelegateService getInstance() {
        if (instance == null) {
            synchronized (QjUserDelegateService.class) {
                if (instance == null) {
                    instance = new QjUserDelegateService();
                }
            }
        }
        return instance;
    }

    /**
     * Looks the provider up again on each call until one is found, then caches it.
     */
    private QjUserService delegate() {
        if (delegate == null) {
            delegate = ServiceLocator.getInstance().getService(QjUserService.class);
        }
        return delegate;
    }

    /** Whether the login token still holds; without a user module it does not. */
    public void checkToken(TokenCheckCallback callback) {
        if (delegate() == null) {
            if (callback != null) callback.onCheckToken(false);
            return;
        }
        // The answer goes through a new lambda, so a null callback is handled here rather than by
        // the provider.
        delegate().checkToken(valid -> {
            if (callback != null) callback.onCheckToken(valid);
        });
    }

    /** Refreshes the user's rights when logged in; the callback gets them. */
    public void checkRight(RightsListCallback callback) {
        // Unlike checkToken, nothing calls back when there is no provider, so a caller waiting for
        // the rights gets no answer.
        if (delegate() != null) delegate().refreshRightsIfLogin(callback);
    }

    public void startLoginActivity(Context context, String from) {
        if (delegate() != null) delegate().startLogin(context, from);
    }

    public void startAccountActivity(Context context) {
        if (delegate() != null) delegate().openAccounts(context);
    }

    /**
     * isExample and from are passed unchanged to startBindWeChat.
     */
    public void startBindWechatActivity(Context context, boolean isExample, String from) {
        if (delegate() != null) delegate().startBindWeChat(context, isExample, from);
    }

    public void startPayActivity(Context context, String from) {
        if (delegate() != null) delegate().openPay(context, from);
    }

    public void startOrderListActivity(Context context) {
        if (delegate() != null) delegate().openOrderList(context);
    }

    public void startCouponActivity(Context context) {
        if (delegate() != null) delegate().openCoupon(context);
    }

    public void openCustomerService(Context context, String from, Activity activity) {
        if (delegate() != null) delegate().openFeedback(context);
    }
}
