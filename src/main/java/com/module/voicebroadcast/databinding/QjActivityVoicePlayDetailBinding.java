/*
 * Abstract binding for the voice play detail screen. It holds the back icon, the settings text,
 * the play image and the top play area. It also holds the skyconFlyt and weatherContainer frames,
 * the scroll view, the news list and an ad container, plus one QjVoiceViewModel variable. The
 * subclass turns the view model into click handlers on the back, settings and play views.
 * Instances come from the inflate and bind factories, which pass this layout id and the library's
 * default component to ViewDataBinding.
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

public abstract class QjActivityVoicePlayDetailBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView iconBack;
  @NonNull public final android.widget.TextView textSetting;
  @NonNull public final android.widget.ImageView imagePlay;
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout layoutPlayTop;
  @NonNull public final android.widget.FrameLayout skyconFlyt;
  @NonNull public final android.widget.FrameLayout weatherContainer;
  @NonNull public final androidx.core.widget.NestedScrollView scrollView;
  /**
   * Declared as a plain View, so only generic View operations are available on it without a cast.
   */
  @NonNull public final android.view.View layoutBlackPosition;
  @NonNull public final android.widget.LinearLayout layoutNews;
  @NonNull public final androidx.recyclerview.widget.RecyclerView layoutRecyclerviewNews;
  @NonNull public final android.widget.FrameLayout layoutAdContainer;
  /**
   * Null until setViewModel runs. While it is null, the subclass's click handlers ignore taps.
   */
  @Nullable protected com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel mViewModel;

  /**
   * Only the subclass calls this. It passes the views in field order and zero observable fields.
   */
  protected QjActivityVoicePlayDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconBack, android.widget.TextView textSetting, android.widget.ImageView imagePlay, androidx.constraintlayout.widget.ConstraintLayout layoutPlayTop, android.widget.FrameLayout skyconFlyt, android.widget.FrameLayout weatherContainer, androidx.core.widget.NestedScrollView scrollView, android.view.View layoutBlackPosition, android.widget.LinearLayout layoutNews, androidx.recyclerview.widget.RecyclerView layoutRecyclerviewNews, android.widget.FrameLayout layoutAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.textSetting = textSetting;
    this.imagePlay = imagePlay;
    this.layoutPlayTop = layoutPlayTop;
    this.skyconFlyt = skyconFlyt;
    this.weatherContainer = weatherContainer;
    this.scrollView = scrollView;
    this.layoutBlackPosition = layoutBlackPosition;
    this.layoutNews = layoutNews;
    this.layoutRecyclerviewNews = layoutRecyclerviewNews;
    this.layoutAdContainer = layoutAdContainer;
  }

  /**
   * The subclass implements this to store the model and schedule a rebind. The generic setVariable
   * path does not accept the model.
   */
  public abstract void setViewModel(@Nullable com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel viewModel);

  @Nullable public com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel getViewModel() { return mViewModel; }

  @NonNull
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<QjActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_voice_play_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityVoicePlayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<QjActivityVoicePlayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_voice_play_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The cast assumes the library returns this
   * binding type for the layout id.
   */
  public static QjActivityVoicePlayDetailBinding bind(@NonNull View view) {
    return (QjActivityVoicePlayDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qj_activity_voice_play_detail);
  }
}
