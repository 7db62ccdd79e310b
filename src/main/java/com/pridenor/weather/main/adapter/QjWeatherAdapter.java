/*
 * Serves the home page's city pages to a ViewPager2, using one prebuilt QjWeatherFragment per list
 * entry, and gives every page the same scroll listener. Item ids are the fragments' identity hash
 * codes, so getItemId and containsItem together let FragmentStateAdapter tell which page objects
 * are still in the list.
 */
package com.pridenor.weather.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;

import java.util.List;

import unnamed.ChildScrollListener;
import unnamed.OnChildScrollListener;

/**
 * The home page's city pages: one QjWeatherFragment per followed city. The home page's scroll listener is handed to
 * every page (OnChildScrollListener takes the page's calls under the home page's names).
 */
public class QjWeatherAdapter extends FragmentStateAdapter {

    private final List<QjWeatherFragment> fragments;
    private ChildScrollListener childScrollListener;

    public QjWeatherAdapter(@NonNull Fragment fragment, @NonNull List<QjWeatherFragment> fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    /**
     * The listener is both stored and pushed to every fragment in the list, so pages created
     * before and after this call all report to it.
     */
    public void setOnChildScrollLisener(OnChildScrollListener listener) {
        childScrollListener = listener;
        for (QjWeatherFragment f : fragments) {
            f.setOnChildScrollLisener(childScrollListener);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the list's own instance rather than a new one, and sets the stored listener on
        // it again so a listener given after the fragment was built still reaches it.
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
        // Must agree with getItemId: an id whose fragment object has left the list gives false, so
        // the adapter drops that page's saved fragment.
        for (QjWeatherFragment f : fragments) {
            if (System.identityHashCode(f) == itemId) {
                return true;
            }
        }
        return false;
    }
}
