/*
 * Connects the scenic-result row layout qj_search_result_list_scene_item to typed fields for a
 * tags container, name and location texts, and the root. Both inflate overloads end in bind, which
 * looks up the three children in a fixed order. The root is cast and reused as
 * llSearchResultSceneRoot. The first missing child stops binding with a NullPointerException
 * naming its resource.
 */
package com.component.modifycity.databinding;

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

public final class QjSearchResultListSceneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScenicTagsLayout;

  @NonNull
  public final RelativeLayout llSearchResultSceneRoot;

  @NonNull
  public final FontSizeTextView tvSceneName;

  @NonNull
  public final FontSizeTextView tvScenicLocation;

  private QjSearchResultListSceneItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScenicTagsLayout, @NonNull RelativeLayout llSearchResultSceneRoot,
      @NonNull FontSizeTextView tvSceneName, @NonNull FontSizeTextView tvScenicLocation) {
    this.rootView = rootView;
    this.llScenicTagsLayout = llScenicTagsLayout;
    this.llSearchResultSceneRoot = llSearchResultSceneRoot;
    this.tvSceneName = tvSceneName;
    this.tvScenicLocation = tvScenicLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated with no parent, so it gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSearchResultListSceneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the result is the row root. The manual addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_search_result_list_scene_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSearchResultListSceneItemBinding bind(@NonNull View rootView) {
    int id;
    // The search order is ll_scenic_tags_layout, tv_scene_name, then tv_scenic_location, and the
    // first id not found is the one reported.
    missingId: {
      id = R.id.ll_scenic_tags_layout;
      LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (llScenicTagsLayout == null) {
        break missingId;
      }

      // This cast sets no id, so a root that is not a RelativeLayout throws ClassCastException
      // rather than the NullPointerException below.
      RelativeLayout llSearchResultSceneRoot = (RelativeLayout) rootView;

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

      // The same root object fills both rootView and llSearchResultSceneRoot.
      return new QjSearchResultListSceneItemBinding((RelativeLayout) rootView, llScenicTagsLayout,
          llSearchResultSceneRoot, tvSceneName, tvScenicLocation);
    }
    // id still holds the id of the lookup that failed, and it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
          new byte[] {},
          new byte[] {}).concat(missingId));
  }
}
