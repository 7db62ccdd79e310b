/*
 * Binds the layout qj_redpacket_dialog_exchange_paid_one to typed references to its five TextViews
 * under a ConstraintLayout root. Both inflate overloads end in bind, and callers with an already
 * inflated view can call bind directly. bind resolves every child id before the private
 * constructor runs, so an instance exists only when all views were found, and its final fields
 * never change afterwards.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangePaidOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView paidmulti;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  private QjRedpacketDialogExchangePaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView content, @NonNull TextView ok, @NonNull TextView paidmulti,
      @NonNull TextView textLeft, @NonNull TextView textRight) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
    this.paidmulti = paidmulti;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching
    // happens by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_paid_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangePaidOneBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource id.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidmulti;
      TextView paidmulti = ViewBindings.findChildViewById(rootView, id);
      if (paidmulti == null) {
        break missingId;
      }

      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the layout's root to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new QjRedpacketDialogExchangePaidOneBinding((ConstraintLayout) rootView, content, ok,
          paidmulti, textLeft, textRight);
    }
    // Example: if content and ok are found but paidmulti is not, id still holds R.id.paidmulti
    // here, so the exception message ends with that view's resource name rather than a later
    // one's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
