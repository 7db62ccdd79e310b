/*
 * Holds the data binding for the scenic recommendation screen's layout, with one final reference
 * for each view that has an id, and offers the usual ways to get a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads wrap
 * a view tree that is already inflated. Overloads that take no component pass DataBindingUtil's
 * default component. The class is abstract, so the object a caller gets back is always a concrete
 * subclass, which fills the fields through the constructor.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gnweather.fuqi.R;
import com.module.panorama.widget.scrolllayout.ScrollLayout;

/**
 * Extends ViewDataBinding, so the rebinding machinery, dirty tracking and lifecycle support come
 * from the base class and its subclass, not from here.
 */
public abstract class QjActivityScenicRecommendBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout contentScrollLayout;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final LinearLayout hintExtend;

  @NonNull
  public final ImageView ivLookMore;

  @NonNull
  public final RelativeLayout rlRecyclerViewParent;

  @NonNull
  public final RelativeLayout rlScrollContent;

  @NonNull
  public final RelativeLayout rlSearchClear;

  @NonNull
  public final RelativeLayout rlSearchParent;

  @NonNull
  public final RecyclerView rvScenicRecommend;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final ScrollLayout scrollDownLayout;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final View vFinish;

  /**
   * Only a subclass's constructor can reach this, since the class is abstract. _localFieldCount is
   * the number of observable fields the subclass watches, and it goes to ViewDataBinding
   * unchanged. Each view argument is stored as given.
   */
  public QjActivityScenicRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, LinearLayout contentScrollLayout, EditText etSearchContent, LinearLayout hintExtend, ImageView ivLookMore, RelativeLayout rlRecyclerViewParent, RelativeLayout rlScrollContent, RelativeLayout rlSearchClear, RelativeLayout rlSearchParent, RecyclerView rvScenicRecommend, RecyclerView rvSearchResult, ScrollLayout scrollDownLayout, TextView tvLookMore, View vFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.contentScrollLayout = contentScrollLayout;
    this.etSearchContent = etSearchContent;
    this.hintExtend = hintExtend;
    this.ivLookMore = ivLookMore;
    this.rlRecyclerViewParent = rlRecyclerViewParent;
    this.rlScrollContent = rlScrollContent;
    this.rlSearchClear = rlSearchClear;
    this.rlSearchParent = rlSearchParent;
    this.rvScenicRecommend = rvScenicRecommend;
    this.rvSearchResult = rvSearchResult;
    this.scrollDownLayout = scrollDownLayout;
    this.tvLookMore = tvLookMore;
    this.vFinish = vFinish;
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new root view. When attachToRoot is false, the caller
    // must add getRoot() to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Deprecated overload that lets a caller pick the DataBindingComponent. The non-deprecated
    // overloads route here with the default component.
    return ViewDataBinding.<QjActivityScenicRecommendBinding>inflateInternal(inflater, R.layout.qj_activity_scenic_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent-derived layout params until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityScenicRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityScenicRecommendBinding>inflateInternal(inflater, R.layout.qj_activity_scenic_recommend, null, false, component);
  }

  public static QjActivityScenicRecommendBinding bind(@NonNull View view) {
    // For a view tree already inflated from qj_activity_scenic_recommend, such as an activity's
    // content view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityScenicRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding machinery which generated binding to build for view; the
    // result is then narrowed to this type.
    return (QjActivityScenicRecommendBinding)bind(component, view, R.layout.qj_activity_scenic_recommend);
  }
}
