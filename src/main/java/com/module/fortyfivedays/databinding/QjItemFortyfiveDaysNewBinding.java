/*
 * Binds the qj_item_fortyfive_days_new layout to its root and fifteen typed child views, some
 * nested inside the dayView and nightView containers. inflate creates the tree from the layout
 * resource and delegates to bind. bind resolves each child by id in a fixed order and constructs
 * the binding only if every lookup succeeds. Any miss ends in a NullPointerException naming the
 * first absent id's resource.
 */
package com.module.fortyfivedays.databinding;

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

import com.comm.widget.viewpager2.CommonViewPager2;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemFortyfiveDaysNewBinding implements ViewBinding {
  /**
   * Returned by getRoot for the ViewBinding contract; it is the same view object bind was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final LinearLayout calendarItemWeekLlyt;

  @NonNull
  public final TextView dayDesc;

  @NonNull
  public final ImageView dayIcon;

  @NonNull
  public final TsFontTextView dayTemp;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final ConstraintLayout dayView;

  @NonNull
  public final RelativeLayout layoutIndicator;

  @NonNull
  public final View middle;

  @NonNull
  public final TextView nightDesc;

  @NonNull
  public final ImageView nightIcon;

  @NonNull
  public final TsFontTextView nightTemp;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final ConstraintLayout nightView;

  @NonNull
  public final CommonViewPager2 viewPager;

  /**
   * Reachable only from bind, which calls it after all fifteen lookups returned non-null views, so
   * the public fields never hold null.
   */
  private QjItemFortyfiveDaysNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull LinearLayout calendarItemWeekLlyt,
      @NonNull TextView dayDesc, @NonNull ImageView dayIcon, @NonNull TsFontTextView dayTemp,
      @NonNull TextView dayTitle, @NonNull ConstraintLayout dayView,
      @NonNull RelativeLayout layoutIndicator, @NonNull View middle, @NonNull TextView nightDesc,
      @NonNull ImageView nightIcon, @NonNull TsFontTextView nightTemp,
      @NonNull TextView nightTitle, @NonNull ConstraintLayout nightView,
      @NonNull CommonViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.calendarItemWeekLlyt = calendarItemWeekLlyt;
    this.dayDesc = dayDesc;
    this.dayIcon = dayIcon;
    this.dayTemp = dayTemp;
    this.dayTitle = dayTitle;
    this.dayView = dayView;
    this.layoutIndicator = layoutIndicator;
    this.middle = middle;
    this.nightDesc = nightDesc;
    this.nightIcon = nightIcon;
    this.nightTemp = nightTemp;
    this.nightTitle = nightTitle;
    this.nightView = nightView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root. Passing
    // parent still lets its LayoutParams be generated. The manual addView then attaches it, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysNewBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so the error path knows which view it was searching for
    // when the block was left.
    int id;
    // Leaving this labeled block early is the only route to the exception below, and falling off
    // its end never happens because the last statement returns. Since bottom_view is checked first
    // and view_pager last, a layout lacking both reports bottom_view.
    missingId: {
      id = R.id.bottom_view;
      // The search covers all descendants of rootView but excludes rootView itself, so views
      // inside the nested dayView and nightView containers are found directly.
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.calendar_item_week_llyt;
      LinearLayout calendarItemWeekLlyt = ViewBindings.findChildViewById(rootView, id);
      if (calendarItemWeekLlyt == null) {
        break missingId;
      }

      id = R.id.day_desc;
      TextView dayDesc = ViewBindings.findChildViewById(rootView, id);
      if (dayDesc == null) {
        break missingId;
      }

      id = R.id.day_icon;
      ImageView dayIcon = ViewBindings.findChildViewById(rootView, id);
      if (dayIcon == null) {
        break missingId;
      }

      id = R.id.day_temp;
      TsFontTextView dayTemp = ViewBindings.findChildViewById(rootView, id);
      if (dayTemp == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.day_view;
      ConstraintLayout dayView = ViewBindings.findChildViewById(rootView, id);
      if (dayView == null) {
        break missingId;
      }

      id = R.id.layout_indicator;
      RelativeLayout layoutIndicator = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndicator == null) {
        break missingId;
      }

      id = R.id.middle;
      View middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.night_desc;
      TextView nightDesc = ViewBindings.findChildViewById(rootView, id);
      if (nightDesc == null) {
        break missingId;
      }

      id = R.id.night_icon;
      ImageView nightIcon = ViewBindings.findChildViewById(rootView, id);
      if (nightIcon == null) {
        break missingId;
      }

      id = R.id.night_temp;
      TsFontTextView nightTemp = ViewBindings.findChildViewById(rootView, id);
      if (nightTemp == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.night_view;
      ConstraintLayout nightView = ViewBindings.findChildViewById(rootView, id);
      if (nightView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CommonViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Succeeds only if the layout's top-level element is a ConstraintLayout. A different root
      // passes all lookups and then fails here with a ClassCastException.
      return new QjItemFortyfiveDaysNewBinding((ConstraintLayout) rootView, bottomView,
          calendarItemWeekLlyt, dayDesc, dayIcon, dayTemp, dayTitle, dayView, layoutIndicator,
          middle, nightDesc, nightIcon, nightTemp, nightTitle, nightView, viewPager);
    }
    // The full resource name, in package:type/entry form, is appended to the message, e.g. ending
    // in id/view_pager when the pager is absent. An id unknown to these resources would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
