package com.pridenor.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import unnamed.ChildScrollListener;
import unnamed.OnChildScrollListener;

/**
 * The home page's city pages: one QjWeatherFragment per followed city. The home page's scroll listener is handed to
 * every page through a bridge (the page and the home page name the same calls differently).
 */
public class QjWeatherAdapter extends FragmentStateAdapter {

    private final List<QjWeatherFragment> fragments;
    private ChildScrollListener childScrollListener;

    public QjWeatherAdapter(@NonNull Fragment fragment, @NonNull List<QjWeatherFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    public void setOnChildScrollLisener(OnChildScrollListener listener) {
        childScrollListener = listener == null ? null : new Bridge(listener);
        for (QjWeatherFragment f : fragments) {
            f.setOnChildScrollLisener(childScrollListener);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        QjWeatherFragment fragment = fragments.get(position);
        fragment.setOnChildScrollLisener(childScrollListener);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    /** Ids follow the fragment objects, so a changed city list makes new pages. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (QjWeatherFragment f : fragments) {
            if (System.identityHashCode(f) == itemId) {
                return true;
            }
        }
        return false;
    }

    private static final class Bridge implements ChildScrollListener {
        private final OnChildScrollListener home;

        Bridge(OnChildScrollListener home) {
            this.home = home;
        }

        @Override
        public void onTopAlphaChanged(float alpha) {
            home.onTopAlphaChanged(alpha);
        }

        @Override
        public void onBottomAlphaChanged(float alpha) {
            home.onBottomAlphaChanged(alpha);
        }

        @Override
        public void onItemAction() {
            home.onLocationPermissionNeeded();
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity entity) {
            home.updateLocationSuccess(entity);
        }

        @Override
        public void onNewsTitleVisible(boolean visible) {
            home.onNewsTitleVisible(visible);
        }

        @Override
        public void updateRefreshState(int state) {
            home.onRefreshStateChanged(state);
        }

        @Override
        public void updateBackgroundAnim(boolean isIconChange, int code) {
            home.onBackgroundUpdate(isIconChange, code);
        }

        @Override
        public void scrollStateChanged(int state) {
            home.scrollStateChanged(state);
        }

        @Override
        public int getFragmentPosition(QjWeatherFragment fragment) {
            return home.getFragmentIndex(fragment);
        }

        @Override
        public boolean isCurrentFragment(QjWeatherFragment fragment) {
            return home.isCurrentFragment(fragment);
        }

        @Override
        public void onRealTimeUpdate(QjRealTimeWeatherBean bean) {
            home.onTargetBeanChanged(bean);
        }

        @Override
        public void onRefreshResult(boolean success) {
            home.onConfigChecked(success);
        }

        @Override
        public void onNetDataLoaded(boolean netData) {
            home.onVisibilityChanged(netData);
        }
    }
}
