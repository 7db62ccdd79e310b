/*
 * Gives typed access to every child view of the qj_layout_item_home layout, so callers read and
 * update the home card's views without looking them up by id. Both inflate overloads end in bind,
 * and bind can also be called directly on a root that was inflated elsewhere. bind looks up each
 * child by id and passes the results to the private constructor. The binding then holds only final
 * references for the life of that view tree. If any child is absent, bind throws and no binding is
 * created.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.FlipLayout;
import com.pridenor.weather.widget.QjFixViewFlipper;

import unnamed.StringDecoder;

public final class QjLayoutItemHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; layoutHomeRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adLeft;

  @NonNull
  public final FrameLayout adRight;

  @NonNull
  public final TextView homeItemRealtimeLine;

  /**
   * Declared as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View homeItemRealtimeLlyt;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkycon;

  @NonNull
  public final TsFontTextView homeItemRealtimeSkyconTips;

  @NonNull
  public final FlipLayout homeItemRealtimeTemp;

  @NonNull
  public final RelativeLayout homeItemSatelliteRlyt;

  @NonNull
  public final ImageView homeItemSatelliteTips;

  @NonNull
  public final LottieAnimationView homeItemSatelliteView;

  @NonNull
  public final FrameLayout homeItemSkyconviewFlyt;

  @NonNull
  public final ImageView homeItemTopRealtimeTempDu;

  @NonNull
  public final QjFixViewFlipper homeItemViewflipperTmp;

  @NonNull
  public final LottieAnimationView homeItemVoiceLottie;

  @NonNull
  public final ConstraintLayout homeItemWarningClyt;

  @NonNull
  public final FrameLayout homeItemWeatheranimFlty;

  @NonNull
  public final ImageView imageVoiceTips;

  @NonNull
  public final ImageView ivKeyWord;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutHomeRoot;

  @NonNull
  public final FrameLayout layoutVoice;

  @NonNull
  public final ConstraintLayout llWeatherDesc;

  @NonNull
  public final QjMarqueeTextView tvDesc;

  @NonNull
  public final ImageView typhoonImage;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters follow the field order.
   */
  private QjLayoutItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adLeft,
      @NonNull FrameLayout adRight, @NonNull TextView homeItemRealtimeLine,
      @NonNull View homeItemRealtimeLlyt, @NonNull TsFontTextView homeItemRealtimeSkycon,
      @NonNull TsFontTextView homeItemRealtimeSkyconTips, @NonNull FlipLayout homeItemRealtimeTemp,
      @NonNull RelativeLayout homeItemSatelliteRlyt, @NonNull ImageView homeItemSatelliteTips,
      @NonNull LottieAnimationView homeItemSatelliteView, @NonNull FrameLayout homeItemSkyconviewFlyt,
      @NonNull ImageView homeItemTopRealtimeTempDu,
      @NonNull QjFixViewFlipper homeItemViewflipperTmp,
      @NonNull LottieAnimationView homeItemVoiceLottie,
      @NonNull ConstraintLayout homeItemWarningClyt,
      @NonNull FrameLayout homeItemWeatheranimFlty, @NonNull ImageView imageVoiceTips,
      @NonNull ImageView ivKeyWord, @NonNull ConstraintLayout layoutHomeRoot,
      @NonNull FrameLayout layoutVoice, @NonNull ConstraintLayout llWeatherDesc,
      @NonNull QjMarqueeTextView tvDesc, @NonNull ImageView typhoonImage) {
    this.rootView = rootView;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.homeItemRealtimeLine = homeItemRealtimeLine;
    this.homeItemRealtimeLlyt = homeItemRealtimeLlyt;
    this.homeItemRealtimeSkycon = homeItemRealtimeSkycon;
    this.homeItemRealtimeSkyconTips = homeItemRealtimeSkyconTips;
    this.homeItemRealtimeTemp = homeItemRealtimeTemp;
    this.homeItemSatelliteRlyt = homeItemSatelliteRlyt;
    this.homeItemSatelliteTips = homeItemSatelliteTips;
    this.homeItemSatelliteView = homeItemSatelliteView;
    this.homeItemSkyconviewFlyt = homeItemSkyconviewFlyt;
    this.homeItemTopRealtimeTempDu = homeItemTopRealtimeTempDu;
    this.homeItemViewflipperTmp = homeItemViewflipperTmp;
    this.homeItemVoiceLottie = homeItemVoiceLottie;
    this.homeItemWarningClyt = homeItemWarningClyt;
    this.homeItemWeatheranimFlty = homeItemWeatheranimFlty;
    this.imageVoiceTips = imageVoiceTips;
    this.ivKeyWord = ivKeyWord;
    this.layoutHomeRoot = layoutHomeRoot;
    this.layoutVoice = layoutVoice;
    this.llWeatherDesc = llWeatherDesc;
    this.tvDesc = tvDesc;
    this.typhoonImage = typhoonImage;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with true would return the parent
    // instead of this layout's root. Passing parent still lets the inflater build layout params
    // for the root.
    View root = inflater.inflate(R.layout.qj_layout_item_home, parent, false);
    // Attaching is done by hand afterwards, so bind below still receives the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, or the cast further down throws ClassCastException. A
   * missing child instead ends in the NullPointerException at the bottom.
   */
  @NonNull
  public static QjLayoutItemHomeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first null. For example, if adLeft is found but adRight is not, id still
    // holds R.id.adRight when the block is left, and no later id is tried.
    missingId: {
      id = R.id.adLeft;
      // findChildViewById searches only the descendants of rootView, not rootView itself, and
      // returns null when none of them carries the id.
      FrameLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.adRight;
      FrameLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_line;
      TextView homeItemRealtimeLine = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLine == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_llyt;
      View homeItemRealtimeLlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeLlyt == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon;
      TsFontTextView homeItemRealtimeSkycon = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkycon == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_skycon_tips;
      TsFontTextView homeItemRealtimeSkyconTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeSkyconTips == null) {
        break missingId;
      }

      id = R.id.home_item_realtime_temp;
      FlipLayout homeItemRealtimeTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemRealtimeTemp == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_rlyt;
      RelativeLayout homeItemSatelliteRlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteRlyt == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_tips;
      ImageView homeItemSatelliteTips = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteTips == null) {
        break missingId;
      }

      id = R.id.home_item_satellite_view;
      LottieAnimationView homeItemSatelliteView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSatelliteView == null) {
        break missingId;
      }

      id = R.id.home_item_skyconview_flyt;
      FrameLayout homeItemSkyconviewFlyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSkyconviewFlyt == null) {
        break missingId;
      }

      id = R.id.home_item_top_realtime_temp_du;
      ImageView homeItemTopRealtimeTempDu = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopRealtimeTempDu == null) {
        break missingId;
      }

      id = R.id.home_item_viewflipper_tmp;
      QjFixViewFlipper homeItemViewflipperTmp = ViewBindings.findChildViewById(rootView, id);
      if (homeItemViewflipperTmp == null) {
        break missingId;
      }

      id = R.id.home_item_voice_lottie;
      LottieAnimationView homeItemVoiceLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeItemVoiceLottie == null) {
        break missingId;
      }

      id = R.id.home_item_warning_clyt;
      ConstraintLayout homeItemWarningClyt = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWarningClyt == null) {
        break missingId;
      }

      id = R.id.home_item_weatheranim_flty;
      FrameLayout homeItemWeatheranimFlty = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWeatheranimFlty == null) {
        break missingId;
      }

      id = R.id.imageVoiceTips;
      ImageView imageVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (imageVoiceTips == null) {
        break missingId;
      }

      id = R.id.ivKeyWord;
      ImageView ivKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyWord == null) {
        break missingId;
      }

      // The root is taken directly because the child search skips the root view. This step changes
      // no id, so a wrong root type shows up as ClassCastException rather than reaching the error
      // below.
      ConstraintLayout layoutHomeRoot = (ConstraintLayout) rootView;

      id = R.id.layoutVoice;
      FrameLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice == null) {
        break missingId;
      }

      id = R.id.llWeatherDesc;
      ConstraintLayout llWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (llWeatherDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      QjMarqueeTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.typhoon_image;
      ImageView typhoonImage = ViewBindings.findChildViewById(rootView, id);
      if (typhoonImage == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded. Several arguments share a type, such as the
      // FrameLayouts and ImageViews, so a change in this order would still compile but would bind
      // the wrong views.
      return new QjLayoutItemHomeBinding((ConstraintLayout) rootView, adLeft, adRight,
          homeItemRealtimeLine, homeItemRealtimeLlyt, homeItemRealtimeSkycon,
          homeItemRealtimeSkyconTips, homeItemRealtimeTemp, homeItemSatelliteRlyt,
          homeItemSatelliteTips, homeItemSatelliteView, homeItemSkyconviewFlyt,
          homeItemTopRealtimeTempDu, homeItemViewflipperTmp, homeItemVoiceLottie,
          homeItemWarningClyt, homeItemWeatheranimFlty, imageVoiceTips, ivKeyWord, layoutHomeRoot,
          layoutVoice, llWeatherDesc, tvDesc, typhoonImage);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:id/entry, so the crash names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by that name. Throwing here means a caller never
    // receives a binding with some views left unset.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
