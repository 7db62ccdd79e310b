/*
 * Binds and releases QjHourItemHolder's views. The constructor looks up each required view by id
 * in the source view and assigns it to the holder's public fields. unbind clears those fields so
 * the holder no longer references the views.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHourItemHolder_ViewBinding implements Unbinder {
  public QjHourItemHolder target;

  @UiThread
  public QjHourItemHolder_ViewBinding(QjHourItemHolder target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredView(source, R.id.root_hour, StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The AsType lookups also check the view's class, so an id mapped to another widget type fails
    // at bind time rather than later.
    target.timeView = ViewFinder.findRequiredViewAsType(source, R.id.hour_time, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.hour_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.desc = ViewFinder.findRequiredViewAsType(source, R.id.hour_desc, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temp = ViewFinder.findRequiredViewAsType(source, R.id.hour_temp, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.wind = ViewFinder.findRequiredViewAsType(source, R.id.hour_wind, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.wind_level = ViewFinder.findRequiredViewAsType(source, R.id.hour_wind_level, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind call throw IllegalStateException instead of
    // passing silently.
    QjHourItemHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.rootView = null;
    target.timeView = null;
    target.icon = null;
    target.desc = null;
    target.temp = null;
    target.wind = null;
    target.wind_level = null;
  }
}
