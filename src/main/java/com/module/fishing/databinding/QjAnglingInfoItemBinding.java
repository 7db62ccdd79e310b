/*
 * Binds the qj_angling_info_item layout: inflate produces a ConstraintLayout tree, and bind
 * resolves nine children by id, including a BannerViewPager, in field order. If any child is
 * missing, bind stops at that one and throws an exception naming it; otherwise it returns a
 * binding holding the root and all nine views.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.zhpan.bannerview.BannerViewPager;

import unnamed.StringDecoder;

public final class QjAnglingInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressInfo;

  @NonNull
  public final TextView adress;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout llyRight;

  @NonNull
  public final TextView suitable;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNavigation;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so all fields are
   * non-null once an instance exists.
   */
  private QjAnglingInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressInfo, @NonNull TextView adress,
      @NonNull BannerViewPager bannerViewPager, @NonNull TextView distance,
      @NonNull LinearLayout llyRight, @NonNull TextView suitable, @NonNull TextView txtName,
      @NonNull TextView txtNavigation, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addressInfo = addressInfo;
    this.adress = adress;
    this.bannerViewPager = bannerViewPager;
    this.distance = distance;
    this.llyRight = llyRight;
    this.suitable = suitable;
    this.txtName = txtName;
    this.txtNavigation = txtNavigation;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout instead of the parent; the manual addView
    // that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_angling_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, on a break, it still identifies the view that
    // could not be found.
    missingId: {
      id = R.id.addressInfo;
      LinearLayout addressInfo = ViewBindings.findChildViewById(rootView, id);
      if (addressInfo == null) {
        break missingId;
      }

      id = R.id.adress;
      TextView adress = ViewBindings.findChildViewById(rootView, id);
      if (adress == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      // A child with this id that is not a BannerViewPager fails with ClassCastException on
      // assignment instead of returning null.
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.llyRight;
      LinearLayout llyRight = ViewBindings.findChildViewById(rootView, id);
      if (llyRight == null) {
        break missingId;
      }

      id = R.id.suitable;
      TextView suitable = ViewBindings.findChildViewById(rootView, id);
      if (suitable == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNavigation;
      TextView txtNavigation = ViewBindings.findChildViewById(rootView, id);
      if (txtNavigation == null) {
        break missingId;
      }

      // txtTitle is the last of the nine lookups; once it passes, the return below runs.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and several are TextViews, so a swap would
      // compile and bind the wrong views.
      return new QjAnglingInfoItemBinding((ConstraintLayout) rootView, addressInfo, adress,
          bannerViewPager, distance, llyRight, suitable, txtName, txtNavigation, txtTitle);
    }
    // Reached only through a break; the resource name of the id that was not found is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
