/*
 * Abstract binding for the voice broadcast settings screen. It exposes the back icon and the
 * auto-play and timed-play sections, including their titles, time and repeat labels, and dividers.
 * It also exposes four nested bindings for the switch rows and one VoiceSettingViewModel variable.
 * The concrete subclass receives every view through the protected constructor and implements
 * setViewModel. Callers get instances only through the inflate and bind factories, which route
 * through ViewDataBinding with this layout id and the default component.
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
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

public abstract class QjActivityVoiceSettingBinding extends ViewDataBinding {
  @NonNull public final ImageView iconBack;
  @NonNull public final ConstraintLayout layoutAutoPlay;
  @NonNull public final ConstraintLayout layoutAutoVoicePlay;
  @NonNull public final ConstraintLayout layoutPlayTime;
  @NonNull public final ConstraintLayout layoutTimingPlay;
  @NonNull public final ConstraintLayout layoutVoiceTiming;
  /**
   * Two included rows share the QjVoiceRemindSwitchBinding type. Each switch's own views are
   * reached through its nested binding, not through fields of this class.
   */
  @NonNull public final QjVoiceRemindSwitchBinding switchEveryDay;
  @NonNull public final QjVoiceRemindSwitchBinding switchEveryTime;
  /**
   * The two timing rows likewise share QjVoiceSwitchTimingBinding. switchNotUse and switchTiming
   * are distinct instances of the same included layout.
   */
  @NonNull public final QjVoiceSwitchTimingBinding switchNotUse;
  @NonNull public final QjVoiceSwitchTimingBinding switchTiming;
  @NonNull public final TextView textAutoPlayTitle;
  @NonNull public final TextView textPlayTime;
  @NonNull public final TextView textRepeatTime;
  @NonNull public final TextView textTimingPlayTitle;
  @NonNull public final TextView textTitle;
  @NonNull public final TextView textTitleEveryDay;
  @NonNull public final TextView textTitleEveryTime;
  @NonNull public final TextView textTitlePlayTime;
  @NonNull public final TextView textTitleRepeat;
  /**
   * Plain View dividers; only generic View operations apply to them without a cast.
   */
  @NonNull public final View viewDividerEveryDay;
  @NonNull public final View viewDividerPlayTime;

  /**
   * Holds whatever setViewModel last stored. getViewModel returns it unchanged, and it may be
   * null.
   */
  @Nullable
  protected VoiceSettingViewModel mViewModel;

  /**
   * The parameter list mirrors the field order exactly. If a subclass swaps two arguments of the
   * same type, such as two ConstraintLayouts or two TextViews, the code still compiles but binds
   * the wrong views.
   */
  protected QjActivityVoiceSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, ConstraintLayout layoutAutoPlay, ConstraintLayout layoutAutoVoicePlay,
      ConstraintLayout layoutPlayTime, ConstraintLayout layoutTimingPlay, ConstraintLayout layoutVoiceTiming,
      QjVoiceRemindSwitchBinding switchEveryDay, QjVoiceRemindSwitchBinding switchEveryTime,
      QjVoiceSwitchTimingBinding switchNotUse, QjVoiceSwitchTimingBinding switchTiming, TextView textAutoPlayTitle,
      TextView textPlayTime, TextView textRepeatTime, TextView textTimingPlayTitle, TextView textTitle,
      TextView textTitleEveryDay, TextView textTitleEveryTime, TextView textTitlePlayTime, TextView textTitleRepeat,
      View viewDividerEveryDay, View viewDividerPlayTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.layoutAutoPlay = layoutAutoPlay;
    this.layoutAutoVoicePlay = layoutAutoVoicePlay;
    this.layoutPlayTime = layoutPlayTime;
    this.layoutTimingPlay = layoutTimingPlay;
    this.layoutVoiceTiming = layoutVoiceTiming;
    this.switchEveryDay = switchEveryDay;
    this.switchEveryTime = switchEveryTime;
    this.switchNotUse = switchNotUse;
    this.switchTiming = switchTiming;
    this.textAutoPlayTitle = textAutoPlayTitle;
    this.textPlayTime = textPlayTime;
    this.textRepeatTime = textRepeatTime;
    this.textTimingPlayTitle = textTimingPlayTitle;
    this.textTitle = textTitle;
    this.textTitleEveryDay = textTitleEveryDay;
    this.textTitleEveryTime = textTitleEveryTime;
    this.textTitlePlayTime = textTitlePlayTime;
    this.textTitleRepeat = textTitleRepeat;
    this.viewDividerEveryDay = viewDividerEveryDay;
    this.viewDividerPlayTime = viewDividerPlayTime;
  }

  /**
   * Declared abstract so the subclass can pair storing the model with scheduling a rebind.
   */
  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable
  public VoiceSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.qj_activity_voice_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityVoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root view.
    return ViewDataBinding.<QjActivityVoiceSettingBinding>inflateInternal(inflater, R.layout.qj_activity_voice_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityVoiceSettingBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout. The cast assumes the
    // library returns this type.
    return (QjActivityVoiceSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_voice_setting);
  }
}
