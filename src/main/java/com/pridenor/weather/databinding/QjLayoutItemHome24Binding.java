/*
 * View binding for layout qj_layout_item_home_24. inflate builds the view tree, and bind finds
 * each of twenty-six child views by id, failing with the resource name of the first id that is
 * missing. The found views go through the private constructor into public final fields, so a
 * binding either has every view or is never made. The layout's root must be a LinearLayout.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemHome24Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout home24hourAdContainer;

  @NonNull
  public final ImageView homeHourGotoLeft;

  @NonNull
  public final ImageView homeHourGotoRight;

  @NonNull
  public final LinearLayout homeHourMoreLayout;

  @NonNull
  public final RecyclerView homeHourRecyclerview;

  @NonNull
  public final TextView homeHourTodayDayDesc;

  @NonNull
  public final ImageView homeHourTodayDayIcon;

  @NonNull
  public final LinearLayout homeHourTodayLayout;

  @NonNull
  public final TextView homeHourTodayNightDesc;

  @NonNull
  public final ImageView homeHourTodayNightIcon;

  @NonNull
  public final TextView homeHourTodayTemp;

  @NonNull
  public final TextView homeHourTomorrowDayDesc;

  @NonNull
  public final ImageView homeHourTomorrowDayIcon;

  @NonNull
  public final LinearLayout homeHourTomorrowLayout;

  @NonNull
  public final TextView homeHourTomorrowNightDesc;

  @NonNull
  public final ImageView homeHourTomorrowNightIcon;

  @NonNull
  public final TextView homeHourTomorrowTemp;

  @NonNull
  public final LinearLayout homeHourTwoTop;

  @NonNull
  public final LinearLayout homeHourVoiceLayout;

  @NonNull
  public final FrameLayout homeRedPacket;

  @NonNull
  public final LinearLayout hoursLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tv24hoursMore;

  @NonNull
  public final ImageView tv24hoursMoreTips;

  @NonNull
  public final View vHomeRedPacket;

  private QjLayoutItemHome24Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout,
      @NonNull FrameLayout home24hourAdContainer,
      @NonNull ImageView homeHourGotoLeft,
      @NonNull ImageView homeHourGotoRight,
      @NonNull LinearLayout homeHourMoreLayout,
      @NonNull RecyclerView homeHourRecyclerview,
      @NonNull TextView homeHourTodayDayDesc,
      @NonNull ImageView homeHourTodayDayIcon,
      @NonNull LinearLayout homeHourTodayLayout,
      @NonNull TextView homeHourTodayNightDesc,
      @NonNull ImageView homeHourTodayNightIcon,
      @NonNull TextView homeHourTodayTemp,
      @NonNull TextView homeHourTomorrowDayDesc,
      @NonNull ImageView homeHourTomorrowDayIcon,
      @NonNull LinearLayout homeHourTomorrowLayout,
      @NonNull TextView homeHourTomorrowNightDesc,
      @NonNull ImageView homeHourTomorrowNightIcon,
      @NonNull TextView homeHourTomorrowTemp,
      @NonNull LinearLayout homeHourTwoTop,
      @NonNull LinearLayout homeHourVoiceLayout,
      @NonNull FrameLayout homeRedPacket,
      @NonNull LinearLayout hoursLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tv24hoursMore,
      @NonNull ImageView tv24hoursMoreTips,
      @NonNull View vHomeRedPacket) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.home24hourAdContainer = home24hourAdContainer;
    this.homeHourGotoLeft = homeHourGotoLeft;
    this.homeHourGotoRight = homeHourGotoRight;
    this.homeHourMoreLayout = homeHourMoreLayout;
    this.homeHourRecyclerview = homeHourRecyclerview;
    this.homeHourTodayDayDesc = homeHourTodayDayDesc;
    this.homeHourTodayDayIcon = homeHourTodayDayIcon;
    this.homeHourTodayLayout = homeHourTodayLayout;
    this.homeHourTodayNightDesc = homeHourTodayNightDesc;
    this.homeHourTodayNightIcon = homeHourTodayNightIcon;
    this.homeHourTodayTemp = homeHourTodayTemp;
    this.homeHourTomorrowDayDesc = homeHourTomorrowDayDesc;
    this.homeHourTomorrowDayIcon = homeHourTomorrowDayIcon;
    this.homeHourTomorrowLayout = homeHourTomorrowLayout;
    this.homeHourTomorrowNightDesc = homeHourTomorrowNightDesc;
    this.homeHourTomorrowNightIcon = homeHourTomorrowNightIcon;
    this.homeHourTomorrowTemp = homeHourTomorrowTemp;
    this.homeHourTwoTop = homeHourTwoTop;
    this.homeHourVoiceLayout = homeHourVoiceLayout;
    this.homeRedPacket = homeRedPacket;
    this.hoursLayout = hoursLayout;
    this.recyclerView = recyclerView;
    this.tv24hoursMore = tv24hoursMore;
    this.tv24hoursMoreTips = tv24hoursMoreTips;
    this.vHomeRedPacket = vHomeRedPacket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as its concrete LinearLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout parameters are dropped because there is no
    // parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome24Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, because with attach true inflate would
    // return the parent instead of the layout's own root; the parent still supplies the layout
    // parameters.
    View root = inflater.inflate(R.layout.qj_layout_item_home_24, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here, since addView is called on the
      // parent.
      parent.addView(root);
    }
    // bind runs even after the root was added to the parent, so a missing id throws while the view
    // is already attached.
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemHome24Binding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this variable names the view that was
    // not found.
    int id;
    // A labeled block: any missing view breaks out to the error path below, and reaching the
    // return means all twenty-six views were found.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById searches the children of rootView, not rootView itself. A view with the
      // right id but an incompatible class fails the cast on assignment with a ClassCastException
      // rather than a null.
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.home_24hour_ad_container;
      // The order of these lookups decides which id is reported when several are missing. For
      // example, if both home_hour_two_top and recyclerView are absent, the message names
      // home_hour_two_top, because it is looked up first.
      FrameLayout home24hourAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (home24hourAdContainer == null) {
        break missingId;
      }

      id = R.id.home_hour_goto_left;
      ImageView homeHourGotoLeft = ViewBindings.findChildViewById(rootView, id);
      if (homeHourGotoLeft == null) {
        break missingId;
      }

      id = R.id.home_hour_goto_right;
      ImageView homeHourGotoRight = ViewBindings.findChildViewById(rootView, id);
      if (homeHourGotoRight == null) {
        break missingId;
      }

      id = R.id.home_hour_more_layout;
      LinearLayout homeHourMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourMoreLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_recyclerview;
      RecyclerView homeHourRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (homeHourRecyclerview == null) {
        break missingId;
      }

      id = R.id.home_hour_today_day_desc;
      TextView homeHourTodayDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayDayDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_today_day_icon;
      ImageView homeHourTodayDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayDayIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_today_layout;
      LinearLayout homeHourTodayLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_today_night_desc;
      TextView homeHourTodayNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayNightDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_today_night_icon;
      ImageView homeHourTodayNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayNightIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_today_temp;
      TextView homeHourTodayTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTodayTemp == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_day_desc;
      TextView homeHourTomorrowDayDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowDayDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_day_icon;
      ImageView homeHourTomorrowDayIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowDayIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_layout;
      LinearLayout homeHourTomorrowLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowLayout == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_night_desc;
      TextView homeHourTomorrowNightDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowNightDesc == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_night_icon;
      ImageView homeHourTomorrowNightIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowNightIcon == null) {
        break missingId;
      }

      id = R.id.home_hour_tomorrow_temp;
      TextView homeHourTomorrowTemp = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTomorrowTemp == null) {
        break missingId;
      }

      id = R.id.home_hour_two_top;
      LinearLayout homeHourTwoTop = ViewBindings.findChildViewById(rootView, id);
      if (homeHourTwoTop == null) {
        break missingId;
      }

      id = R.id.home_hour_voice_layout;
      LinearLayout homeHourVoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHourVoiceLayout == null) {
        break missingId;
      }

      id = R.id.home_red_packet;
      FrameLayout homeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (homeRedPacket == null) {
        break missingId;
      }

      id = R.id.hours_layout;
      // Like the other LinearLayout fields, this view must be declared in the layout as a
      // LinearLayout or a subclass for the cast to pass.
      LinearLayout hoursLayout = ViewBindings.findChildViewById(rootView, id);
      if (hoursLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more;
      TextView tv24hoursMore = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMore == null) {
        break missingId;
      }

      id = R.id.tv_24hours_more_tips;
      ImageView tv24hoursMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (tv24hoursMoreTips == null) {
        break missingId;
      }

      id = R.id.v_home_red_packet;
      // The last lookup; because it is typed as plain View, any view class under this id passes.
      View vHomeRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (vHomeRedPacket == null) {
        break missingId;
      }

      // Everything was found. The root is cast to LinearLayout, which throws if the layout's root
      // is another class, and the views are passed in constructor order.
      return new QjLayoutItemHome24Binding((LinearLayout) rootView, bottomLayout, home24hourAdContainer, homeHourGotoLeft, homeHourGotoRight, homeHourMoreLayout, homeHourRecyclerview, homeHourTodayDayDesc, homeHourTodayDayIcon, homeHourTodayLayout, homeHourTodayNightDesc, homeHourTodayNightIcon, homeHourTodayTemp, homeHourTomorrowDayDesc, homeHourTomorrowDayIcon, homeHourTomorrowLayout, homeHourTomorrowNightDesc, homeHourTomorrowNightIcon, homeHourTomorrowTemp, homeHourTwoTop, homeHourVoiceLayout, homeRedPacket, hoursLayout, recyclerView, tv24hoursMore, tv24hoursMoreTips, vHomeRedPacket);
    }
    // getResourceName turns the numeric id of the missing view into its full resource name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended, so a layout missing any of these ids
    // fails at bind time rather than later, when the view is first used.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
