/*
 * Gives typed access to the qj_share_view_item layout through view binding: a LinearLayout root
 * holding an image view and a text view. inflate inflates the layout without attaching, optionally
 * adds the root to the parent, and passes it to bind. bind looks up share_iv and then share_text.
 * It returns a binding only when both are present and otherwise throws NullPointerException naming
 * the first missing id.
 */
package com.jalriria.component.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjShareViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView shareText;

  private QjShareViewItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shareIv,
      @NonNull TextView shareText) {
    this.rootView = rootView;
    this.shareIv = shareIv;
    this.shareText = shareText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjShareViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjShareViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item's own root. When attachToParent is true, the
    // root is then added to the parent.
    View root = inflater.inflate(R.layout.qj_share_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjShareViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so if both views are absent, the error reports share_iv.
    missingId: {
      id = R.id.share_iv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.share_text;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new QjShareViewItemBinding((LinearLayout) rootView, shareIv, shareText);
    }
    // getResourceName gives the package:type/entry name of the id held when the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with that resource name, so the missing view can be identified.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
