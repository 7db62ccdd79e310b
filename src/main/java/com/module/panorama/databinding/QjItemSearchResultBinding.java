/*
 * Binds a search result row, a RelativeLayout root holding a tag container and two
 * FontSizeTextView labels, to typed fields. inflate builds the row and passes it to bind, which
 * checks the children in the order ll_scenic_tags_layout, tv_scene_name, tv_scenic_location and
 * stops at the first one absent. rlSearchResultRoot is the root itself, taken by cast between the
 * first and second lookups, so it never causes a failure.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final RelativeLayout rlSearchResultRoot;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  private QjItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull RelativeLayout rlSearchResultRoot,
      @NonNull FontSizeTextView tvSceneName, @NonNull FontSizeTextView tvScenicLocation) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.rlSearchResultRoot = rlSearchResultRoot;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemSearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_scenic_tags_layout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps ll_scenic_tags_layout until the next assignment; a
      // missing tv_scene_name still reports its own id because id is reassigned first.
      RelativeLayout rlSearchResultRoot = (RelativeLayout) rootView;

      id = R.id.tv_scene_name;
      FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
      if (tvSceneName == null) {
        break missingId;
      }

      id = R.id.tv_scenic_location;
      FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvScenicLocation == null) {
        break missingId;
      }

      // rootView and rlSearchResultRoot are the same view passed twice; getRoot returns the first.
      return new QjItemSearchResultBinding((RelativeLayout) rootView, llScenicTagsLayout,
          rlSearchResultRoot, tvSceneName, tvScenicLocation);
    }
    // Example: a row lacking tv_scenic_location passes the first two checks and breaks with id
    // equal to R.id.tv_scenic_location, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(missingId));
  }
}
