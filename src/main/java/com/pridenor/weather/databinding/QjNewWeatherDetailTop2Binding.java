/*
 * Binds the qj_new_weather_detail_top2 layout. Its ConstraintLayout root holds mirrored left and
 * right groups (arrow and skycon images, a tips text, a skycon description and a wendu text), plus
 * a top tips text, a RelativeLayout and a LinearLayout. bind looks up all thirteen children by id
 * in a fixed order and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException naming the first missing id. Both inflate overloads end in bind, so these
 * checks apply however the binding is created.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjNewWeatherDetailTop2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLeftArrow;

  @NonNull
  public final ImageView ivLeftSkycon;

  /**
   * Declared as a TextView despite the iv prefix. bind assigns the lookup result to this type, so
   * the view under iv_left_tips must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ivLeftTips;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivRightSkycon;

  /**
   * Like ivLeftTips, this is a TextView, so iv_right_tips must resolve to a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView ivRightTips;

  @NonNull
  public final RelativeLayout rlytWeatherTmp;

  @NonNull
  public final FontSizeTextView textTopTips;

  @NonNull
  public final FontSizeTextView tvLeftSkyconDesc;

  /**
   * The wendu fields are typed as QjFontTextView, while the skycon descriptions use
   * FontSizeTextView. The layout must declare those classes, or subclasses of them, for bind to
   * succeed.
   */
  @NonNull
  public final QjFontTextView tvLeftWendu;

  @NonNull
  public final FontSizeTextView tvRightSkyconDesc;

  @NonNull
  public final QjFontTextView tvRightWendu;

  @NonNull
  public final LinearLayout tvWeatherLy;

  private QjNewWeatherDetailTop2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLeftArrow, @NonNull ImageView ivLeftSkycon,
      @NonNull TextView ivLeftTips, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivRightSkycon, @NonNull TextView ivRightTips,
      @NonNull RelativeLayout rlytWeatherTmp, @NonNull FontSizeTextView textTopTips,
      @NonNull FontSizeTextView tvLeftSkyconDesc, @NonNull QjFontTextView tvLeftWendu,
      @NonNull FontSizeTextView tvRightSkyconDesc, @NonNull QjFontTextView tvRightWendu,
      @NonNull LinearLayout tvWeatherLy) {
    this.rootView = rootView;
    this.ivLeftArrow = ivLeftArrow;
    this.ivLeftSkycon = ivLeftSkycon;
    this.ivLeftTips = ivLeftTips;
    this.ivRightArrow = ivRightArrow;
    this.ivRightSkycon = ivRightSkycon;
    this.ivRightTips = ivRightTips;
    this.rlytWeatherTmp = rlytWeatherTmp;
    this.textTopTips = textTopTips;
    this.tvLeftSkyconDesc = tvLeftSkyconDesc;
    this.tvLeftWendu = tvLeftWendu;
    this.tvRightSkyconDesc = tvRightSkyconDesc;
    this.tvRightWendu = tvRightWendu;
    this.tvWeatherLy = tvWeatherLy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only when attachToParent is true, so a null parent combined with true
    // throws at addView.
    View root = inflater.inflate(R.layout.qj_new_weather_detail_top2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjNewWeatherDetailTop2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and the first null ends the scan. If several ids are missing,
    // only the earliest in this sequence is reported.
    missingId: {
      id = R.id.iv_left_arrow;
      // findChildViewById is generic, so the type of the receiving variable fixes the cast. A view
      // found under this id but of another class throws ClassCastException instead of taking the
      // missing-id path.
      ImageView ivLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftArrow == null) {
        break missingId;
      }

      id = R.id.iv_left_skycon;
      ImageView ivLeftSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftSkycon == null) {
        break missingId;
      }

      id = R.id.iv_left_tips;
      TextView ivLeftTips = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTips == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_skycon;
      ImageView ivRightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightSkycon == null) {
        break missingId;
      }

      id = R.id.iv_right_tips;
      TextView ivRightTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTips == null) {
        break missingId;
      }

      id = R.id.rlyt_weather_tmp;
      RelativeLayout rlytWeatherTmp = ViewBindings.findChildViewById(rootView, id);
      if (rlytWeatherTmp == null) {
        break missingId;
      }

      id = R.id.text_top_tips;
      FontSizeTextView textTopTips = ViewBindings.findChildViewById(rootView, id);
      if (textTopTips == null) {
        break missingId;
      }

      id = R.id.tv_left_skycon_desc;
      FontSizeTextView tvLeftSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_left_wendu;
      QjFontTextView tvLeftWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftWendu == null) {
        break missingId;
      }

      id = R.id.tv_right_skycon_desc;
      FontSizeTextView tvRightSkyconDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSkyconDesc == null) {
        break missingId;
      }

      id = R.id.tv_right_wendu;
      QjFontTextView tvRightWendu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightWendu == null) {
        break missingId;
      }

      id = R.id.tv_weather_ly;
      LinearLayout tvWeatherLy = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherLy == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all thirteen lookups succeed. A root of
      // another type therefore fails here rather than earlier.
      return new QjNewWeatherDetailTop2Binding((ConstraintLayout) rootView, ivLeftArrow,
          ivLeftSkycon, ivLeftTips, ivRightArrow, ivRightSkycon, ivRightTips, rlytWeatherTmp,
          textTopTips, tvLeftSkyconDesc, tvLeftWendu, tvRightSkyconDesc, tvRightWendu, tvWeatherLy);
    }
    // id still holds the value assigned just before the failing lookup. For example, if only
    // tv_right_wendu is absent, the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
