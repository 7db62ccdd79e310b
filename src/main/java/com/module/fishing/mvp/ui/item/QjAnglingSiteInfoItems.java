/*
 * Inflates the angling-site info layout into this LinearLayout and fills it from one site item:
 * name, formatted distance and address, an image banner, a suitability badge and a navigation
 * button. bindSiteInfo drives everything: it looks up the child views, calls initBanner with the
 * item's image list and updateSuitability with the score, and keeps suitableText so the badge can
 * be restyled later without rebinding. The navigation button is shown only when
 * MapNavigator.getInstalledApps returns a non-empty map, and a click hands that same map, with the
 * site's coordinates and name, to SiteSelectDialogs.createSiteDialog.
 */
package com.module.fishing.mvp.ui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjBannerTopAdapter;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.MapNavigator;
import unnamed.SiteSelectDialogs;
import unnamed.StringDecoder;

public class QjAnglingSiteInfoItems extends LinearLayout {
    public TextView suitableText;
    public View rootView;
    public Context context;
    public final List<String> imageUrls = new ArrayList<>();
    /**
     * Passed to MapNavigator.getInstalledApps as the apps to look for; as declared here it holds
     * no entries.
     */
    public final String[] navigationApps = {};
    public QjAnglingSiteInfoItems(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void initView(Context context) {
        this.context = context;
        // Inflating with this view as root attaches the layout to it, so rootView is this view and
        // every findViewById below searches the inflated children.
        rootView = LayoutInflater.from(context).inflate(R.layout.qj_angling_info_item, this);

    }

    /**
     * The item must be non-null because its getters are called directly, and time is not read
     * here. Views are looked up again on every bind, and suitableText is only set here, so
     * updateSuitability does nothing before the first bind.
     */
    public void bindSiteInfo(@Nullable final QjAnglingSiteBean.AnglingSiteBeanItem anglingSiteBeanItem, String time, int suitability) {
        TextView siteNameText = rootView.findViewById(R.id.txtTitle);
        suitableText = rootView.findViewById(R.id.suitable);
        TextView distanceText = rootView.findViewById(R.id.distance);
        TextView adressText = rootView.findViewById(R.id.adress);
        TextView navigationText = rootView.findViewById(R.id.txtNavigation);
        siteNameText.setText(anglingSiteBeanItem.getName());
        // The distance value is passed through a format pattern and wrapped between a prefix and a
        // suffix string.
        distanceText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), anglingSiteBeanItem.getDistance()) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        adressText.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + anglingSiteBeanItem.getAddress());
        initBanner(anglingSiteBeanItem.getImgUrl());
        updateSuitability(suitability);
        // The map is computed once per bind and captured by the click listener below, so the
        // dialog offers the apps found at bind time, not at click time.
        Map stringStringMap = MapNavigator.getInstalledApps(context, navigationApps);
        if (stringStringMap != null && stringStringMap.size() > 0) {
            navigationText.setVisibility(VISIBLE);
        } else {
            navigationText.setVisibility(GONE);
        }
        // Each bind replaces the previous listener, so a rebound view navigates to the newest
        // item.
        navigationText.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.fishClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Repeats the visibility check so a click with no apps found does nothing and no
            // dialog is built from an empty map.
            if (stringStringMap != null && stringStringMap.size() > 0) {
                SiteSelectDialogs.createSiteDialog(context, stringStringMap, anglingSiteBeanItem.getLatitude(), anglingSiteBeanItem.getLongitude(), anglingSiteBeanItem.getName());
            }
        });
    }

    /**
     * Badge background switches at one threshold while the text uses four bands: below 50, 50 to
     * 69, 70 to 79, and 80 or more. For example, 65 gets the second label on the 50-and-above
     * background, and 49 gets the first label on the other background.
     */
    public void updateSuitability(int suitability) {
        if (suitableText == null) {
            return;
        }
        if (suitability >= 50) {
            suitableText.setBackground(getResources().getDrawable(R.drawable.qj_bg_angling_desc_c364));
        } else {
            suitableText.setBackground(getResources().getDrawable(R.drawable.qj_bg_angling_desc_f66751));
        }
        String stateDesc;
        if (suitability < 50) {
            stateDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (suitability >= 50 && suitability < 70) {
            stateDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (suitability >= 70 && suitability < 80) {
            stateDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            stateDesc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        suitableText.setText(stateDesc);
    }


    /**
     * A null list becomes a new empty list, and an empty list gets one "" entry, so the banner is
     * always created with at least one page. A non-null empty list passed in is filled in place.
     */
    public final void initBanner(List<String> sections) {
        if(sections == null){
            sections = new ArrayList<>();
        }
        if(sections.size() == 0){
            sections.add("");
        }
        BannerViewPager mBannerViewPager = rootView.findViewById(R.id.bannerViewPager);
        // Indicator sizes come from dimension resources and are truncated to whole pixels.
        int normalSliderWidth = (int) context.getResources().getDimension(R.dimen.anglig_top_banner_normal_indicator_width);
        int activeSliderWidth = (int)context.getResources().getDimension(R.dimen.anglig_top_banner_selected_indicator_width);
        int slideGap = (int)context.getResources().getDimension(R.dimen.anglig_top_banner_indicator_space);

        // Every call configures the banner again and passes the sections to create, with a fresh
        // QjBannerTopAdapter each time.
        mBannerViewPager.setAutoPlay(true)
                .setIndicatorStyle(4)
                .setIndicatorSliderWidth(normalSliderWidth, activeSliderWidth)
                .setIndicatorSlideMode(4)
                .setIndicatorSliderColor(context.getResources().getColor(R.color.banner_normal_indicator_color),
                        context.getResources().getColor(R.color.banner_normal_select_color)).setIndicatorSliderGap(slideGap)
                        .setIndicatorGravity(0)
                        .setIndicatorMargin(0, 0, DensityUtils.dp2px(context,8),DensityUtils.dp2px(context,8))
                        .setAdapter(new QjBannerTopAdapter(context)).create(sections);
    }
}
