/*
 * Binds the views of the qj_item_voice_month layout to typed final fields, so callers reach each
 * child without doing their own lookups. A caller can use one of the inflate methods, which
 * creates the view and hands it to bind. A caller can also pass an already inflated view straight
 * to bind. bind looks up every required child by id in a fixed order and builds the binding only
 * when all of them are present; otherwise it throws with the resource name of the first missing
 * id. The root RelativeLayout is held twice: as the private root that getRoot returns and as the
 * public rootView field.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * Holds one reference per id'd view in the layout. Every field is final and set once by the
 * private constructor, so an instance exists only after bind has found all of them.
 */
public final class QjItemVoiceMonthBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; bind passes the same object
   * that also fills rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView diffTempDate;

  @NonNull
  public final TextView fallCount;

  @NonNull
  public final TextView fallTempMin;

  @NonNull
  public final TextView left1Right;

  @NonNull
  public final TextView line1Ci;

  @NonNull
  public final TextView line1Left;

  @NonNull
  public final TextView line2Right;

  @NonNull
  public final TextView lineCi;

  @NonNull
  public final TextView lineLeft;

  @NonNull
  public final TextView lineRight;

  @NonNull
  public final RelativeLayout monthTemp;

  @NonNull
  public final RelativeLayout monthWater;

  @NonNull
  public final TextView riseCount;

  @NonNull
  public final TextView riseTempMax;

  /**
   * Same object as root, because bind fills both from its one argument, so changes made through
   * either reference affect the same view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout tempAd;

  @NonNull
  public final RelativeLayout tempClyt;

  @NonNull
  public final TextView tempDiff;

  @NonNull
  public final ImageView tempDiffImg;

  @NonNull
  public final ImageView tempRiseImg;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvFall;

  @NonNull
  public final TextView tvRise;

  @NonNull
  public final FrameLayout waterAd;

  @NonNull
  public final RelativeLayout waterClyt;

  @NonNull
  public final TextView waterCount;

  @NonNull
  public final TextView waterDate;

  @NonNull
  public final TextView waterDay;

  @NonNull
  public final TextView waterDayDesc;

  @NonNull
  public final TextView waterNight;

  @NonNull
  public final TextView waterNightDesc;

  @NonNull
  public final TextView waterTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null; the parameters follow the order of the fields.
   */
  private QjItemVoiceMonthBinding(@NonNull RelativeLayout root, @NonNull TextView diffTempDate,
      @NonNull TextView fallCount, @NonNull TextView fallTempMin, @NonNull TextView left1Right,
      @NonNull TextView line1Ci, @NonNull TextView line1Left, @NonNull TextView line2Right,
      @NonNull TextView lineCi, @NonNull TextView lineLeft, @NonNull TextView lineRight,
      @NonNull RelativeLayout monthTemp, @NonNull RelativeLayout monthWater,
      @NonNull TextView riseCount, @NonNull TextView riseTempMax, @NonNull RelativeLayout rootView,
      @NonNull FrameLayout tempAd, @NonNull RelativeLayout tempClyt, @NonNull TextView tempDiff,
      @NonNull ImageView tempDiffImg, @NonNull ImageView tempRiseImg, @NonNull TextView tvDiff,
      @NonNull TextView tvFall, @NonNull TextView tvRise, @NonNull FrameLayout waterAd,
      @NonNull RelativeLayout waterClyt, @NonNull TextView waterCount, @NonNull TextView waterDate,
      @NonNull TextView waterDay, @NonNull TextView waterDayDesc, @NonNull TextView waterNight,
      @NonNull TextView waterNightDesc, @NonNull TextView waterTitle) {
    this.root = root;
    this.diffTempDate = diffTempDate;
    this.fallCount = fallCount;
    this.fallTempMin = fallTempMin;
    this.left1Right = left1Right;
    this.line1Ci = line1Ci;
    this.line1Left = line1Left;
    this.line2Right = line2Right;
    this.lineCi = lineCi;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.monthTemp = monthTemp;
    this.monthWater = monthWater;
    this.riseCount = riseCount;
    this.riseTempMax = riseTempMax;
    this.rootView = rootView;
    this.tempAd = tempAd;
    this.tempClyt = tempClyt;
    this.tempDiff = tempDiff;
    this.tempDiffImg = tempDiffImg;
    this.tempRiseImg = tempRiseImg;
    this.tvDiff = tvDiff;
    this.tvFall = tvFall;
    this.tvRise = tvRise;
    this.waterAd = waterAd;
    this.waterClyt = waterClyt;
    this.waterCount = waterCount;
    this.waterDate = waterDate;
    this.waterDay = waterDay;
    this.waterDayDesc = waterDayDesc;
    this.waterNight = waterNight;
    this.waterNightDesc = waterNightDesc;
    this.waterTitle = waterTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVoiceMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent, while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.qj_item_voice_month, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are checked only in bind, which runs after any addView above, so a layout missing
    // an id throws here with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static QjItemVoiceMonthBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, the block is left with id still
    // set to that child's id, and the code after the block reports it.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks out of it, skips the
    // constructor call and lands on the throw below. Lookups run in this order, so only the first
    // missing id is named; for example, if both fall_count and water_title are absent, the error
    // names fall_count.
    missingId: {
      id = R.id.diff_temp_date;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment. A view with this id but of another type therefore throws
      // ClassCastException instead of yielding null.
      TextView diffTempDate = ViewBindings.findChildViewById(rootView, id);
      if (diffTempDate == null) {
        break missingId;
      }

      id = R.id.fall_count;
      TextView fallCount = ViewBindings.findChildViewById(rootView, id);
      if (fallCount == null) {
        break missingId;
      }

      id = R.id.fall_temp_min;
      TextView fallTempMin = ViewBindings.findChildViewById(rootView, id);
      if (fallTempMin == null) {
        break missingId;
      }

      id = R.id.left1_right;
      TextView left1Right = ViewBindings.findChildViewById(rootView, id);
      if (left1Right == null) {
        break missingId;
      }

      id = R.id.line1_ci;
      TextView line1Ci = ViewBindings.findChildViewById(rootView, id);
      if (line1Ci == null) {
        break missingId;
      }

      id = R.id.line1_left;
      TextView line1Left = ViewBindings.findChildViewById(rootView, id);
      if (line1Left == null) {
        break missingId;
      }

      id = R.id.line2_right;
      TextView line2Right = ViewBindings.findChildViewById(rootView, id);
      if (line2Right == null) {
        break missingId;
      }

      id = R.id.line_ci;
      TextView lineCi = ViewBindings.findChildViewById(rootView, id);
      if (lineCi == null) {
        break missingId;
      }

      id = R.id.line_left;
      TextView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      TextView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.month_temp;
      RelativeLayout monthTemp = ViewBindings.findChildViewById(rootView, id);
      if (monthTemp == null) {
        break missingId;
      }

      id = R.id.month_water;
      RelativeLayout monthWater = ViewBindings.findChildViewById(rootView, id);
      if (monthWater == null) {
        break missingId;
      }

      id = R.id.rise_count;
      TextView riseCount = ViewBindings.findChildViewById(rootView, id);
      if (riseCount == null) {
        break missingId;
      }

      id = R.id.rise_temp_max;
      TextView riseTempMax = ViewBindings.findChildViewById(rootView, id);
      if (riseTempMax == null) {
        break missingId;
      }

      // The root is not looked up by id. It is cast here and passed as rootView, and the
      // constructor call casts it again for root.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.temp_ad;
      FrameLayout tempAd = ViewBindings.findChildViewById(rootView, id);
      if (tempAd == null) {
        break missingId;
      }

      id = R.id.temp_clyt;
      RelativeLayout tempClyt = ViewBindings.findChildViewById(rootView, id);
      if (tempClyt == null) {
        break missingId;
      }

      id = R.id.temp_diff;
      TextView tempDiff = ViewBindings.findChildViewById(rootView, id);
      if (tempDiff == null) {
        break missingId;
      }

      id = R.id.temp_diff_img;
      ImageView tempDiffImg = ViewBindings.findChildViewById(rootView, id);
      if (tempDiffImg == null) {
        break missingId;
      }

      id = R.id.temp_rise_img;
      ImageView tempRiseImg = ViewBindings.findChildViewById(rootView, id);
      if (tempRiseImg == null) {
        break missingId;
      }

      id = R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = R.id.tv_fall;
      TextView tvFall = ViewBindings.findChildViewById(rootView, id);
      if (tvFall == null) {
        break missingId;
      }

      id = R.id.tv_rise;
      TextView tvRise = ViewBindings.findChildViewById(rootView, id);
      if (tvRise == null) {
        break missingId;
      }

      id = R.id.water_ad;
      FrameLayout waterAd = ViewBindings.findChildViewById(rootView, id);
      if (waterAd == null) {
        break missingId;
      }

      id = R.id.water_clyt;
      RelativeLayout waterClyt = ViewBindings.findChildViewById(rootView, id);
      if (waterClyt == null) {
        break missingId;
      }

      id = R.id.water_count;
      TextView waterCount = ViewBindings.findChildViewById(rootView, id);
      if (waterCount == null) {
        break missingId;
      }

      id = R.id.water_date;
      TextView waterDate = ViewBindings.findChildViewById(rootView, id);
      if (waterDate == null) {
        break missingId;
      }

      id = R.id.water_day;
      TextView waterDay = ViewBindings.findChildViewById(rootView, id);
      if (waterDay == null) {
        break missingId;
      }

      id = R.id.water_day_desc;
      TextView waterDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (waterDayDesc == null) {
        break missingId;
      }

      id = R.id.water_night;
      TextView waterNight = ViewBindings.findChildViewById(rootView, id);
      if (waterNight == null) {
        break missingId;
      }

      id = R.id.water_night_desc;
      TextView waterNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (waterNightDesc == null) {
        break missingId;
      }

      id = R.id.water_title;
      TextView waterTitle = ViewBindings.findChildViewById(rootView, id);
      if (waterTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds, so each constructor argument is non-null.
      return new QjItemVoiceMonthBinding((RelativeLayout) rootView, diffTempDate, fallCount,
          fallTempMin, left1Right, line1Ci, line1Left, line2Right, lineCi, lineLeft, lineRight,
          monthTemp, monthWater, riseCount, riseTempMax, rootView1, tempAd, tempClyt, tempDiff,
          tempDiffImg, tempRiseImg, tvDiff, tvFall, tvRise, waterAd, waterClyt, waterCount,
          waterDate, waterDay, waterDayDesc, waterNight, waterNightDesc, waterTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix, and the failure is raised as a
    // NullPointerException.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
