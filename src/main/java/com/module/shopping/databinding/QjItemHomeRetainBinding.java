/*
 * Connects the home retain item layout to typed view fields. inflate builds the layout, and bind
 * looks up five child views by id and passes them, with the root, to the private constructor. An
 * instance exists only when bind found every view, so each public field is non-null. getRoot
 * returns the ConstraintLayout root that callers add to their hierarchy.
 */
package com.module.shopping.databinding;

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

public final class QjItemHomeRetainBinding implements ViewBinding {

  /**
   * 最外层布局
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 定位线
   */
  @NonNull
  public final Guideline gl1;

  /**
   * bind's lookup is generic, so a view of another class under this id fails with
   * ClassCastException rather than giving null.
   */
  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView selected;

  /**
   * 价格
   */
  @NonNull
  public final TsFontTextView tvPrice;

  /**
   * This is a ConstraintLayout below the root and separate from rootView, because lookups search
   * the root's children and never the root itself.
   */
  @NonNull
  public final ConstraintLayout vParent;

  private QjItemHomeRetainBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl1,
      @NonNull ImageView ivProduct, @NonNull TextView selected, @NonNull TsFontTextView tvPrice,
      @NonNull ConstraintLayout vParent) {
    this.rootView = rootView;
    this.gl1 = gl1;
    this.ivProduct = ivProduct;
    this.selected = selected;
    this.tvPrice = tvPrice;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the parent only supplies layout params for the root. Attaching is done by
    // hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_home_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeRetainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first lookup that returns null breaks out of this block and skips the return, while id
    // still holds the id that failed.
    missingId:
    {
      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TsFontTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.vParent;
      ConstraintLayout vParent = ViewBindings.findChildViewById(rootView, id);
      if (vParent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new QjItemHomeRetainBinding((ConstraintLayout) rootView, gl1, ivProduct, selected,
          tvPrice, vParent);
    }
    // Example: if gl1 is found but ivProduct is not, id is R.id.ivProduct here, and
    // getResourceName gives a name ending in id/ivProduct that is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
