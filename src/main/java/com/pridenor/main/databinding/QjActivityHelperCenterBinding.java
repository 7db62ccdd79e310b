/*
 * Binds the qj_activity_helper_center layout, which has a LinearLayout root holding a
 * CommonTitleLayout and a RecyclerView. inflate always inflates without attaching, adds the root
 * to parent itself when asked, and then hands the root to bind. bind looks up both children by id
 * and throws if either is missing, so a returned binding always has non-null fields. The object
 * only keeps references; it does not inflate again or change the views.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;
import unnamed.StringDecoder;

/**
 * A view binding for a layout resource.
 */
public final class QjActivityHelperCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final RecyclerView containerRl;

  private QjActivityHelperCenterBinding(@NonNull LinearLayout rootView, @NonNull CommonTitleLayout commonTitleLayout, @NonNull RecyclerView containerRl) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.containerRl = containerRl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityHelperCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs because it casts that root to LinearLayout.
    View root = inflater.inflate(R.layout.qj_activity_helper_center, parent, false);
    if (attachToParent) {
      // An attachToParent of true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityHelperCenterBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the view that was not found.
      // For example, if the RecyclerView is missing, id is left at R.id.container_rl.
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.container_rl;
      RecyclerView containerRl = ViewBindings.findChildViewById(rootView, id);
      if (containerRl == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the root of this layout to be a
      // LinearLayout.
      return new QjActivityHelperCenterBinding((LinearLayout) rootView, commonTitleLayout, containerRl);
    }
    // The missing id's resource name is appended to the string StringDecoder returns and thrown as
    // a NullPointerException, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
