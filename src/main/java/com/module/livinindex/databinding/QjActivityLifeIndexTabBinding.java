/*
 * Holds typed references to the views of the qj_activity_life_index_tab layout: a title bar, a
 * status view, a MagicIndicator and a ParentRecyclerView under a LinearLayout root. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or call bind on
 * a view that is already inflated. bind looks up each required child by id and builds the instance
 * only when every one is found. Otherwise it throws a NullPointerException whose message ends with
 * the resource name of the first id not found.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import unnamed.StringDecoder;

public final class QjActivityLifeIndexTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  /**
   * Refers to the same LinearLayout object as rootView, because bind assigns the root itself here
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final MagicIndicator lifeIndicator;

  @NonNull
  public final ParentRecyclerView parentRecyclerView;

  private QjActivityLifeIndexTabBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView,
      @NonNull LinearLayout layoutContainer, @NonNull MagicIndicator lifeIndicator,
      @NonNull ParentRecyclerView parentRecyclerView) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
    this.layoutContainer = layoutContainer;
    this.lifeIndicator = lifeIndicator;
    this.parentRecyclerView = parentRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater build the root's layout params
    // from parent without attaching it. Attaching is then done by hand below, only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_activity_life_index_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityLifeIndexTabBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, and only the path where all
    // four lookups succeed reaches the return.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.jkStatusView;
      StatusView jkStatusView = ViewBindings.findChildViewById(rootView, id);
      if (jkStatusView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException, not with the
      // missing-view exception.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.life_indicator;
      MagicIndicator lifeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lifeIndicator == null) {
        break missingId;
      }

      id = R.id.parentRecyclerView;
      ParentRecyclerView parentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (parentRecyclerView == null) {
        break missingId;
      }

      return new QjActivityLifeIndexTabBinding((LinearLayout) rootView, commonTitleLayout,
          jkStatusView, layoutContainer, lifeIndicator, parentRecyclerView);
    }
    // Lookups run in field order, so if both commonTitleLayout and jkStatusView are absent, only
    // commonTitleLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
