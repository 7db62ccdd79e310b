/*
 * Binds the qj_dialog_home_nonmember layout, a ConstraintLayout root. Its children are an ad
 * FrameLayout, the gl2 Guideline, a RecyclerView, an inner ConstraintLayout with id rootView, and
 * the vChange ImageView. inflate inflates without attaching, adds the view to the parent only when
 * asked, then delegates to bind. bind looks up the five children in declaration order. It builds
 * the binding only if all five are found; otherwise it throws NullPointerException naming the
 * first id that was missing. getRoot() returns the private root field, not the public rootView
 * child.
 */
package com.module.shopping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialogHomeNonmemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * A Guideline is a ConstraintLayout helper, but it is still a child view, so bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind requires this to be an ImageView; a view of another type under this id would fail the
   * assignment cast.
   */
  @NonNull
  public final ImageView vChange;

  private QjDialogHomeNonmemberBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl2, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootView, @NonNull ImageView vChange) {
    this.root = root;
    this.adContainer = adContainer;
    this.gl2 = gl2;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vChange = vChange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.qj_dialog_home_nonmember, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHomeNonmemberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception
    int id;
    // Lookups run in a fixed order and the first null stops the rest, so only one missing id is
    // reported even when several are absent.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView_ to avoid clashing with the parameter; it is the inner layout found under
      // R.id.rootView, not the inflated root.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new QjDialogHomeNonmemberBinding((ConstraintLayout) rootView, adContainer, gl2,
          recyclerView, rootView_, vChange);
    }
    // Reached only through break, so id names the failing lookup, for example R.id.vChange when
    // the first four children were found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix followed by the missing view's resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
