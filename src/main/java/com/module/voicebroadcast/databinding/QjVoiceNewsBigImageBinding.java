/*
 * Abstract binding for the large-image news item. It has an image view, a title, and two
 * variables: a QjInfoItemBean supplying the data and an InfoItemClickHandler for clicks. The
 * subclass implements both setters to store the value and schedule a rebind, and the getters
 * return the stored fields. Instances come from the inflate and bind factories for this layout,
 * which use the library's default component.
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

public abstract class QjVoiceNewsBigImageBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView imageNews;
  @NonNull public final android.widget.TextView textTitle;
  /**
   * Both variables start null and stay null until their setters are called.
   */
  @Nullable protected com.module.voicebroadcast.bean.QjInfoItemBean mDataBean;
  @Nullable protected unnamed.InfoItemClickHandler mClickListener;

  /**
   * Only the subclass calls this. It passes the image and title views in field order, along with
   * the number of observable fields.
   */
  protected QjVoiceNewsBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imageNews, android.widget.TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNews = imageNews;
    this.textTitle = textTitle;
  }

  public abstract void setDataBean(@Nullable com.module.voicebroadcast.bean.QjInfoItemBean dataBean);

  @Nullable public com.module.voicebroadcast.bean.QjInfoItemBean getDataBean() { return mDataBean; }

  public abstract void setClickListener(@Nullable unnamed.InfoItemClickHandler clickListener);

  @Nullable public unnamed.InfoItemClickHandler getClickListener() { return mClickListener; }

  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters to the new tree.
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.qj_voice_news_big_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjVoiceNewsBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<QjVoiceNewsBigImageBinding>inflateInternal(inflater, R.layout.qj_voice_news_big_image, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static QjVoiceNewsBigImageBinding bind(@NonNull View view) {
    // Looks up the binding for a view already inflated from this layout. The cast assumes the
    // library returns this type.
    return (QjVoiceNewsBigImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_voice_news_big_image);
  }
}
