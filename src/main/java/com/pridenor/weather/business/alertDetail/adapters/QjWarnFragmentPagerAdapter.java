/*
 * Feeds a ViewPager with alert detail fragments and their titles, matched by index. getCount
 * follows the fragment list only, so the title list must be at least as long as it.
 * getItemPosition returns POSITION_NONE, so after notifyDataSetChanged every existing page is
 * dropped and rebuilt from the current lists.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.pridenor.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;

import java.util.ArrayList;
import java.util.List;

public class QjWarnFragmentPagerAdapter extends FragmentStatePagerAdapter {

    public List<QjAlertWarnDetailFragment> fragments = new ArrayList<>();
    private final List<String> mTitleLists;

    public QjWarnFragmentPagerAdapter(FragmentManager fragmentManager, List<QjAlertWarnDetailFragment> fragments, List<String> mTitleLists) {
        super(fragmentManager);
        this.fragments = fragments;
        this.mTitleLists = mTitleLists;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mTitleLists.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The cast requires that any fragment the state adapter creates or restores for a page is
        // a QjAlertWarnDetailFragment; any other type fails with ClassCastException.
        return (QjAlertWarnDetailFragment) super.instantiateItem(container, position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }


}
