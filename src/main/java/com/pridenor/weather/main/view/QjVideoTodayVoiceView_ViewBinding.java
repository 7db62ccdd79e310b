/*
 * Binds a QjVideoTodayVoiceView to the twelve views of its inflated layout and releases them on
 * unbind. The constructor assigns each field from source by resource id, and unbind nulls the same
 * fields. A field added to the view therefore needs a line in both places.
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

public class QjVideoTodayVoiceView_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses it as the released flag.
   */
  public QjVideoTodayVoiceView target;

  @UiThread
  public QjVideoTodayVoiceView_ViewBinding(QjVideoTodayVoiceView target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
    target.title = ViewFinder.findView(source, R.id.video_today_voice_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left1 = ViewFinder.findView(source, R.id.video_today_voice_left1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.left2 = ViewFinder.findView(source, R.id.video_today_voice_left2, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right1 = ViewFinder.findView(source, R.id.video_today_voice_right1, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right12 = ViewFinder.findView(source, R.id.video_today_voice_right12, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    // rlyt2 is a plain View field, so it is looked up with findRequiredView, which takes no class
    // argument.
    target.rlyt2 = ViewFinder.findRequiredView(source, R.id.video_today_voice_rlyt2, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.right21 = ViewFinder.findView(source, R.id.video_today_voice_right21, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right22 = ViewFinder.findView(source, R.id.video_today_voice_right22, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.right23 = ViewFinder.findView(source, R.id.video_today_voice_right23, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.skyconFlyt = ViewFinder.findView(source, R.id.video_today_voice_skyconFlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.icon = ViewFinder.findView(source, R.id.video_today_voice_icon, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QjVideoTodayVoiceView target = this.target;
    // A second unbind fails here with IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The reference is dropped before the fields, so the check above catches every later call.
    this.target = null;

    // Cleared in the same order they were assigned; the view must not use these fields after
    // unbind.
    target.rootView = null;
    target.title = null;
    target.left1 = null;
    target.left2 = null;
    target.right1 = null;
    target.right12 = null;
    target.rlyt2 = null;
    target.right21 = null;
    target.right22 = null;
    target.right23 = null;
    target.skyconFlyt = null;
    target.icon = null;
  }
}
