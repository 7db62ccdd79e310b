/*
 * Binds the views of the qj_item_voice_day layout to typed fields so callers need no findViewById
 * of their own. A caller either inflates the layout through one of the inflate methods or hands an
 * already inflated view to bind. Either way, bind looks up every required child by id, one after
 * another, and fails on the first one absent. The binding holds only references to views. It keeps
 * no state beyond them and offers no way to change them after construction.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnweather.fuqi.R;

public final class QjItemVoiceDayBinding implements ViewBinding {
  /**
   * The top view of the bound layout, the very view handed to bind, cast to FrameLayout. It
   * differs from rootView, which is a child looked up by the voice_day_root id.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout lottieAnim;

  @NonNull
  public final LinearLayout viewRealtime;

  @NonNull
  public final LinearLayout viewContrast;

  /**
   * A descendant with the voice_day_root id, not the view returned by getRoot. The two are
   * different objects even though the names look alike.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindLevel;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView todayDayDesc;

  @NonNull
  public final ImageView todayDaySkycon;

  @NonNull
  public final TextView todayDayTemp;

  @NonNull
  public final TextView todayNightDesc;

  @NonNull
  public final ImageView todayNightSkycon;

  @NonNull
  public final TextView todayNightTemp;

  @NonNull
  public final TextView tomorrowDayDesc;

  @NonNull
  public final ImageView tomorrowDaySkycon;

  @NonNull
  public final TextView tomorrowDayTemp;

  @NonNull
  public final TextView tomorrowNightDesc;

  @NonNull
  public final ImageView tomorrowNightSkycon;

  @NonNull
  public final TextView tomorrowNightTemp;

  @NonNull
  public final FrameLayout realtimeAd;

  @NonNull
  public final FrameLayout contrastAd;

  private QjItemVoiceDayBinding(@NonNull FrameLayout root, @NonNull FrameLayout lottieAnim, @NonNull LinearLayout viewRealtime, @NonNull LinearLayout viewContrast, @NonNull FrameLayout rootView, @NonNull TextView tvAddress, @NonNull TextView tvTemp, @NonNull TextView tvDesc, @NonNull TextView tvWind, @NonNull TextView tvWindLevel, @NonNull TextView tvAir, @NonNull TextView todayDayDesc, @NonNull ImageView todayDaySkycon, @NonNull TextView todayDayTemp, @NonNull TextView todayNightDesc, @NonNull ImageView todayNightSkycon, @NonNull TextView todayNightTemp, @NonNull TextView tomorrowDayDesc, @NonNull ImageView tomorrowDaySkycon, @NonNull TextView tomorrowDayTemp, @NonNull TextView tomorrowNightDesc, @NonNull ImageView tomorrowNightSkycon, @NonNull TextView tomorrowNightTemp, @NonNull FrameLayout realtimeAd, @NonNull FrameLayout contrastAd) {
    this.root = root;
    this.lottieAnim = lottieAnim;
    this.viewRealtime = viewRealtime;
    this.viewContrast = viewContrast;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvTemp = tvTemp;
    this.tvDesc = tvDesc;
    this.tvWind = tvWind;
    this.tvWindLevel = tvWindLevel;
    this.tvAir = tvAir;
    this.todayDayDesc = todayDayDesc;
    this.todayDaySkycon = todayDaySkycon;
    this.todayDayTemp = todayDayTemp;
    this.todayNightDesc = todayNightDesc;
    this.todayNightSkycon = todayNightSkycon;
    this.todayNightTemp = todayNightTemp;
    this.tomorrowDayDesc = tomorrowDayDesc;
    this.tomorrowDaySkycon = tomorrowDaySkycon;
    this.tomorrowDayTemp = tomorrowDayTemp;
    this.tomorrowNightDesc = tomorrowNightDesc;
    this.tomorrowNightSkycon = tomorrowNightSkycon;
    this.tomorrowNightTemp = tomorrowNightTemp;
    this.realtimeAd = realtimeAd;
    this.contrastAd = contrastAd;
  }

  /**
   * Returns the layout's top view, which is what the caller adds to a window or parent. It never
   * returns the inner rootView field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the top view's layout_ attributes get no parent to resolve
   * against. The caller must attach the result itself.
   */
  @NonNull
  public static QjItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVoiceDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, and adds the view below when asked, so that bind
    // receives the layout's own top view. If the inflater attached it, inflate would return the
    // parent instead. Passing parent still lets the inflater build layout params for that parent
    // type.
    View root = inflater.inflate(R.layout.qj_item_voice_day, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every listed id is found. The view passed in must also be a FrameLayout, or
   * the cast at the end throws ClassCastException.
   */
  @NonNull
  public static QjItemVoiceDayBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed. The error message below is built from it.
    int id;
    // Each failed lookup breaks out of this block, which skips the constructor call. Lookups run
    // in a fixed order, so only the first missing id is reported. For example, if both tv_wind and
    // tv_air are absent, the message names tv_wind.
    missingId: {
      id = R.id.lottie_anim;
      // findChildViewById searches beneath rootView and returns null when nothing matches. Each
      // null is what triggers the break.
      FrameLayout lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.view_realtime;
      LinearLayout viewRealtime = ViewBindings.findChildViewById(rootView, id);
      if (viewRealtime == null) {
        break missingId;
      }

      id = R.id.view_contrast;
      LinearLayout viewContrast = ViewBindings.findChildViewById(rootView, id);
      if (viewContrast == null) {
        break missingId;
      }

      id = R.id.voice_day_root;
      // Given a trailing underscore so it does not clash with the method parameter rootView, which
      // is the top view passed to the constructor.
      FrameLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_wind;
      TextView tvWind = ViewBindings.findChildViewById(rootView, id);
      if (tvWind == null) {
        break missingId;
      }

      id = R.id.tv_wind_level;
      TextView tvWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvWindLevel == null) {
        break missingId;
      }

      id = R.id.tv_air;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.today_day_desc;
      TextView todayDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayDayDesc == null) {
        break missingId;
      }

      id = R.id.today_day_skycon;
      ImageView todayDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (todayDaySkycon == null) {
        break missingId;
      }

      id = R.id.today_day_temp;
      TextView todayDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayDayTemp == null) {
        break missingId;
      }

      id = R.id.today_night_desc;
      TextView todayNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (todayNightDesc == null) {
        break missingId;
      }

      id = R.id.today_night_skycon;
      ImageView todayNightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (todayNightSkycon == null) {
        break missingId;
      }

      id = R.id.today_night_temp;
      TextView todayNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (todayNightTemp == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_desc;
      TextView tomorrowDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDayDesc == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_skycon;
      ImageView tomorrowDaySkycon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDaySkycon == null) {
        break missingId;
      }

      id = R.id.tomorrow_day_temp;
      TextView tomorrowDayTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowDayTemp == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_desc;
      TextView tomorrowNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightDesc == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_skycon;
      ImageView tomorrowNightSkycon = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightSkycon == null) {
        break missingId;
      }

      id = R.id.tomorrow_night_temp;
      TextView tomorrowNightTemp = ViewBindings.findChildViewById(rootView, id);
      if (tomorrowNightTemp == null) {
        break missingId;
      }

      id = R.id.realtime_ad;
      FrameLayout realtimeAd = ViewBindings.findChildViewById(rootView, id);
      if (realtimeAd == null) {
        break missingId;
      }

      id = R.id.contrast_ad;
      FrameLayout contrastAd = ViewBindings.findChildViewById(rootView, id);
      if (contrastAd == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view. The top view is cast here and becomes the
      // root field.
      return new QjItemVoiceDayBinding((FrameLayout) rootView, lottieAnim, viewRealtime, viewContrast, rootView_, tvAddress, tvTemp, tvDesc, tvWind, tvWindLevel, tvAir, todayDayDesc, todayDaySkycon, todayDayTemp, todayNightDesc, todayNightSkycon, todayNightTemp, tomorrowDayDesc, tomorrowDaySkycon, tomorrowDayTemp, tomorrowNightDesc, tomorrowNightSkycon, tomorrowNightTemp, realtimeAd, contrastAd);
    }
    // Turns the numeric id into its resource name so the exception names the view the layout
    // lacks. getResourceName itself throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
