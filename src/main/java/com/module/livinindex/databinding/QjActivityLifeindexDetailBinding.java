/*
 * Holds typed references to the views of the qj_activity_lifeindex_detail layout: a title bar, a
 * ParentRecyclerView, a status view and a SmartRefreshLayout under a FrameLayout root. Both
 * inflate overloads funnel into bind, which looks up each child by id in a fixed order. It returns
 * an instance only if all four are found, and otherwise throws a NullPointerException ending with
 * the resource name of the first missing id.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import unnamed.StringDecoder;

public final class QjActivityLifeindexDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final ParentRecyclerView detailRecyclerView;

  @NonNull
  public final StatusView jkStatusView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private QjActivityLifeindexDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout,
      @NonNull ParentRecyclerView detailRecyclerView, @NonNull StatusView jkStatusView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.detailRecyclerView = detailRecyclerView;
    this.jkStatusView = jkStatusView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the view is added manually below when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.qj_activity_lifeindex_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityLifeindexDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break from this block leaves it pointing at the
    // view that was absent.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.detailRecyclerView;
      ParentRecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // The found view is assigned to the SmartRefreshLayout type, so a view with this id but
      // another class fails with a ClassCastException rather than the null check.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; its type is not checked before this
      // point.
      return new QjActivityLifeindexDetailBinding((FrameLayout) rootView, commonTitleLayout,
          detailRecyclerView, jkStatusView, smartRefreshLayout);
    }
    // Reached only through a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
