/*
 * Binds the weather main screen layout to typed fields. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * each required child by id in a fixed order. It either returns a binding that holds all of them
 * or throws NullPointerException naming the first id it could not find. The root must be a
 * FrameLayout, and it fills both rootView and layoutRoot, so those two fields refer to the same
 * view.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.widget.layout.FloatAdLayout;
import com.gnweather.fuqi.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import unnamed.StringDecoder;

public final class QjActivityWeatherMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout adBottomPush;

  @NonNull
  public final FloatAdLayout adLeft;

  @NonNull
  public final FloatAdLayout adRight;

  @NonNull
  public final ConstraintLayout adTopPush;

  @NonNull
  public final FloatAdLayout adUnderWarn;

  @NonNull
  public final RelativeLayout bottomTabGuide;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final PageNavigationView navTab;

  @NonNull
  public final View prohibitUseView;

  @NonNull
  public final RelativeLayout relBottomTab;

  @NonNull
  public final ViewPager2 viewPager;

  private QjActivityWeatherMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout adBottomPush, @NonNull FloatAdLayout adLeft,
      @NonNull FloatAdLayout adRight, @NonNull ConstraintLayout adTopPush,
      @NonNull FloatAdLayout adUnderWarn, @NonNull RelativeLayout bottomTabGuide,
      @NonNull FrameLayout layoutRoot, @NonNull PageNavigationView navTab,
      @NonNull View prohibitUseView, @NonNull RelativeLayout relBottomTab,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adBottomPush = adBottomPush;
    this.adLeft = adLeft;
    this.adRight = adRight;
    this.adTopPush = adTopPush;
    this.adUnderWarn = adUnderWarn;
    this.bottomTabGuide = bottomTabGuide;
    this.layoutRoot = layoutRoot;
    this.navTab = navTab;
    this.prohibitUseView = prohibitUseView;
    this.relBottomTab = relBottomTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityWeatherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately below, so bind receives
    // the same root in both cases.
    View root = inflater.inflate(R.layout.qj_activity_weather_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityWeatherMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first child view that is not found, keeping its id.
    int id;
    missingId: {
      // Lookups run in field order, so only the first gap is reported: with adLeft and navTab both
      // absent, id still holds R.id.adLeft at the break.
      id = R.id.adBottomPush;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id fails with ClassCastException instead of the missing-view error.
      ConstraintLayout adBottomPush = ViewBindings.findChildViewById(rootView, id);
      if (adBottomPush == null) {
        break missingId;
      }

      id = R.id.adLeft;
      FloatAdLayout adLeft = ViewBindings.findChildViewById(rootView, id);
      if (adLeft == null) {
        break missingId;
      }

      id = R.id.adRight;
      FloatAdLayout adRight = ViewBindings.findChildViewById(rootView, id);
      if (adRight == null) {
        break missingId;
      }

      id = R.id.adTopPush;
      ConstraintLayout adTopPush = ViewBindings.findChildViewById(rootView, id);
      if (adTopPush == null) {
        break missingId;
      }

      id = R.id.adUnderWarn;
      FloatAdLayout adUnderWarn = ViewBindings.findChildViewById(rootView, id);
      if (adUnderWarn == null) {
        break missingId;
      }

      id = R.id.bottom_tab_guide;
      RelativeLayout bottomTabGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabGuide == null) {
        break missingId;
      }

      // layoutRoot is the root itself rather than a lookup, so it cannot be missing; the cast
      // throws ClassCastException if rootView is not a FrameLayout.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.nav_tab;
      PageNavigationView navTab = ViewBindings.findChildViewById(rootView, id);
      if (navTab == null) {
        break missingId;
      }

      id = R.id.prohibit_use_view;
      View prohibitUseView = ViewBindings.findChildViewById(rootView, id);
      if (prohibitUseView == null) {
        break missingId;
      }

      id = R.id.rel_bottom_tab;
      RelativeLayout relBottomTab = ViewBindings.findChildViewById(rootView, id);
      if (relBottomTab == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; rootView is passed both as the root
      // and as layoutRoot.
      return new QjActivityWeatherMainBinding((FrameLayout) rootView, adBottomPush, adLeft, adRight,
          adTopPush, adUnderWarn, bottomTabGuide, layoutRoot, navTab, prohibitUseView, relBottomTab,
          viewPager);
    }
    // Reached only through a break, so id holds the failed lookup's id, which getResourceName
    // turns into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the decoded prefix to form the exception message.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
