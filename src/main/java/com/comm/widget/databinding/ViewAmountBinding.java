/*
 * Binds the view_amount layout. inflate builds the view tree and passes its root to bind, which
 * resolves the decrease and increase buttons, the amount field and the two labels by id into final
 * fields, or throws when one cannot be found. The root view is cast to RelativeLayout, so any
 * other root type fails with a ClassCastException.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ViewAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDecrease;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  private ViewAmountBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDecrease,
      @NonNull ImageView btnIncrease, @NonNull AppCompatEditText etAmount, @NonNull TextView l1,
      @NonNull TextView l2) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
    this.l1 = l1;
    this.l2 = l2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root with no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView afterwards means the binding's root
    // is always the layout itself. parent must be supplied whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and stop at the first null. Because id is assigned before each
    // lookup, it still holds the failing view's id at the break. For example, if etAmount is
    // absent, id equals R.id.etAmount and l1 and l2 are never searched.
    missingId: {
      id = R.id.btnDecrease;
      TextView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btnIncrease;
      ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.l1;
      TextView l1 = ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      TextView l2 = ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      return new ViewAmountBinding((RelativeLayout) rootView, btnDecrease, btnIncrease, etAmount,
          l1, l2);
    }
    // The failure is reported as a NullPointerException whose message ends with that id's resource
    // name.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
