/*
 * Declares the single title view and the two bound values of the text-only news row, plus the ways
 * to create it from the qj_voice_news_text layout. The bean and the click handler sit in protected
 * fields that only the subclass's setters write, and the getters return them as last set. Creation
 * goes through the data binding library, which builds the concrete binding for this layout.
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

public abstract class QjVoiceNewsTextBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView textTitle;
  /**
   * Stays null until setDataBean is called; the subclass shows no title for a null bean.
   */
  @Nullable protected com.module.voicebroadcast.bean.QjInfoItemBean mDataBean;
  @Nullable protected unnamed.InfoItemClickHandler mClickListener;

  protected QjVoiceNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  public abstract void setDataBean(@Nullable com.module.voicebroadcast.bean.QjInfoItemBean dataBean);

  @Nullable public com.module.voicebroadcast.bean.QjInfoItemBean getDataBean() { return mDataBean; }

  public abstract void setClickListener(@Nullable unnamed.InfoItemClickHandler clickListener);

  @Nullable public unnamed.InfoItemClickHandler getClickListener() { return mClickListener; }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row takes the parent's layout parameters but is not added to
    // it; the caller adds it.
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, R.layout.qj_voice_news_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjVoiceNewsTextBinding>inflateInternal(inflater, R.layout.qj_voice_news_text, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static QjVoiceNewsTextBinding bind(@NonNull View view) {
    return (QjVoiceNewsTextBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_voice_news_text);
  }
}
