/*
 * Binds the qj_activity_angling_site layout to typed fields. inflate creates the view tree and
 * hands it to bind, which looks up the recycler view, the title layout and the status view by id,
 * in that order, and wraps them with the root. The resulting object only holds references, so
 * reading a field is a plain access with no further lookup.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ParentRecyclerView agricultureRecyclerview;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final StatusView jkStatusView;

  private QjActivityAnglingSiteBinding(@NonNull RelativeLayout rootView,
      @NonNull ParentRecyclerView agricultureRecyclerview,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull StatusView jkStatusView) {
    this.rootView = rootView;
    this.agricultureRecyclerview = agricultureRecyclerview;
    this.commonTitleLayout = commonTitleLayout;
    this.jkStatusView = jkStatusView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not the parent;
    // attaching is done by hand below, which throws if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.qj_activity_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAnglingSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view just tried, so the
    // error below names the first missing view.
    missingId: {
      id = R.id.agriculture_recyclerview;
      ParentRecyclerView agricultureRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (agricultureRecyclerview == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout; passing a view of another type to bind fails here with
      // ClassCastException.
      return new QjActivityAnglingSiteBinding((RelativeLayout) rootView, agricultureRecyclerview,
          commonTitleLayout, jkStatusView);
    }
    // Resolves the id to its resource name so the exception message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
