/*
 * Horizontal tab strip that mirrors a CustomerViewPager2. setViewPager inflates one tab per
 * adapter page, titled from getPageTitle, and registers a single callback on the pager. When the
 * user swipes, that callback moves the selection and scrolls the chosen tab towards the centre.
 * When a tab is tapped, the click jumps the pager, and the pager's callback then updates the
 * strip. One external listener may also be set, and it receives every pager event after the strip
 * has handled it.
 */
package com.module.weathernews.widget.tablayout2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.gnweather.fuqi.R;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;

/** The tab strip of a {@link CustomerViewPager2}: one tab per page title; the chosen tab follows the page. */
public class SmartTabLayout2 extends HorizontalScrollView {

    /**
     * The scroll view's only child. Each tab is one child of it, so child index equals page
     * position.
     */
    private final LinearLayout tabStrip;
    private CustomerViewPager2 viewPager;
    /**
     * At most one external listener, replaced by each call of setOnPageChangeListener.
     */
    private ViewPager2.OnPageChangeCallback listener;

    /**
     * A single instance, so that the same object can be unregistered from a previous pager in
     * setViewPager.
     */
    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (listener != null) listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // The strip is updated before the outside listener runs, so that listener already sees
            // the new tab as selected.
            select(position);
            if (listener != null) listener.onPageSelected(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (listener != null) listener.onPageScrollStateChanged(state);
        }
    };

    public SmartTabLayout2(Context context) {
        this(context, null);
    }

    public SmartTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Lets the strip stretch to the scroll view's width when the tabs are narrower than it.
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(CustomerViewPager2 pager) {
        // Detaches from the previous pager first. Otherwise its page changes would keep selecting
        // tabs in this strip.
        if (viewPager != null) viewPager.unregisterOnPageChangeCallback(pageCallback);
        viewPager = pager;
        // Tabs are cleared even when the new pager is null, which leaves an empty strip.
        tabStrip.removeAllViews();
        // Without a pager or an adapter, no tabs are built and no callback is registered. An
        // adapter set later therefore needs another setViewPager call.
        if (pager == null || pager.getAdapter() == null) return;
        PagerAdapter adapter = pager.getAdapter();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int index = i;
            // Inflated with attachToRoot false so the method returns the tab itself, which is then
            // added to the strip below.
            View tab = inflater.inflate(R.layout.qj_hot_new_custom_tab, tabStrip, false);
            TextView text = tab.findViewById(R.id.custom_text);
            if (text != null) text.setText(adapter.getPageTitle(i));
            // Uses the single-argument setCurrentItem, so a tap jumps straight to the page without
            // smooth scrolling.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            tabStrip.addView(tab);
        }
        pager.registerOnPageChangeCallback(pageCallback);
        // Marks the pager's current page at once, since no page-selected event fires for a page
        // that is already showing.
        select(pager.getCurrentItem());
    }

    /**
     * Replaces any earlier listener. Passing null stops the forwarding.
     */
    public void setOnPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.listener = listener;
    }

    public View getTabAt(int position) {
        // Returns null for a position with no tab, for example before setViewPager has run.
        return tabStrip.getChildAt(position);
    }

    /**
     * Selects exactly one tab, or none when the position is out of range.
     */
    private void select(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        View tab = tabStrip.getChildAt(position);
        // Scrolls so the tab sits in the middle. With the tab's left edge at 600, a tab width of
        // 200 and a view width of 1000, the target is 600 - (1000 - 200) / 2 = 200. For the first
        // tabs the target is negative, and the scroll view keeps it within its range.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
    }
}
