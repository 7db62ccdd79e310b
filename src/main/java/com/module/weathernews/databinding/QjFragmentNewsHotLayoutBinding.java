/*
 * Binds the hot-news fragment layout to final fields. Its root is a FrameLayout holding a loading
 * status view, a refresh layout, a tab row with a more button, and a pager. inflate builds the
 * tree and passes the root to bind, which resolves each child id in a fixed order and throws on
 * the first one that is absent, so a binding exists only when every child was found. relRootNews
 * is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.module.weathernews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.gnweather.fuqi.R;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjFragmentNewsHotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StatusView commLoadingStatusview;

  @NonNull
  public final SmartRefreshLayout fragmentHotnewsSmartlayout;

  @NonNull
  public final RelativeLayout lineContainar;

  @NonNull
  public final ImageView moreTbIv;

  /**
   * Holds the same instance as rootView, giving public access to the root under this name as well
   * as through getRoot.
   */
  @NonNull
  public final FrameLayout relRootNews;

  @NonNull
  public final View shapeView;

  @NonNull
  public final LinearLayout tabMoreRl;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View weatherNewsEmpty;

  @NonNull
  public final RelativeLayout weatherNewsTabRlyt;

  @NonNull
  public final SmartTabLayout2 weatherNewsTablayout;

  @NonNull
  public final CustomerViewPager2 weatherNewsViewpager;

  /**
   * Arguments are stored without checks; bind passes only views it has found non-null, with
   * relRootNews equal to rootView.
   */
  private QjFragmentNewsHotLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StatusView commLoadingStatusview,
      @NonNull SmartRefreshLayout fragmentHotnewsSmartlayout,
      @NonNull RelativeLayout lineContainar, @NonNull ImageView moreTbIv,
      @NonNull FrameLayout relRootNews, @NonNull View shapeView, @NonNull LinearLayout tabMoreRl,
      @NonNull View topBgView, @NonNull View viewShadow, @NonNull View weatherNewsEmpty,
      @NonNull RelativeLayout weatherNewsTabRlyt,
      @NonNull SmartTabLayout2 weatherNewsTablayout,
      @NonNull CustomerViewPager2 weatherNewsViewpager) {
    this.rootView = rootView;
    this.commLoadingStatusview = commLoadingStatusview;
    this.fragmentHotnewsSmartlayout = fragmentHotnewsSmartlayout;
    this.lineContainar = lineContainar;
    this.moreTbIv = moreTbIv;
    this.relRootNews = relRootNews;
    this.shapeView = shapeView;
    this.tabMoreRl = tabMoreRl;
    this.topBgView = topBgView;
    this.viewShadow = viewShadow;
    this.weatherNewsEmpty = weatherNewsEmpty;
    this.weatherNewsTabRlyt = weatherNewsTabRlyt;
    this.weatherNewsTablayout = weatherNewsTablayout;
    this.weatherNewsViewpager = weatherNewsViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached below if requested, so
    // both paths return through bind.
    View root = inflater.inflate(R.layout.qj_fragment_news_hot_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentNewsHotLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this block with id holding the id just searched; the code
    // after the block turns that id into the exception message, and only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.id.comm_loading_statusview;
      // findChildViewById searches below rootView, not rootView itself, so nested views such as
      // the tab layout inside its container are found from the root, but the root could not be
      // found this way.
      StatusView commLoadingStatusview = ViewBindings.findChildViewById(rootView, id);
      if (commLoadingStatusview == null) {
        break missingId;
      }

      id = R.id.fragment_hotnews_smartlayout;
      SmartRefreshLayout fragmentHotnewsSmartlayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHotnewsSmartlayout == null) {
        break missingId;
      }

      id = R.id.line_containar;
      RelativeLayout lineContainar = ViewBindings.findChildViewById(rootView, id);
      if (lineContainar == null) {
        break missingId;
      }

      id = R.id.more_tb_iv;
      ImageView moreTbIv = ViewBindings.findChildViewById(rootView, id);
      if (moreTbIv == null) {
        break missingId;
      }

      // The root is cast instead of searched, so this step can never take the missing-id path; a
      // root that is not a FrameLayout throws ClassCastException instead.
      FrameLayout relRootNews = (FrameLayout) rootView;

      // id still holds R.id.more_tb_iv after the cast, but each later step overwrites id before it
      // can break, so the reported id is always the one that failed.
      id = R.id.shape_view;
      View shapeView = ViewBindings.findChildViewById(rootView, id);
      if (shapeView == null) {
        break missingId;
      }

      id = R.id.tab_more_rl;
      LinearLayout tabMoreRl = ViewBindings.findChildViewById(rootView, id);
      if (tabMoreRl == null) {
        break missingId;
      }

      id = R.id.top_bg_view;
      View topBgView = ViewBindings.findChildViewById(rootView, id);
      if (topBgView == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      id = R.id.weather_news_empty;
      View weatherNewsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsEmpty == null) {
        break missingId;
      }

      id = R.id.weather_news_tab_rlyt;
      RelativeLayout weatherNewsTabRlyt = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsTabRlyt == null) {
        break missingId;
      }

      id = R.id.weather_news_tablayout;
      SmartTabLayout2 weatherNewsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsTablayout == null) {
        break missingId;
      }

      id = R.id.weather_news_viewpager;
      CustomerViewPager2 weatherNewsViewpager = ViewBindings.findChildViewById(rootView, id);
      if (weatherNewsViewpager == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both casts yield the same
      // reference.
      return new QjFragmentNewsHotLayoutBinding((FrameLayout) rootView, commLoadingStatusview,
          fragmentHotnewsSmartlayout, lineContainar, moreTbIv, relRootNews, shapeView, tabMoreRl,
          topBgView, viewShadow, weatherNewsEmpty, weatherNewsTabRlyt, weatherNewsTablayout,
          weatherNewsViewpager);
    }
    // Example: if weather_news_tablayout is absent, every lookup through weather_news_tab_rlyt
    // succeeds, id becomes R.id.weather_news_tablayout, the break skips the constructor, and that
    // id's resource name is appended to the decoded prefix in the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
