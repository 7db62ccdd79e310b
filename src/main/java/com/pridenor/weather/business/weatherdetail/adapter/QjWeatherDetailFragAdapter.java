package com.pridenor.weather.business.weatherdetail.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.QjWeatherDetailsFragment;

import java.util.List;

import unnamed.WeatherDetailsCallback;

public class QjWeatherDetailFragAdapter extends FragmentStateAdapter {
    private final Fragment mCurrentPrimaryItem = null;
    private WeatherDetailsCallback mCallback;
    private List<QjWeatherDetailsFragment> fragmentList;

    public QjWeatherDetailFragAdapter(Lifecycle lifecycle, @NonNull FragmentManager fm, List<QjWeatherDetailsFragment> fragmentList) {
        super(fm, lifecycle);
        this.fragmentList = fragmentList;
    }

    /**
     * Provide a new Fragment associated with the specified position.
     *
     * @param position the position to create the Fragment for
     * @see #getItem(int)
     */
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return getItem(position);
    }

    public QjWeatherDetailsFragment getCurFragment() {
        if (mCurrentPrimaryItem instanceof QjWeatherDetailsFragment) {
            return (QjWeatherDetailsFragment) mCurrentPrimaryItem;
        }
        return null;
    }

    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    /**
     * Return the Fragment associated with a specified position, after handing it the details callback.
     */
    public Fragment getItem(int position) {
        fragmentList.get(position).setWeatherDetailsCallback(mCallback);
        return fragmentList.get(position);
    }

    /**
     * Returns the number of fragments, or 0 when there is no list.
     */
    @Override
    public int getItemCount() {
        return fragmentList != null ? fragmentList.size() : 0;
    }

    public void replace(List<QjWeatherDetailsFragment> list) {
        this.fragmentList = list;
        notifyDataSetChanged();
    }

    public void setWeatherDetailsCallback(WeatherDetailsCallback callback) {
        this.mCallback = callback;
    }

}
