/*
 * Binds the qj_layout_paycenter_item_ticket layout, which has one looked-up child, the ImageView
 * paycenterTicketItem. The inflate overloads create the tree and pass its root to bind. Bind finds
 * the child by id or throws a NullPointerException naming its resource.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * 优惠券
 */
public final class QjLayoutPaycenterItemTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The ImageView found by R.id.paycenter_ticket_item.
   */
  @NonNull
  public final ImageView paycenterTicketItem;

  private QjLayoutPaycenterItemTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView paycenterTicketItem) {
    this.rootView = rootView;
    this.paycenterTicketItem = paycenterTicketItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; a true attachToParent then adds
    // it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.qj_layout_paycenter_item_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutPaycenterItemTicketBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below.
    int id;
    // If the single lookup fails, the break skips the return and goes to the error path below.
    missingId: {
      id = R.id.paycenter_ticket_item;
      ImageView paycenterTicketItem = ViewBindings.findChildViewById(rootView, id);
      if (paycenterTicketItem == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new QjLayoutPaycenterItemTicketBinding((ConstraintLayout) rootView,
          paycenterTicketItem);
    }
    // The message is the decoded prefix followed by the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
