/*
 * Declares the news module's ARouter provider. The create methods build a news layout (one
 * channel, or channel tabs inside a fragment or an activity) and keep it under the given container
 * key. The key-taking methods later reach that same layout for its RecyclerView, scroll callback,
 * header visibility, load-more state and channel scrolling. The two save methods hand the user's
 * province, city and area ids to the module. Every default method is a one-line alias that passes
 * its arguments unchanged to a declared member, so all behaviour lives in the implementation.
 */
package com.service.news;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.TabScrollCallback;

/**
 * The news module's service: makes the news layouts and the hot news fragment, keeps them by container key.
 * Callers in other modules know some members under other names; those forward to the module's ones.
 */
public interface QjNewsServerDelegate extends IProvider {

    String getMonitorInfo(Context context, int afterMonitor);

    RecyclerView getNewsRecyclerView(String key);

    void setScrollCallback(String key, TabScrollCallback scrollCallback);

    void setTitleAndIndicatorVisible(String key, boolean isUpdateExposureData);

    void notifyLastViewHolderIsNews(String key, boolean isAllowLoadMoreData);

    Fragment createHotNewsFragment();

    /** A news list of one channel (no tabs) kept under {@code currentContainerKey}. */
    FrameLayout createSingleNewsLayout(Context context, String outInfoId, String channelID, String currentPageId,
                                       String infoType, String currentContainerKey, androidx.lifecycle.Lifecycle lifecycle,
                                       unnamed.LoadErrorListener loadErrorListener);

    /** Told when the single news list of {@code key} has loaded (or failed). */
    void setSingleNewsRequestListener(String key, unnamed.NewsRequestListener requestListener);

    FrameLayout createFragmentNewsLayout(Fragment fragment, String inputChannelIDs, int showNewsCount,
                                         String currentContainerKey, boolean isScrollToTop);

    FrameLayout createActivityNewsLayout(FragmentActivity activity, String inputChannelIDs, int showNewsCount,
                                         String currentContainerKey, boolean isScrollToTop);

    void saveUserAreaIds(String userXZId, String streetName, String areaId);

    void saveUserProvinceAndCity(String userSheng, String userShi);

    void scrollToChannel(String key, int selectPosition, String selectChanelId);

    /**
     * Alias of createHotNewsFragment; whether each call builds a new fragment is up to the
     * implementation.
     */
    default Fragment getNewsFragment() {
        return createHotNewsFragment();
    }

    /**
     * Alias of getMonitorInfo with the same context and afterMonitor.
     */
    default String getNewsText(Context context, int afterMonitor) {
        return getMonitorInfo(context, afterMonitor);
    }

    /**
     * putNewsValue and handlePair both store province, then city, in the order
     * saveUserProvinceAndCity takes them.
     */
    default void putNewsValue(String userSheng, String userShi) {
        saveUserProvinceAndCity(userSheng, userShi);
    }

    /**
     * putNewsExtra and handleTriple both keep the three ids in the order saveUserAreaIds takes
     * them.
     */
    default void putNewsExtra(String userXZId, String streetName, String areaId) {
        saveUserAreaIds(userXZId, streetName, areaId);
    }

    default void handlePair(String userSheng, String userShi) {
        saveUserProvinceAndCity(userSheng, userShi);
    }

    default void handleTriple(String userXZId, String streetName, String areaId) {
        saveUserAreaIds(userXZId, streetName, areaId);
    }

    /**
     * Always the activity variant, so a caller that holds only a fragment must call
     * createFragmentNewsLayout instead.
     */
    default FrameLayout createNewsView(FragmentActivity activity, String inputChannelIDs, int showNewsCount,
                                       String currentContainerKey, boolean isScrollToTop) {
        return createActivityNewsLayout(activity, inputChannelIDs, showNewsCount, currentContainerKey, isScrollToTop);
    }

    default void setTabScrollCallback(String key, TabScrollCallback scrollCallback) {
        setScrollCallback(key, scrollCallback);
    }

    /**
     * The boolean reaches setTitleAndIndicatorVisible as isUpdateExposureData, not as a background
     * flag.
     */
    default void setNewsBackground(String key, boolean isNews) {
        setTitleAndIndicatorVisible(key, isNews);
    }

    /**
     * setNewsShowing and updateNewsVisible both pass lastIsNews on as isAllowLoadMoreData.
     */
    default void setNewsShowing(String key, boolean lastIsNews) {
        notifyLastViewHolderIsNews(key, lastIsNews);
    }

    default void updateNewsVisible(String key, boolean lastIsNews) {
        notifyLastViewHolderIsNews(key, lastIsNews);
    }

    /**
     * Opens no page: like notifyNewsEvent, it only scrolls the layout kept under key to the
     * channel at selectPosition.
     */
    default void openVideoPage(String key, int selectPosition, String selectChanelId) {
        scrollToChannel(key, selectPosition, selectChanelId);
    }

    default void notifyNewsEvent(String key, int selectPosition, String selectChanelId) {
        scrollToChannel(key, selectPosition, selectChanelId);
    }
}
