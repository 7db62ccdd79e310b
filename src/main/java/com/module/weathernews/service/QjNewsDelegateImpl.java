/*
 * Acts as the news module's service entry point: it builds news views for the host and later
 * routes calls to them by a container key. Each create method wraps its view in a
 * QjNewsContainerBean tagged type 1 (multi-channel QjNewsFrameLayout) or type 2 (single
 * QjNewsInfosFrameLayout) and stores it in newsContainers. A create call for a key must therefore
 * come before any lookup with that key. Lookups check the type and its view, and otherwise do
 * nothing or return null.
 */
package com.module.weathernews.service;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.weathernews.QjNewsFrameLayout;
import com.module.weathernews.bean.QjNewsContainerBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout;
import com.module.weathernews.mvp.ui.fragment.QjHotNewsFragment;
import com.service.news.QjNewsServerDelegate;

import java.util.HashMap;
import java.util.Map;

import unnamed.LoadErrorListener;
import unnamed.MonitorReporter;
import unnamed.NewsRequestListener;
import unnamed.PreferenceManager;
import unnamed.StringDecoder;
import unnamed.TabScrollCallback;

/**
 * ARouter registers the class under this path, so callers can reach the delegate by path.
 */
@Route(path = "/news/news")
public class QjNewsDelegateImpl implements QjNewsServerDelegate {

    //资讯容器，按容器key保存
    public final Map<String, QjNewsContainerBean> newsContainers = new HashMap<>();


    @Override
    public void init(Context context) {

    }

    @Override
    public String getMonitorInfo(Context context, int afterMonitor) {
        return MonitorReporter.getInstance().getMonitorText(context, afterMonitor);
    }

    @Override
    public FrameLayout createSingleNewsLayout(Context context, String outInfoId, String channelID, String currentPageId,
                        String infoType, String currentContainerKey, Lifecycle mLifecycle, LoadErrorListener loadErrorListener) {
        // The container key also becomes currentNewsFlag, and the first-show reminder is turned
        // off.
        QjNewsJumpParamsBean jumpParams = new QjNewsJumpParamsBean();
        jumpParams.channelID = channelID;
        jumpParams.channelName = outInfoId;
        jumpParams.currentPageId = currentPageId;
        jumpParams.infoType = infoType;
        // The source is set only when infoType equals a decoded value; otherwise this method
        // leaves it unset.
        if (TextUtils.equals(infoType, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            jumpParams.source = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        jumpParams.isFirstShowRemind = false;
        jumpParams.currentNewsFlag = currentContainerKey;
        jumpParams.mLifecycle = mLifecycle;
        QjNewsInfosFrameLayout mNewsFrameLayout = new QjNewsInfosFrameLayout(context, jumpParams);
        mNewsFrameLayout.setOnDataLoadListener(loadErrorListener);

        //放入映射
        QjNewsContainerBean newsContainer = new QjNewsContainerBean();
        newsContainer.setSingleNews(mNewsFrameLayout);
        newsContainer.setNewsType(2);
        // Type 2 makes getNewsRecyclerView and setSingleNewsRequestListener use getSingleNews,
        // while the type 1 methods skip this entry.
        newsContainers.put(currentContainerKey, newsContainer);
        return mNewsFrameLayout;
    }

    @Override
    public RecyclerView getNewsRecyclerView(String key) {
        // A null or empty key returns null at once. Otherwise the type picks the view: type 1
        // gives the current child list of the channel layout, type 2 gives the single list, and a
        // missing view gives null.
        if (newsContainers != null && !TextUtils.isEmpty(key)) {
            QjNewsContainerBean bean = newsContainers.get(key);
            if (bean != null) {
                if (bean.getNewsType() == 1 && bean.getDefaultTsNews() != null) {
                    return bean.getDefaultTsNews().getCurrentChildRecyclerView();
                } else if (bean.getNewsType() == 2 && bean.getSingleNews() != null) {
                    return bean.getSingleNews().getRecyclerView();
                }
            }
        }
        return null;
    }

    @Override
    public void setScrollCallback(String key, TabScrollCallback scrollCallback) {
        // Only the presence of a channel layout is checked here, not the type number; an unknown
        // key does nothing.
        QjNewsContainerBean bean = newsContainers.get(key);
        if (bean != null) {
            QjNewsFrameLayout defaultTsNews = bean.getDefaultTsNews();
            if (defaultTsNews != null) {
                defaultTsNews.setScrollCallback(scrollCallback);
            }
        }
    }

    @Override
    public void setTitleAndIndicatorVisible(String key, boolean isUpdateExposureData) {
        QjNewsContainerBean bean = newsContainers.get(key);
        // The key is used for the lookup and is also passed on to the layout.
        if (bean != null && bean.getNewsType() == 1 && bean.getDefaultTsNews() != null) {
            bean.getDefaultTsNews().setTitleAndIndicatorVisible(key, isUpdateExposureData);
        }
    }

    @Override
    public void notifyLastViewHolderIsNews(String key, boolean isAllowLoadMoreData) {
        QjNewsContainerBean bean = newsContainers.get(key);
        if (bean != null && bean.getNewsType() == 1 && bean.getDefaultTsNews() != null) {
            bean.getDefaultTsNews().notifyLastViewHolderIsNews(isAllowLoadMoreData);
        }
    }

    @Override
    public Fragment createHotNewsFragment() {
        // The fragment is not stored in newsContainers, so no key-based method can reach it.
        return QjHotNewsFragment.newInstance();
    }

    @Override
    public FrameLayout createFragmentNewsLayout(Fragment fragment, String inputChannelIDs, int showNewsCount,
                        String currentContainerKey, boolean isScrollToTop) {
        //初始化父容器并保存
        QjNewsContainerBean newsContainer = new QjNewsContainerBean();
        // The activity variant below differs only in the host it passes in.
        QjNewsFrameLayout defaultTsNews = new QjNewsFrameLayout(fragment,
                inputChannelIDs, showNewsCount, isScrollToTop);
        newsContainer.setDefaultTsNews(defaultTsNews);
        newsContainer.setNewsType(1);
        // Type 1 lets setTitleAndIndicatorVisible, notifyLastViewHolderIsNews and scrollToChannel
        // act on this layout.
        newsContainers.put(currentContainerKey, newsContainer);
        return defaultTsNews;
    }

    @Override
    public FrameLayout createActivityNewsLayout(FragmentActivity activity, String inputChannelIDs,
                          int showNewsCount, String currentContainerKey, boolean isScrollToTop) {
        //初始化父容器并保存
        QjNewsContainerBean newsContainer = new QjNewsContainerBean();
        QjNewsFrameLayout defaultTsNews = new QjNewsFrameLayout(activity,
                inputChannelIDs, showNewsCount, isScrollToTop);
        newsContainer.setDefaultTsNews(defaultTsNews);
        newsContainer.setNewsType(1);
        newsContainers.put(currentContainerKey, newsContainer);
        return defaultTsNews;
    }

    @Override
    public void saveUserAreaIds(String userXZId, String streetName, String areaId) {
        // Each value goes to the PreferenceManager singleton under its own decoded key, with no
        // null or empty check.
        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                userXZId);

        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                streetName);

        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                areaId);
    }

    @Override
    public void saveUserProvinceAndCity(String userSheng, String userShi) {
        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                userSheng);
        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}),
                userShi);
    }

    @Override
    public void scrollToChannel(String key, int selectPosition, String selectChanelId) {
        // Because of the empty-key return, an entry stored under a null or empty key is never
        // scrolled.
        if (newsContainers == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            return;
        }
        QjNewsContainerBean bean = newsContainers.get(key);
        if (bean != null && bean.getNewsType() == 1 && bean.getDefaultTsNews() != null) {
            bean.getDefaultTsNews().scrollToChannel(selectPosition, selectChanelId);
        }
    }

    @Override
    public void setSingleNewsRequestListener(String key, NewsRequestListener requestListener) {
        QjNewsContainerBean bean = newsContainers.get(key);
        // A type 1 entry or an unknown key drops the listener without any notice.
        if (bean != null && bean.getNewsType() == 2 && bean.getSingleNews() != null) {
            bean.getSingleNews().setSingleNewsRequestListener(requestListener);
        }
    }


}
