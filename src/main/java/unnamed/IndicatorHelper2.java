/*
 * Builds a tab strip for a MagicIndicator from a list of titles and links it to a ViewPager.
 * initTabs stores the indicator and pager and creates a CommonNavigator whose adapter makes one
 * styled title view per title plus a rounded line indicator. bindIndicator then attaches that
 * navigator and syncs it with the pager. initTabs must run first, because bindIndicator and
 * setAdjustMode do nothing while the fields they use are null, and both initTabs and setAdjustMode
 * return this for chaining.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.pridenor.main.modules.desktoptools.widget.QjScaleTransitionPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 顶部 tab 指示器辅助类
 */
public class IndicatorHelper2 {
    public final Context context;
    public MagicIndicator indicator;
    public CommonNavigator navigator;
    public ViewPager viewPager;

    public IndicatorHelper2(Context context) {
        this.context = context;
    }

    public void bindIndicator() {
        // If any part is missing this call does nothing, so calling it before a successful
        // initTabs binds nothing.
        if (indicator == null || navigator == null || viewPager == null) return;
        indicator.setNavigator(navigator);
        MagicIndicatorBinder.bind(indicator, viewPager);
    }

    public IndicatorHelper2 setAdjustMode(boolean b) {
        if (navigator != null) navigator.setAdjustMode(b);
        return this;
    }

    public IndicatorHelper2 initTabs(List<String> titles, MagicIndicator indicator, ViewPager viewPager, int mode) {
        // On any null argument it returns without creating a navigator, and fields from an earlier
        // call stay as they were.
        if (titles == null || context == null || viewPager == null || indicator == null) {
            return this;
        }
        this.indicator = indicator;
        this.viewPager = viewPager;

        // A new navigator replaces any earlier one, so an adjust mode set before this call is lost
        // and must be set again afterwards.
        navigator = new CommonNavigator(context);

        navigator.setAdapter(new NavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from the titles list each time the navigator asks, so it
                // follows that list's current size.
                return titles.size();
            }

            @Override
            public PagerTitleProvider getTitleView(Context context, final int index) {
                // Selected and deselected tabs both use 20dip text; only the typeface changes,
                // with the selected tab in bold.
                QjScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new QjScaleTransitionPagerTitleView(context) {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        super.onDeselected(index, totalCount);
                        setTypeface(Typeface.DEFAULT);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        super.onSelected(index, totalCount);
                        setTypeface(Typeface.DEFAULT_BOLD);
                        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    }
                };
                // Colours are read through the helper's own context, not the context passed to the
                // adapter.
                scaleTransitionPagerTitleView.setNormalColor(IndicatorHelper2.this.context.getResources().getColor(R.color.app_theme_text_color_50));
                scaleTransitionPagerTitleView.setSelectedColor(IndicatorHelper2.this.context.getResources().getColor(R.color.app_theme_text_color_80));
                scaleTransitionPagerTitleView.setText(titles.get(index));
                scaleTransitionPagerTitleView.setMaxEms(8);
                scaleTransitionPagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
                scaleTransitionPagerTitleView.setSingleLine();
                // A tap reports the click to the tracker and then moves the pager to this tab's
                // index.
                scaleTransitionPagerTitleView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    viewPager.setCurrentItem(index);
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public PagerIndicatorProvider getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // mode is passed through unchanged from initTabs.
                indicator.setMode(mode);
                indicator.setLineHeight(DensityUtils.dpToPx(context, 4.0));
                indicator.setLineWidth(DensityUtils.dpToPx(context, 24.0));
                indicator.setRoundRadius(DensityUtils.dpToPx(context, 2.0));
                // The start and end interpolators differ, so the line's two ends move at different
                // speeds while the user swipes between pages.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(IndicatorHelper2.this.context.getResources().getColor(R.color.app_theme_blue_color));
                return indicator;
            }
        });
        return this;
    }
}
