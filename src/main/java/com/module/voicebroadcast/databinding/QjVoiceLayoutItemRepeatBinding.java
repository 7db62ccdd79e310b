/*
 * Abstract binding for one selectable item in a repeat list. It has a single TextView and two
 * variables: a RepeatTimeItem that supplies the label and selected state, and an
 * ItemSelectListener that receives taps. The subclass implements both setters so that each stores
 * its value and schedules a rebind. The getters return the stored values unchanged. Instances come
 * from the inflate and bind factories for this layout.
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
import android.widget.TextView;
import unnamed.ItemSelectListener;
import unnamed.RepeatTimeItem;

/** A weekday of the repeat dialog of the timed voice broadcast. */
public abstract class QjVoiceLayoutItemRepeatBinding extends ViewDataBinding {
  /**
   * The only view in this layout. The subclass fills this field with the root view itself.
   */
  @NonNull public final TextView textDate;

  /**
   * Both variables start null. While the item is null no text is shown, and a tap is forwarded
   * only when both variables are set.
   */
  @Nullable protected RepeatTimeItem mTimeEntity;
  @Nullable protected ItemSelectListener mOnClickListener;

  protected QjVoiceLayoutItemRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
  }

  /**
   * These setters can also be reached through setVariable, using the matching BindingIds value.
   */
  public abstract void setTimeEntity(@Nullable RepeatTimeItem timeEntity);
  public abstract void setOnClickListener(@Nullable ItemSelectListener onClickListener);

  @Nullable public RepeatTimeItem getTimeEntity() { return mTimeEntity; }
  @Nullable public ItemSelectListener getOnClickListener() { return mOnClickListener; }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout parameters unless attachToRoot is true.
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.qj_voice_layout_item_repeat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceLayoutItemRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjVoiceLayoutItemRepeatBinding>inflateInternal(inflater, R.layout.qj_voice_layout_item_repeat, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The cast assumes the library returns this
   * type.
   */
  public static QjVoiceLayoutItemRepeatBinding bind(@NonNull View view) {
    return (QjVoiceLayoutItemRepeatBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_voice_layout_item_repeat);
  }
}
