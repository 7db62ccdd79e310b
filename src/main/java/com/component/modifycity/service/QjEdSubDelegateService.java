/*
 * Fronts the app shell for the city pages in the same lazy singleton and locator shape, here for
 * QjEditCityServerDelegateSub. Each method forwards to the provider under a city-page name and
 * does nothing, or returns null, when no provider is registered. The names differ from the
 * provider's: resetLatLonEmpty calls clearAreaInfo and getLocationDistrict returns
 * getForecastTitle, so follow the mapping here rather than the names.
 */
package com.component.modifycity.service;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.QjEditCityServerDelegateSub;

import unnamed.FinishActivityCallback;
import unnamed.ServiceLocator;

/** The city pages' way to the app shell: the provider behind QjEditCityServerDelegateSub. */
public class QjEdSubDelegateService {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile QjEdSubDelegateService instance;
    private QjEditCityServerDelegateSub delegate;

    public static QjEdSubDelegateService getInstance() {
        if (instance == null) {
            synchronized (QjEdSubDelegateService.class) {
                if (instance == null) {
                    instance = new QjEdSubDelegateService();
                }
            }
        }
        return instance;
    }

    /**
     * Looks the provider up again on each call until one is found, then keeps it.
     */
    private QjEditCityServerDelegateSub delegate() {
        if (delegate == null) {
            delegate = ServiceLocator.getInstance().getService(QjEditCityServerDelegateSub.class);
        }
        return delegate;
    }

    /** Locates the user; the callback closes the page once the located city is in. */
    public void startLocation(FragmentActivity activity, FinishActivityCallback callback) {
        // Without a provider the callback is never called, so a page that waits for it to close
        // stays open.
        if (delegate() != null) delegate().requestLocateCity(activity, callback);
    }

    /** Tells the shell that the followed cities changed (watch and desktop sync). */
    public void notificationHWWatch() {
        if (delegate() != null) delegate().onEditFinish();
    }

    /** Hands the new default city to the desktop widgets and push settings. */
    public void dealDeskPushCityInfo(AttentionCityEntity entity) {
        if (delegate() != null) delegate().onAttentionCityChanged(entity);
    }

    /**
     * Both names go unchanged, in this order, to postLocationCityChange.
     */
    public void locationCityChangeEvent(String locationCity, String currCity) {
        if (delegate() != null) delegate().postLocationCityChange(locationCity, currCity);
    }

    /** Forgets the stored location (after the located city is deleted). */
    public void resetLatLonEmpty() {
        if (delegate() != null) delegate().clearAreaInfo();
    }

    /**
     * What happens is up to the provider's backToMainPage; nothing here finishes an activity.
     */
    public void exitApp(Context context) {
        if (delegate() != null) delegate().backToMainPage(context);
    }

    public void goToFeedBackActivity(Context context) {
        if (delegate() != null) delegate().openFeedbackPage(context);
    }

    /**
     * Null both when there is no provider and when the provider returns null; callers cannot tell
     * which.
     */
    public String getLocationDistrict() {
        return delegate() == null ? null : delegate().getForecastTitle();
    }

    /**
     * The provider's forecast subtitle, or null without a provider.
     */
    public String getLocationDetailAddress() {
        return delegate() == null ? null : delegate().getForecastSubtitle();
    }
}
