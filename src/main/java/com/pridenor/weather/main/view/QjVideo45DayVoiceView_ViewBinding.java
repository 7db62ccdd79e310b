/*
 * Binds a QjVideo45DayVoiceView to the views of its inflated layout and clears them again on
 * unbind. The constructor assigns each of the ten fields from source by resource id. unbind nulls
 * all of them, so the view's fields no longer point at its children.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjVideo45DayVoiceView_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means this binding has already been
   * released.
   */
  public QjVideo45DayVoiceView target;

  @UiThread
  public QjVideo45DayVoiceView_ViewBinding(QjVideo45DayVoiceView target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    // rlyt1 is declared as a plain View, so it uses findRequiredView, which takes no class to cast
    // to, unlike the typed findView calls.
    target.rlyt1 = ViewFinder.findRequiredView(source, R.id.video_45day_voice_rlyt1, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.left1 = ViewFinder.findView(source, R.id.video_45day_voice_left1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left2 = ViewFinder.findView(source, R.id.video_45day_voice_left2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left3 = ViewFinder.findView(source, R.id.video_45day_voice_left3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right1 = ViewFinder.findView(source, R.id.video_45day_voice_right1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right2 = ViewFinder.findView(source, R.id.video_45day_voice_right2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right3 = ViewFinder.findView(source, R.id.video_45day_voice_right3, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.skyconFlyt = ViewFinder.findView(source, R.id.video_45day_voice_skyconFlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.icon = ViewFinder.findView(source, R.id.video_45day_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QjVideo45DayVoiceView target = this.target;
    // Calling unbind twice throws IllegalStateException here.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Cleared before the fields so that any later unbind hits the check above.
    this.target = null;

    target.rootView = null;
    target.rlyt1 = null;
    target.left1 = null;
    target.left2 = null;
    target.left3 = null;
    target.right1 = null;
    target.right2 = null;
    target.right3 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
