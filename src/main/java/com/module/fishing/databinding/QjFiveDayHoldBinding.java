/*
 * Binds the qj_five_day_hold layout, whose RelativeLayout root contains five views. These are a
 * QjAnglingSiteInfoItems, a CustomerFrameLayout, a FrameLayout, a MagicIndicator tab strip and a
 * ViewPager2. inflate creates the tree and hands it to bind. bind resolves the five children in a
 * fixed order and builds the binding only when all are present. A binding therefore exposes either
 * every view or none, since a failed lookup throws instead.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.customer.CustomerFrameLayout;
import com.gnweather.fuqi.R;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjFiveDayHoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjAnglingSiteInfoItems anglingSiteInfo;

  @NonNull
  public final CustomerFrameLayout customerFrameLayout;

  @NonNull
  public final FrameLayout flyAd;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private constructor reached only from bind, after all five lookups have succeeded.
   */
  private QjFiveDayHoldBinding(@NonNull RelativeLayout rootView,
      @NonNull QjAnglingSiteInfoItems anglingSiteInfo,
      @NonNull CustomerFrameLayout customerFrameLayout, @NonNull FrameLayout flyAd,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.anglingSiteInfo = anglingSiteInfo;
    this.customerFrameLayout = customerFrameLayout;
    this.flyAd = flyAd;
    this.magicIndicator = magicIndicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFiveDayHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. addView attaches it
    // only on request, so attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_five_day_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFiveDayHoldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order is anglingSiteInfo, customerFrameLayout, flyAd, magicIndicator, viewpager.
      // Because id is set before each search, a missing flyAd breaks out with id = R.id.flyAd, and
      // magicIndicator and viewpager are not looked up.
      id = R.id.anglingSiteInfo;
      QjAnglingSiteInfoItems anglingSiteInfo = ViewBindings.findChildViewById(rootView, id);
      if (anglingSiteInfo == null) {
        break missingId;
      }

      id = R.id.customerFrameLayout;
      CustomerFrameLayout customerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerFrameLayout == null) {
        break missingId;
      }

      id = R.id.flyAd;
      FrameLayout flyAd = ViewBindings.findChildViewById(rootView, id);
      if (flyAd == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      // MagicIndicator and ViewPager2 are only stored here. Nothing in this class connects them to
      // each other.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new QjFiveDayHoldBinding((RelativeLayout) rootView, anglingSiteInfo,
          customerFrameLayout, flyAd, magicIndicator, viewpager);
    }
    // This is reached only via break. The exception text is the decoded text plus the full
    // resource name of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
