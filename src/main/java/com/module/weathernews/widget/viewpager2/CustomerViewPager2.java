/*
 * Wraps a ViewPager2 inside a FrameLayout so the pager can be used from layouts and be paired with
 * SmartTabLayout2. setAdapter accepts only the titled PagerAdapter and keeps a reference to it,
 * which gives the tab strip access to page titles. The other methods pass paging and page
 * callbacks straight through to the inner pager.
 */
package com.module.weathernews.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.module.weathernews.widget.tablayout2.PagerAdapter;

/** A horizontal pager of fragments (a ViewPager2 inside) that takes a titled {@link PagerAdapter}. */
public class CustomerViewPager2 extends FrameLayout {

    /** Page change callback of the pager. */
    public abstract static class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    }

    /**
     * The only child, created here and filling this view.
     */
    private final ViewPager2 pager;
    /**
     * Kept as the titled type so getAdapter can return it without a cast. It is set only through
     * setAdapter.
     */
    private PagerAdapter adapter;

    public CustomerViewPager2(Context context) {
        this(context, null);
    }

    public CustomerViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        // The field and the inner pager must be set together. SmartTabLayout2 reads the field,
        // while paging uses the inner pager's adapter.
        pager.setAdapter(adapter);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        // Reads straight from the inner pager, so it reflects swipes as well as programmatic
        // changes.
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        // Without a flag this jumps without animation. Note that plain ViewPager2 smooth-scrolls
        // by default.
        pager.setCurrentItem(item, false);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    /**
     * Callbacks go to the inner pager, and any number may be registered.
     */
    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.unregisterOnPageChangeCallback(callback);
    }

    /**
     * Same as registerOnPageChangeCallback, under a different name.
     */
    public void addOnPageChangeListener(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    public void setUserInputEnabled(boolean enabled) {
        // When false, swipes no longer change pages, but setCurrentItem still does.
        pager.setUserInputEnabled(enabled);
    }

    /**
     * Changes made directly on the returned pager bypass this wrapper. For example, an adapter set
     * on it leaves getAdapter returning the old one.
     */
    public ViewPager2 getViewPager2() {
        return pager;
    }
}
