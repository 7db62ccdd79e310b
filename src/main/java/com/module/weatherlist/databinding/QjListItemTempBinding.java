/*
 * Binds one temperature row from qj_list_item_temp. inflate builds the view tree and passes its
 * root to bind, which looks up seven child views by id, among them separate low and high
 * temperature views and rankFuhao. Every instance comes from bind, so a layout lacking any of
 * those ids fails at creation instead of leaving a null field.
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

public final class QjListItemTempBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeTextView rankAreaName;

  @NonNull
  public final RelativeLayout rankCurrent;

  @NonNull
  public final TsFontTextView rankFuhao;

  @NonNull
  public final TsFontTextView rankHighTemp;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TsFontTextView rankLowTemp;

  @NonNull
  public final TextView rankNumber;

  private QjListItemTempBinding(@NonNull RelativeLayout rootView,
      @NonNull MarqueeTextView rankAreaName, @NonNull RelativeLayout rankCurrent,
      @NonNull TsFontTextView rankFuhao, @NonNull TsFontTextView rankHighTemp,
      @NonNull ImageView rankIcon, @NonNull TsFontTextView rankLowTemp,
      @NonNull TextView rankNumber) {
    this.rootView = rootView;
    this.rankAreaName = rankAreaName;
    this.rankCurrent = rankCurrent;
    this.rankFuhao = rankFuhao;
    this.rankHighTemp = rankHighTemp;
    this.rankIcon = rankIcon;
    this.rankLowTemp = rankLowTemp;
    this.rankNumber = rankNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjListItemTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is unattached and its layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjListItemTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated row root, not the parent, reaches bind; the manual
    // addView afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_list_item_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjListItemTempBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it holds the id whose view was not
      // found. The checks stop at the first missing view in this order, so later missing ids go
      // unreported.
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

      id = R.id.rank_fuhao;
      TsFontTextView rankFuhao = ViewBindings.findChildViewById(rootView, id);
      if (rankFuhao == null) {
        break missingId;
      }

      id = R.id.rank_high_temp;
      TsFontTextView rankHighTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankHighTemp == null) {
        break missingId;
      }

      id = R.id.rank_icon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.rank_low_temp;
      TsFontTextView rankLowTemp = ViewBindings.findChildViewById(rootView, id);
      if (rankLowTemp == null) {
        break missingId;
      }

      id = R.id.rank_number;
      TextView rankNumber = ViewBindings.findChildViewById(rootView, id);
      if (rankNumber == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new QjListItemTempBinding((RelativeLayout) rootView, rankAreaName, rankCurrent,
          rankFuhao, rankHighTemp, rankIcon, rankLowTemp, rankNumber);
    }
    // The missing view's full resource name is appended to the NullPointerException message, so
    // the failure names the absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
        new byte[] {},
        new byte[] {}).concat(missingId));
  }
}
