/*
 * Wraps the view tree of the dialog_home_luck_draw_mult_280 layout, holding typed references to
 * its ad container, two guidelines, list, constraint layout, two spaces and three images. Either
 * inflate overload parses the layout and passes the root to bind, which looks up each child by id
 * in a fixed order. An instance is built only when every lookup succeeds. The first id with no
 * matching view ends the lookups, and bind throws a NullPointerException naming that resource. The
 * constructor is private, so callers get an instance only through inflate or bind.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class DialogHomeLuckDrawMult280Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rl1;

  /**
   * Not found by id: bind casts the root view itself, so this and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final Space sp1;

  @NonNull
  public final Space sp2;

  @NonNull
  public final ImageView vChange;

  @NonNull
  public final ImageView vRule;

  @NonNull
  public final ImageView yywImage;

  private DialogHomeLuckDrawMult280Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull Space sp1, @NonNull Space sp2,
      @NonNull ImageView vChange, @NonNull ImageView vRule, @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.recyclerView = recyclerView;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.sp1 = sp1;
    this.sp2 = sp2;
    this.vChange = vChange;
    this.vRule = vRule;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching the view; attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.dialog_home_luck_draw_mult_280, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeLuckDrawMult280Binding bind(@NonNull View rootView) {
    // Keeps the last id tried, so after a break the message below can name the view that was not
    // found.
    int id;
    // Each of the ten lookups breaks out of this labelled block on null, which skips the return;
    // reaching the return means every lookup succeeded.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl1;
      ConstraintLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a RelativeLayout fails here with a
      // ClassCastException rather than the NullPointerException below.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.sp1;
      Space sp1 = ViewBindings.findChildViewById(rootView, id);
      if (sp1 == null) {
        break missingId;
      }

      id = R.id.sp2;
      Space sp2 = ViewBindings.findChildViewById(rootView, id);
      if (sp2 == null) {
        break missingId;
      }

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

      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      return new DialogHomeLuckDrawMult280Binding((RelativeLayout) rootView, adContainer, gl1, gl2,
          recyclerView, rl1, rlRootLayout, sp1, sp2, vChange, vRule, yywImage);
    }
    // Reached only through a break. For example, if sp2 is absent, id still holds R.id.sp2, and
    // getResourceName turns it into the full package:type/entry name that is appended to the
    // decoded prefix.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
