/*
 * Pager adapter that serves fragments and tab titles by position from two lists owned by the
 * caller.
 */
package com.pridenor.main.modules.desktoptools.widget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** 一组带标题的 Fragment 页 */
public class QjCommonViewPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public QjCommonViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Only the shown page's fragment is resumed, and the others stay at most started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Called only for positions below getCount, so a null list, which counts as zero, is never
        // indexed.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list, or a position past its end, gives a null title.
        return titles == null || position >= titles.size() ? null : titles.get(position);
    }
}
