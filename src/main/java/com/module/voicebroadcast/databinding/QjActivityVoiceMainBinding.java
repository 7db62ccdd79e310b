/*
 * Abstract binding for the voice main screen. It exposes the play button and one variable, the
 * QjVoicePlayActivity that handles the button's clicks. The subclass implements
 * setVoicePlayActivity to store the activity and schedule a rebind. The static factories inflate
 * the layout, or wrap an existing view, through the library's default component.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gnweather.fuqi.R;

public abstract class QjActivityVoiceMainBinding extends ViewDataBinding {
  @NonNull public final android.widget.Button buttonPlay;
  /**
   * The subclass reads this during each binding pass. While it is null, button clicks do nothing.
   */
  @Nullable protected com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity mVoicePlayActivity;

  protected QjActivityVoiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button buttonPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPlay = buttonPlay;
  }

  /**
   * Must be called directly, because the subclass's generic setVariable rejects every id.
   */
  public abstract void setVoicePlayActivity(@Nullable com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity voicePlayActivity);

  @Nullable public com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity getVoicePlayActivity() { return mVoicePlayActivity; }

  @NonNull
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<QjActivityVoiceMainBinding>inflateInternal(inflater, R.layout.qj_activity_voice_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityVoiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjActivityVoiceMainBinding>inflateInternal(inflater, R.layout.qj_activity_voice_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout. The cast assumes the library
   * returns this type.
   */
  public static QjActivityVoiceMainBinding bind(@NonNull View view) {
    return (QjActivityVoiceMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_voice_main);
  }
}
