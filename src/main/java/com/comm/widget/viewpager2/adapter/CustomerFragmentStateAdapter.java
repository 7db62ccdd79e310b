/*
 * An abstract FragmentStateAdapter for CustomerViewPager2 pages that adds nothing. Each
 * constructor passes its arguments to the matching FragmentStateAdapter constructor, so subclasses
 * still supply createFragment and getItemCount. The activity and fragment forms use that host's
 * FragmentManager and lifecycle.
 */
package com.comm.widget.viewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * CustomerViewPager2 用的页面片段适配器
 */
public abstract class CustomerFragmentStateAdapter extends FragmentStateAdapter {

    public CustomerFragmentStateAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public CustomerFragmentStateAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public CustomerFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }
}
