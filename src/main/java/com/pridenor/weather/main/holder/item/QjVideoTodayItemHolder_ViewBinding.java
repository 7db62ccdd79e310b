/*
 * Looks up each view the holder uses by id, assigns it to the matching public field with a decoded
 * description, and unbind clears them all. The constructor has to run before the holder reads
 * these fields. unbind works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjVideoTodayVoiceView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * Holds the holder only between construction and unbind.
 */
public class QjVideoTodayItemHolder_ViewBinding implements Unbinder {
  public QjVideoTodayItemHolder target;

  @UiThread
  public QjVideoTodayItemHolder_ViewBinding(QjVideoTodayItemHolder target, View source) {
    this.target = target;

    // Each lookup names the expected class, so every id has to resolve to a view of that type for
    // the assignment to succeed.
    target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.playIcon = ViewFinder.findRequiredView(source, R.id.top_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.alertView = ViewFinder.findRequiredView(source, R.id.video_today_alert, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.dayView = ViewFinder.findRequiredView(source, R.id.video_today_day, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.realTimeView = ViewFinder.findRequiredView(source, R.id.video_today_realtime, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.waterView = ViewFinder.findRequiredView(source, R.id.video_today_water, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.windView = ViewFinder.findRequiredView(source, R.id.video_today_wind, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.tomorrowView = ViewFinder.findRequiredView(source, R.id.video_today_tomorrow, StringDecoder.decode(new byte[]{}, new byte[]{}), QjVideoTodayVoiceView.class);
    target.recyclerView = ViewFinder.findRequiredView(source, R.id.recycler_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.zanContainer = ViewFinder.findRequiredView(source, R.id.zanContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjVideoTodayItemHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The binding drops its own reference before clearing the fields, which is what makes a
    // repeated unbind throw.
    this.target = null;

    // After this, any holder code that reads these fields sees null.
    target.rootView = null;
    target.playIcon = null;
    target.alertView = null;
    target.dayView = null;
    target.realTimeView = null;
    target.waterView = null;
    target.windView = null;
    target.tomorrowView = null;
    target.recyclerView = null;
    target.zanContainer = null;
  }
}
