/*
 * Connects the area row layout qj_search_result_list_area_item to typed fields. inflate creates
 * the view tree and hands its root to bind, which fills the two fields. The root view itself
 * serves as llCity, so only tvAreaInfo needs a lookup. If that lookup fails, a
 * NullPointerException names the missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjSearchResultListAreaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llCity;

  @NonNull
  public final FontSizeTextView tvAreaInfo;

  private QjSearchResultListAreaItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llCity, @NonNull FontSizeTextView tvAreaInfo) {
    this.rootView = rootView;
    this.llCity = llCity;
    this.tvAreaInfo = tvAreaInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is built without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned and not the parent because attach is false here. The optional attach is
    // done separately, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_search_result_list_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSearchResultListAreaItemBinding bind(@NonNull View rootView) {
    int id;
    // llCity and rootView refer to the same view object. A root that is not a RelativeLayout fails
    // here with ClassCastException before any lookup.
    RelativeLayout llCity = (RelativeLayout) rootView;

    id = R.id.tv_area_info;
    // With a single required child there is no labeled block, and the failure is thrown inline.
    FontSizeTextView tvAreaInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvAreaInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(
          new byte[] {},
          new byte[] {}).concat(missingId));
    }

    return new QjSearchResultListAreaItemBinding((RelativeLayout) rootView, llCity, tvAreaInfo);
  }
}
