/*
 * Binds the qj_dialog_home_retain layout. Unlike the member and nonmember dialogs, its root is a
 * RelativeLayout. It holds an ad FrameLayout, four Guidelines, a background ImageView, a
 * RecyclerView, an inner ConstraintLayout with id rootView, and two TextViews, vCancel and
 * vConfirm. inflate inflates detached, optionally adds the root to the parent, then calls bind.
 * bind looks up all ten children in declaration order and constructs the binding only when every
 * one is present. Otherwise it throws NullPointerException naming the first id not found.
 * getRoot() returns the private RelativeLayout root, while the public rootView field is the inner
 * ConstraintLayout child.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialogHomeRetainBinding implements ViewBinding {
  /**
   * The inflated top view, returned by getRoot(); it is a RelativeLayout here, whereas the sibling
   * dialog bindings use ConstraintLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * gl1 to gl4 are separate Guidelines, each looked up by its own id; a layout missing any one of
   * them makes bind throw.
   */
  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Inner child found by R.id.rootView; a different view from getRoot(), so code that adds or
   * removes views should pick the right one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * vCancel and vConfirm are both TextViews; bind looks them up last, in that order.
   */
  @NonNull
  public final TextView vCancel;

  @NonNull
  public final TextView vConfirm;

  /**
   * Private, so instances come only from bind, which passes a non-null value for each of the
   * eleven parameters.
   */
  private QjDialogHomeRetainBinding(@NonNull RelativeLayout root, @NonNull FrameLayout adContainer,
      @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3,
      @NonNull Guideline gl4, @NonNull ImageView ivBg, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull TextView vCancel, @NonNull TextView vConfirm) {
    this.root = root;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false, even when a parent is given, returns the inflated root, which
    // bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.qj_dialog_home_retain, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeRetainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was not found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps this local apart from the parameter rootView, which is the
      // inflated root itself.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.vCancel;
      TextView vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      TextView vConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vConfirm == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; if the layout's top view changes type, this cast throws
      // ClassCastException.
      return new QjDialogHomeRetainBinding((RelativeLayout) rootView, adContainer, gl1, gl2, gl3,
          gl4, ivBg, recyclerView, rootView_, vCancel, vConfirm);
    }
    // Runs only after a break; for example, if every view up to vCancel is found but vConfirm is
    // not, id is R.id.vConfirm.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the decoded prefix with the full resource name of the missing id.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
