/*
 * Fragment-page adapter for ViewPager2 that adds optional page titles. The tab strip reads
 * getPageTitle for each position to label its tabs. The FragmentStateAdapter base class still
 * requires subclasses to supply the page count and the fragments.
 */
package com.module.weathernews.widget.tablayout2;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The pages of a {@link com.module.weathernews.widget.viewpager2.CustomerViewPager2}, with the titles its tab strip shows. */
public abstract class PagerAdapter extends FragmentStateAdapter {

    /**
     * Ties the pages' fragments to the given fragment's child fragment manager and lifecycle.
     */
    public PagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * Ties the pages' fragments to the activity's fragment manager and lifecycle.
     */
    public PagerAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    /**
     * Returns null unless a subclass overrides it, and a null title leaves the tab's text empty.
     * Overriding it is the way to label tabs.
     */
    public CharSequence getPageTitle(int position) {
        return null;
    }
}
