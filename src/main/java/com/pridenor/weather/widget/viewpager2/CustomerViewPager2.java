/*
 * A FrameLayout that creates a ViewPager2, fills itself with it and forwards each call to it. The
 * adapter, current item, input flag, orientation, transformer and callbacks all live on the inner
 * pager, so getViewPager() and these methods see the same state. Three methods register a page
 * callback under different names.
 */
package com.pridenor.weather.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The home page's city pager: a ViewPager2 (final in androidx, so held inside) with the calls the home page makes.
 */
public class CustomerViewPager2 extends FrameLayout {

    /** Page change callback of this pager; same calls as ViewPager2's. */
    public abstract static class OnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    }

    /**
     * Created in the constructor and never replaced, so every forwarding method acts on this one
     * instance.
     */
    private final ViewPager2 pager;

    public CustomerViewPager2(@NonNull Context context) {
        this(context, null);
    }

    public CustomerViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager2 getViewPager() {
        return pager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    @Nullable
    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    public void setCurrentItem(int item) {
        // ViewPager2's one-argument setCurrentItem scrolls smoothly; to jump instead, pass false
        // to the other overload.
        pager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        pager.setCurrentItem(item, smoothScroll);
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setUserInputEnabled(boolean enabled) {
        pager.setUserInputEnabled(enabled);
    }

    public boolean isUserInputEnabled() {
        return pager.isUserInputEnabled();
    }

    /** ViewPager2 takes 1 or more (or OFFSCREEN_PAGE_LIMIT_DEFAULT); an empty city list asks for 0. */
    public void setOffscreenPageLimit(int limit) {
        // Negative values become OFFSCREEN_PAGE_LIMIT_DEFAULT as well, while a positive limit such
        // as 2 passes through unchanged.
        pager.setOffscreenPageLimit(limit > 0 ? limit : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    }

    public void setOrientation(int orientation) {
        pager.setOrientation(orientation);
    }

    public void registerOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }

    public void unregisterOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        pager.unregisterOnPageChangeCallback(callback);
    }

    public void addOnPageChangeCallback(@NonNull ViewPager2.OnPageChangeCallback callback) {
        // An alias of registerOnPageChangeCallback; remove the callback through
        // unregisterOnPageChangeCallback.
        pager.registerOnPageChangeCallback(callback);
    }

    public void addOnPageChangeListener(@NonNull ViewPager2.OnPageChangeCallback callback) {
        // A third alias of the same registration.
        pager.registerOnPageChangeCallback(callback);
    }

    public void setPageTransformer(@Nullable ViewPager2.PageTransformer transformer) {
        pager.setPageTransformer(transformer);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return pager.canScrollHorizontally(direction);
    }
}
