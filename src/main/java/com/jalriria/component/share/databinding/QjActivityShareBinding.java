/*
 * Gives typed access to the views of the qj_activity_share layout through data binding, with one
 * public final field per view that has an id. The inflate and bind overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.qj_activity_share. The
 * class is abstract: QjActivityShareBindingImpl extends it, finds the views and passes them up
 * through the constructor.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.title.CommonTitleLayout;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

public abstract class QjActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconChatFriend;

  @NonNull
  public final ImageView iconQq;

  @NonNull
  public final ImageView iconWechat;

  @NonNull
  public final TextView shareAppContent;

  @NonNull
  public final TextView shareAppDesc;

  @NonNull
  public final ImageView shareAppLogo;

  @NonNull
  public final CardView shareCardview;

  @NonNull
  public final CommonTitleLayout shareCommonTitle;

  @NonNull
  public final ImageView shareImageview;

  @NonNull
  public final LinearLayout shareOptionLyt;

  @NonNull
  public final LinearLayout shareQqLlyt;

  @NonNull
  public final TextView shareWeatherAirquality;

  @NonNull
  public final TextView shareWeatherCityname;

  @NonNull
  public final ConstraintLayout shareWeatherClyt;

  @NonNull
  public final TextView shareWeatherDate;

  @NonNull
  public final ImageView shareWeatherLocationTips;

  @NonNull
  public final ConstraintLayout shareWeatherRootview;

  @NonNull
  public final TextView shareWeatherSkycon;

  @NonNull
  public final TsFontTextView shareWeatherTemp;

  @NonNull
  public final TsFontTextView shareWeatherTempDu;

  @NonNull
  public final TextView shareWeatherWind;

  @NonNull
  public final LinearLayout shareWxLlyt;

  @NonNull
  public final LinearLayout shareWxqLlyt;

  public QjActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconChatFriend, ImageView iconQq, ImageView iconWechat, TextView shareAppContent,
      TextView shareAppDesc, ImageView shareAppLogo, CardView shareCardview,
      CommonTitleLayout shareCommonTitle, ImageView shareImageview, LinearLayout shareOptionLyt,
      LinearLayout shareQqLlyt, TextView shareWeatherAirquality, TextView shareWeatherCityname,
      ConstraintLayout shareWeatherClyt, TextView shareWeatherDate,
      ImageView shareWeatherLocationTips, ConstraintLayout shareWeatherRootview,
      TextView shareWeatherSkycon, TsFontTextView shareWeatherTemp,
      TsFontTextView shareWeatherTempDu, TextView shareWeatherWind, LinearLayout shareWxLlyt,
      LinearLayout shareWxqLlyt) {
    // Each view parameter is stored exactly as passed, so the fields are only as non-null as the
    // caller's arguments. _localFieldCount goes straight to ViewDataBinding, which uses it to size
    // its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconChatFriend = iconChatFriend;
    this.iconQq = iconQq;
    this.iconWechat = iconWechat;
    this.shareAppContent = shareAppContent;
    this.shareAppDesc = shareAppDesc;
    this.shareAppLogo = shareAppLogo;
    this.shareCardview = shareCardview;
    this.shareCommonTitle = shareCommonTitle;
    this.shareImageview = shareImageview;
    this.shareOptionLyt = shareOptionLyt;
    this.shareQqLlyt = shareQqLlyt;
    this.shareWeatherAirquality = shareWeatherAirquality;
    this.shareWeatherCityname = shareWeatherCityname;
    this.shareWeatherClyt = shareWeatherClyt;
    this.shareWeatherDate = shareWeatherDate;
    this.shareWeatherLocationTips = shareWeatherLocationTips;
    this.shareWeatherRootview = shareWeatherRootview;
    this.shareWeatherSkycon = shareWeatherSkycon;
    this.shareWeatherTemp = shareWeatherTemp;
    this.shareWeatherTempDu = shareWeatherTempDu;
    this.shareWeatherWind = shareWeatherWind;
    this.shareWxLlyt = shareWxLlyt;
    this.shareWxqLlyt = shareWxqLlyt;
  }

  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not have one. attachToRoot has
    // LayoutInflater's meaning: when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no parent layout params are applied. The
    // caller places the binding's root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityShareBinding bind(@NonNull View view) {
    // The view should be the root of an inflated qj_activity_share, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.qj_activity_share and returns the binding created for that
    // layout id with the given component.
    return ViewDataBinding.<QjActivityShareBinding>inflateInternal(inflater, R.layout.qj_activity_share, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with a null parent and attachToRoot false.
    return ViewDataBinding.<QjActivityShareBinding>inflateInternal(inflater, R.layout.qj_activity_share, null, false, component);
  }

  @Deprecated
  public static QjActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this class for the
    // qj_activity_share layout id.
    return (QjActivityShareBinding)bind(component, view, R.layout.qj_activity_share);
  }
}
