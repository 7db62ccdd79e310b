/*
 * Declares the switch of one timed or automatic-play toggle and the two values behind it: an
 * Integer type that chooses which setting it shows, and the settings view model that owns that
 * setting. Both are written only through the abstract setters, which the subclass implements so
 * that each also schedules a rebind. The getters return the last value set. Instances come from
 * the qj_voice_switch_timing layout through the data binding library.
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
import androidx.appcompat.widget.SwitchCompat;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

/** A switch of the voice settings: type 0 turns automatic play on/off, type 1 the timed broadcast. */
public abstract class QjVoiceSwitchTimingBinding extends ViewDataBinding {
  @NonNull public final SwitchCompat switchTiming;

  /**
   * May be null; the subclass then treats it as 0.
   */
  @Nullable protected Integer mType;
  /**
   * The subclass binds nothing until this is set, so the switch keeps its layout state until then.
   */
  @Nullable protected VoiceSettingViewModel mViewModel;

  protected QjVoiceSwitchTimingBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchCompat switchTiming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchTiming = switchTiming;
  }

  public abstract void setType(@Nullable Integer type);
  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable public Integer getType() { return mType; }
  @Nullable public VoiceSettingViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.qj_voice_switch_timing, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceSwitchTimingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjVoiceSwitchTimingBinding>inflateInternal(inflater, R.layout.qj_voice_switch_timing, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QjVoiceSwitchTimingBinding bind(@NonNull View view) {
    return (QjVoiceSwitchTimingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_voice_switch_timing);
  }
}
