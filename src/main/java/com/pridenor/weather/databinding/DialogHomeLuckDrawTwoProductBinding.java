/*
 * Binds the dialog_home_luck_draw_two_product layout, whose fields match the three-product
 * binding: an ad container, three guidelines, a list and two images. inflate parses the layout and
 * hands its root to bind. bind looks up seven children by id in a fixed order and either builds
 * the binding or throws a NullPointerException for the first missing id. Every field is final and
 * is assigned once in the private constructor.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawTwoProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Set from the root view cast to RelativeLayout, not from a lookup by id.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  private DialogHomeLuckDrawTwoProductBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlRootLayout, @NonNull ImageView vChange, @NonNull ImageView vRule) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.recyclerView = recyclerView;
    this.rlRootLayout = rlRootLayout;
    this.vChange = vChange;
    this.vRule = vRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawTwoProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawTwoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root that parent's layout params
    // but keeps it detached until the explicit addView.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_two_product, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawTwoProductBinding bind(@NonNull View rootView) {
    // Last id attempted; after a break it identifies the view that was not found.
    int id;
    // Lookups run in field order, and the first null breaks out to the throw. Later views are not
    // looked up once one is missing.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casting the root fails with a ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.vChange;
      ImageView vChange = ViewBindings.findChildViewById(rootView, id);
      if (vChange == null) {
        break missingId;
      }

      id = R.id.vRule;
      ImageView vRule = ViewBindings.findChildViewById(rootView, id);
      if (vRule == null) {
        break missingId;
      }

      return new DialogHomeLuckDrawTwoProductBinding((RelativeLayout) rootView, adContainer, gl1,
          gl2, gl3, recyclerView, rlRootLayout, vChange, vRule);
    }
    // For example, a missing vRule leaves id at R.id.vRule, whose full resource name follows the
    // decoded prefix in the exception message.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
