/*
 * Declares the check box of one automatic-play choice and the three values that drive it: which
 * choice the row stands for, whether it shows as checked, and the settings view model that a tap
 * updates. The fields are written only through the abstract setters, which the subclass implements
 * so that each also schedules a rebind. The getters return the last value set. Instances come from
 * the qj_voice_remind_switch layout through the data binding library.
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
import android.widget.CheckBox;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import unnamed.VoiceRemindType;

/** One automatic-play choice of the voice settings (every day / every start): a check that picks it. */
public abstract class QjVoiceRemindSwitchBinding extends ViewDataBinding {
  @NonNull public final CheckBox checkRemind;

  /**
   * Read only when the row is tapped, to pick which of the view model's LiveData to set.
   */
  @Nullable protected VoiceRemindType mCurrentType;
  /**
   * A null value is shown as unchecked.
   */
  @Nullable protected Boolean mIsChecked;
  /**
   * Receives the tap; with no view model, a tap does nothing.
   */
  @Nullable protected VoiceSettingViewModel mViewModel;

  protected QjVoiceRemindSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkRemind = checkRemind;
  }

  public abstract void setCurrentType(@Nullable VoiceRemindType currentType);
  public abstract void setIsChecked(@Nullable Boolean isChecked);
  public abstract void setViewModel(@Nullable VoiceSettingViewModel viewModel);

  @Nullable public VoiceRemindType getCurrentType() { return mCurrentType; }
  @Nullable public Boolean getIsChecked() { return mIsChecked; }
  @Nullable public VoiceSettingViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.qj_voice_remind_switch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceRemindSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjVoiceRemindSwitchBinding>inflateInternal(inflater, R.layout.qj_voice_remind_switch, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QjVoiceRemindSwitchBinding bind(@NonNull View view) {
    return (QjVoiceRemindSwitchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_voice_remind_switch);
  }
}
