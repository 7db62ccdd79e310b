/*
 * An abstract data-binding class for qj_activity_font_setting. It holds the back button, the
 * font-size preview picture, the radio group with its normal and big buttons, and the confirm
 * text, plus two layout variables: checkedBigFont and a QjFontSettingViewModel. The variable
 * setters are abstract so the concrete binding can mark them dirty and refresh the views; the
 * getters only return the stored fields. The static inflate and bind methods delegate to
 * ViewDataBinding, using the default component unless one is passed.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel;
import com.gnweather.fuqi.R;
import java.lang.Boolean;

public abstract class QjActivityFontSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fontSettingBack;

  @NonNull
  public final ImageView imageFontSize;

  @NonNull
  public final RadioGroup layoutButtonSelect;

  @NonNull
  public final RadioButton buttonSelectNormal;

  @NonNull
  public final RadioButton buttonSelectBig;

  @NonNull
  public final TextView fontSettingConfirm;

  /**
   * A boxed Boolean, so the variable can be unset. The concrete binding treats null like false.
   */
  @Nullable
  protected Boolean mCheckedBigFont;

  /**
   * Null means the back and confirm buttons get no click listener when bindings run.
   */
  @Nullable
  protected QjFontSettingViewModel mViewModel;

  public QjActivityFontSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView fontSettingBack,
      ImageView imageFontSize,
      RadioGroup layoutButtonSelect,
      RadioButton buttonSelectNormal,
      RadioButton buttonSelectBig,
      TextView fontSettingConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontSettingBack = fontSettingBack;
    this.imageFontSize = imageFontSize;
    this.layoutButtonSelect = layoutButtonSelect;
    this.buttonSelectNormal = buttonSelectNormal;
    this.buttonSelectBig = buttonSelectBig;
    this.fontSettingConfirm = fontSettingConfirm;
  }

  /**
   * Implementations must store the value in mCheckedBigFont, because getCheckedBigFont reads that
   * field.
   */
  public abstract void setCheckedBigFont(@Nullable Boolean checkedBigFont);

  @Nullable
  public Boolean getCheckedBigFont() {
    return mCheckedBigFont;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads that field.
   */
  public abstract void setViewModel(@Nullable QjFontSettingViewModel viewModel);

  @Nullable
  public QjFontSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityFontSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root's XML layout params are not applied until it is added
    // to a parent.
    return ViewDataBinding.<QjActivityFontSettingBinding>inflateInternal(inflater, R.layout.qj_activity_font_setting, null, false, component);
  }

  public static QjActivityFontSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityFontSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from qj_activity_font_setting; the cast assumes the view
    // came from that layout.
    return (QjActivityFontSettingBinding)bind(component, view, R.layout.qj_activity_font_setting);
  }
}
