/*
 * Fills the old 24-hour holder's six public view fields from an inflated layout and nulls them on
 * unbind. Each lookup is typed to its field's class, including the ad container, so the fields
 * hold correctly typed views before the holder reads them.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQuality24HoursHolderOld_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  public QjAirQuality24HoursHolderOld target;

  @UiThread
  public QjAirQuality24HoursHolderOld_ViewBinding(QjAirQuality24HoursHolderOld target,
      View source) {
    this.target = target;

    // Every lookup takes a layout ID under source, the field's class and a decoded string as its
    // extra argument.
    target.llTwentyFour = ViewFinder.findRequiredViewAsType(source, R.id.ll_twenty_four, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.homeHour24RootView = ViewFinder.findRequiredViewAsType(source, R.id.home_hour24_rootview, StringDecoder.decode(new byte[]{}, new byte[]{}), HorizontalScrollView.class);
    target.llHomeHour24Layout = ViewFinder.findRequiredViewAsType(source, R.id.ll_home_hour24_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.llHourClickView = ViewFinder.findRequiredViewAsType(source, R.id.ll_hour_click_view, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), AdRelativeLayoutContainer.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQuality24HoursHolderOld target = this.target;
    // Unbinding twice throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(
        new byte[]{},
        new byte[]{}));
    this.target = null;

    // Drops the holder's references to the views; any use of these fields afterwards sees null.
    target.llTwentyFour = null;
    target.homeHour24RootView = null;
    target.llHomeHour24Layout = null;
    target.llHourClickView = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
  }
}
