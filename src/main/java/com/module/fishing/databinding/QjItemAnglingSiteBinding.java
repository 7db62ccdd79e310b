/*
 * Binds the qj_item_angling_site layout, a ConstraintLayout root containing seven views. These are
 * a QjExternalView, a logo ImageView, a RelativeLayout title row and four TextViews. inflate
 * builds the tree and passes it to bind. bind checks the seven children one after another and
 * constructs the binding only when all are found. The first missing one stops the search and
 * becomes the subject of the thrown exception.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.module.fishing.widget.QjExternalView;

import unnamed.StringDecoder;

public final class QjItemAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjExternalView externalView;

  @NonNull
  public final ImageView imglogo;

  @NonNull
  public final RelativeLayout llyTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtRight;

  /**
   * Private, so every instance comes from bind with all seven child references non-null.
   */
  private QjItemAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjExternalView externalView, @NonNull ImageView imglogo,
      @NonNull RelativeLayout llyTitle, @NonNull TextView title, @NonNull TextView tvMore,
      @NonNull TextView txtContext, @NonNull TextView txtRight) {
    this.rootView = rootView;
    this.externalView = externalView;
    this.imglogo = imglogo;
    this.llyTitle = llyTitle;
    this.title = title;
    this.tvMore = tvMore;
    this.txtContext = txtContext;
    this.txtRight = txtRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Attachment is a separate addView call made
    // only for attachToParent=true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAnglingSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The search order is externalView, imglogo, llyTitle, title, tvMore, txtContext, txtRight.
      // id is refreshed before each lookup, so if title is missing, id = R.id.title at the break
      // and the last three views are never searched.
      id = R.id.externalView;
      QjExternalView externalView = ViewBindings.findChildViewById(rootView, id);
      if (externalView == null) {
        break missingId;
      }

      id = R.id.imglogo;
      ImageView imglogo = ViewBindings.findChildViewById(rootView, id);
      if (imglogo == null) {
        break missingId;
      }

      id = R.id.llyTitle;
      RelativeLayout llyTitle = ViewBindings.findChildViewById(rootView, id);
      if (llyTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtRight;
      TextView txtRight = ViewBindings.findChildViewById(rootView, id);
      if (txtRight == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; a different root type raises ClassCastException.
      return new QjItemAnglingSiteBinding((ConstraintLayout) rootView, externalView, imglogo,
          llyTitle, title, tvMore, txtContext, txtRight);
    }
    // This runs only after a break. getResourceName turns the failing id into its
    // package:type/entry name, which is appended to the decoded text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
