/*
 * Binds the second guide dialog layout: a ConstraintLayout root with a Lottie animation view, a
 * close image, two text views, two linear layouts and a plain View. inflate creates the tree and
 * bind resolves each required child by id. bind builds the binding only when all seven children
 * are found and throws otherwise. Callers then reach the children through the public final fields
 * and the root through getRoot.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ViewDialogGuideTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView secondClose;

  @NonNull
  public final TextView secondMoney1;

  @NonNull
  public final TextView secondMoney2;

  @NonNull
  public final LinearLayout secondRootview1;

  @NonNull
  public final LinearLayout secondRootview2;

  @NonNull
  public final View secondView;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ViewDialogGuideTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull ImageView secondClose,
      @NonNull TextView secondMoney1, @NonNull TextView secondMoney2,
      @NonNull LinearLayout secondRootview1, @NonNull LinearLayout secondRootview2,
      @NonNull View secondView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.secondClose = secondClose;
    this.secondMoney1 = secondMoney1;
    this.secondMoney2 = secondMoney2;
    this.secondRootview1 = secondRootview1;
    this.secondRootview2 = secondRootview2;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the result is the layout root rather than the parent; the parent
    // is used only to shape the root's layout params.
    View root = inflater.inflate(R.layout.view_dialog_guide_two, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogGuideTwoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // id is set just before each lookup; if second_money2 is absent, for instance, the block exits
    // holding R.id.second_money2 even though second_money1 was already found.
    missingId: {
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.second_close;
      ImageView secondClose = ViewBindings.findChildViewById(rootView, id);
      if (secondClose == null) {
        break missingId;
      }

      id = R.id.second_money1;
      TextView secondMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney1 == null) {
        break missingId;
      }

      id = R.id.second_money2;
      TextView secondMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (secondMoney2 == null) {
        break missingId;
      }

      id = R.id.second_rootview1;
      LinearLayout secondRootview1 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview1 == null) {
        break missingId;
      }

      id = R.id.second_rootview2;
      LinearLayout secondRootview2 = ViewBindings.findChildViewById(rootView, id);
      if (secondRootview2 == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new ViewDialogGuideTwoBinding((ConstraintLayout) rootView, lottieView, secondClose,
          secondMoney1, secondMoney2, secondRootview1, secondRootview2, secondView);
    }
    // Resolves the id left by the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
