/*
 * Binds the new 24-hour holder's three view fields (the air-quality item view, the root frame and
 * the guide layout) from an inflated layout, and nulls them on unbind.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality24HoursHolder_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks this binding as spent, so a second unbind throws.
   */
  public QjAirQuality24HoursHolder target;

  @UiThread
  public QjAirQuality24HoursHolder_ViewBinding(QjAirQuality24HoursHolder target, View source) {
    this.target = target;

    // Each view is looked up by ID under source and typed to its field's class.
    target.airQualityItemView = ViewFinder.findRequiredViewAsType(source, R.id.view_air_quality, StringDecoder.decode(new byte[]{}, new byte[]{}), QjAirQualityItemView.class);
    target.mLayoutRoot = ViewFinder.findRequiredViewAsType(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.firstGuideLayout = ViewFinder.findRequiredViewAsType(source, R.id.rl_first_guide_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality24HoursHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(
        new byte[]{},
        new byte[]{}));
    this.target = null;

    // After this, any read of these fields in bindData would see null.
    target.airQualityItemView = null;
    target.mLayoutRoot = null;
    target.firstGuideLayout = null;
  }
}
