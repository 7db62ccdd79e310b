/*
 * Binds one air quality row from qj_list_item_aqi. inflate creates the view tree and hands its
 * root to bind, which finds the six child views by id and builds the binding, so every instance is
 * created through bind. getRoot returns that root as a RelativeLayout.
 */
package com.module.weatherlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.marquee.MarqueeTextView;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjListItemAqiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TsFontTextView rankAqi;

  @NonNull
  public final MarqueeTextView rankAreaName;

  @NonNull
  public final RelativeLayout rankCurrent;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNumber;

  private QjListItemAqiBinding(@NonNull RelativeLayout rootView, @NonNull TsFontTextView rankAqi,
      @NonNull MarqueeTextView rankAreaName, @NonNull RelativeLayout rankCurrent,
      @NonNull TextView rankDesc, @NonNull ImageView rankIcon, @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankAqi = rankAqi;
    this.rankAreaName = rankAreaName;
    this.rankCurrent = rankCurrent;
    this.rankDesc = rankDesc;
    this.rankIcon = rankIcon;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjListItemAqiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjListItemAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand means bind always receives the
    // item's own root rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_list_item_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjListItemAqiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is assigned before its lookup, so when a lookup returns null and breaks out, id
      // still names the absent view. Lookups run in this order, and only the first missing one is
      // reported.
      id = R.id.rank_aqi;
      TsFontTextView rankAqi = ViewBindings.findChildViewById(rootView, id);
      if (rankAqi == null) {
        break missingId;
      }

      id = R.id.rank_area_name;
      MarqueeTextView rankAreaName = ViewBindings.findChildViewById(rootView, id);
      if (rankAreaName == null) {
        break missingId;
      }

      id = R.id.rank_current;
      RelativeLayout rankCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rankCurrent == null) {
        break missingId;
      }

      id = R.id.rank_desc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind expects the layout's root to be of that type.
      return new QjListItemAqiBinding((RelativeLayout) rootView, rankAqi, rankAreaName, rankCurrent,
          rankDesc, rankIcon, rankNumber);
    }
    // getResourceName gives the full package:type/entry name, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
