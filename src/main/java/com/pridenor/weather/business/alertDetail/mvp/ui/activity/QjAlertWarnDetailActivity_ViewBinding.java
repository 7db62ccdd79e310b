/*
 * Fills the detail activity's view fields by looking up each required view by id in the given root
 * and checking its type, and unbind clears those fields again so the activity no longer holds the
 * views. One instance binds one activity once.
 */
package com.pridenor.weather.business.alertDetail.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAlertWarnDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; it is set to null by unbind, and a second unbind is detected through that
     * null.
     */
    public QjAlertWarnDetailActivity target;

    @UiThread
    public QjAlertWarnDetailActivity_ViewBinding(QjAlertWarnDetailActivity target, View source) {
        this.target = target;

        // Each lookup expects the view with that id to exist with the given class; the string
        // argument accompanies that lookup.
        target.ivAlertWarnDetailBack = ViewFinder.findRequiredViewAsType(source, R.id.iv_alert_warn_detail_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.tvAlertWarnDetailCityName = ViewFinder.findRequiredViewAsType(source, R.id.tv_alert_warn_detail_city_name, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMarqueeTextView.class);
        target.flAlertWarnDetailHeadLayout = ViewFinder.findRequiredViewAsType(source, R.id.fl_alert_warn_detail_head_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.alertWarnDetailPager = ViewFinder.findRequiredViewAsType(source, R.id.alert_warn_detail_pager, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewPager.class);
        // The view with id tab_alert fills the magicIndicator field as a SmartTabLayout.
        target.magicIndicator = ViewFinder.findRequiredViewAsType(source, R.id.tab_alert, StringDecoder.decode(new byte[]{}, new byte[]{}), SmartTabLayout.class);
        target.tabMoreRl = ViewFinder.findRequiredViewAsType(source, R.id.tab_more_rl, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.mLayoutTab = ViewFinder.findRequiredViewAsType(source, R.id.layout_tab, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjAlertWarnDetailActivity target = this.target;
        // A second call finds target already cleared and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The reference is cleared before the fields, so the binding no longer points at the
        // activity.
        this.target = null;

        // Each bound field is nulled so the activity stops referencing its views after unbinding.
        target.ivAlertWarnDetailBack = null;
        target.tvAlertWarnDetailCityName = null;
        target.flAlertWarnDetailHeadLayout = null;
        target.alertWarnDetailPager = null;
        target.magicIndicator = null;
        target.tabMoreRl = null;
        target.mLayoutTab = null;

    }
}
