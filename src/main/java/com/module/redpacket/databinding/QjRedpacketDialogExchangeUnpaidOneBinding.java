/*
 * Binds the layout qj_redpacket_dialog_exchange_unpaid_one to twelve child views under a
 * ConstraintLayout root. These are two ConstraintLayout groups, paidView and unpaidView, with
 * their TsFontTextView and text views, plus a close image, an ok text and a Guideline. Callers go
 * through an inflate overload or bind, and only bind creates an instance, after every id was
 * found. A missing view stops binding with a NullPointerException naming its resource.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjRedpacketDialogExchangeUnpaidOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The Guideline only positions siblings inside a ConstraintLayout, but bind still requires it,
   * so removing it from the layout breaks every bind call.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView ok;

  /**
   * paidMulti and unpaidMulti are typed as TsFontTextView. The layout must declare that class, or
   * a subclass, for these ids, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TsFontTextView paidMulti;

  @NonNull
  public final TextView paidText1;

  @NonNull
  public final TextView paidText2;

  @NonNull
  public final TextView paidText3;

  /**
   * paidView and unpaidView are the two group containers. Their inner text views are bound
   * separately from the root, so they can be changed without going through the container.
   */
  @NonNull
  public final ConstraintLayout paidView;

  @NonNull
  public final TsFontTextView unpaidMulti;

  @NonNull
  public final TextView unpaidText1;

  @NonNull
  public final TextView unpaidText2;

  @NonNull
  public final ConstraintLayout unpaidView;

  /**
   * Private, so the only way to obtain an instance is bind, after all twelve views were resolved.
   */
  private QjRedpacketDialogExchangeUnpaidOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull Guideline guideline, @NonNull TextView ok,
      @NonNull TsFontTextView paidMulti, @NonNull TextView paidText1, @NonNull TextView paidText2,
      @NonNull TextView paidText3, @NonNull ConstraintLayout paidView,
      @NonNull TsFontTextView unpaidMulti, @NonNull TextView unpaidText1,
      @NonNull TextView unpaidText2, @NonNull ConstraintLayout unpaidView) {
    this.rootView = rootView;
    this.close = close;
    this.guideline = guideline;
    this.ok = ok;
    this.paidMulti = paidMulti;
    this.paidText1 = paidText1;
    this.paidText2 = paidText2;
    this.paidText3 = paidText3;
    this.paidView = paidView;
    this.unpaidMulti = unpaidMulti;
    this.unpaidText1 = unpaidText1;
    this.unpaidText2 = unpaidText2;
    this.unpaidView = unpaidView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps the layout params the
    // inflater gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added below instead, which fails
    // with a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.qj_redpacket_dialog_exchange_unpaid_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjRedpacketDialogExchangeUnpaidOneBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource id.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Lookups run in constructor order. If close is present but guideline is missing, binding
      // stops here and reports R.id.guideline even when later views are missing too.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.paidMulti;
      TsFontTextView paidMulti = ViewBindings.findChildViewById(rootView, id);
      if (paidMulti == null) {
        break missingId;
      }

      id = R.id.paid_text1;
      TextView paidText1 = ViewBindings.findChildViewById(rootView, id);
      if (paidText1 == null) {
        break missingId;
      }

      id = R.id.paid_text2;
      TextView paidText2 = ViewBindings.findChildViewById(rootView, id);
      if (paidText2 == null) {
        break missingId;
      }

      id = R.id.paid_text3;
      TextView paidText3 = ViewBindings.findChildViewById(rootView, id);
      if (paidText3 == null) {
        break missingId;
      }

      id = R.id.paid_view;
      ConstraintLayout paidView = ViewBindings.findChildViewById(rootView, id);
      if (paidView == null) {
        break missingId;
      }

      id = R.id.unpaidMulti;
      TsFontTextView unpaidMulti = ViewBindings.findChildViewById(rootView, id);
      if (unpaidMulti == null) {
        break missingId;
      }

      id = R.id.unpaid_text1;
      TextView unpaidText1 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText1 == null) {
        break missingId;
      }

      id = R.id.unpaid_text2;
      TextView unpaidText2 = ViewBindings.findChildViewById(rootView, id);
      if (unpaidText2 == null) {
        break missingId;
      }

      id = R.id.unpaid_view;
      ConstraintLayout unpaidView = ViewBindings.findChildViewById(rootView, id);
      if (unpaidView == null) {
        break missingId;
      }

      // All twelve views exist at this point. Casting the root requires the layout's top element
      // to be a ConstraintLayout.
      return new QjRedpacketDialogExchangeUnpaidOneBinding((ConstraintLayout) rootView, close,
          guideline, ok, paidMulti, paidText1, paidText2, paidText3, paidView, unpaidMulti,
          unpaidText1, unpaidText2, unpaidView);
    }
    // id still holds the last id tried, which is the first missing view. Its resource name is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
