/*
 * Binds the qj_item_home_surrounding_city layout into typed fields: five children found by id,
 * plus its RelativeLayout root. inflate builds the tree and calls bind, which checks each child in
 * order and calls the private constructor only when all are present. The root is held in two
 * fields, a private one for getRoot and a public one named rootView. A missing child raises a
 * NullPointerException that names its id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemHomeSurroundingCityBinding implements ViewBinding {
  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clytSurrounding;

  @NonNull
  public final FrameLayout container;

  /**
   * Backs getRoot and refers to the same object as the public rootView field below. The underscore
   * keeps the two names apart.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * A public handle on the root, set from the same cast value as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout zanContainer;

  private QjItemHomeSurroundingCityBinding(@NonNull RelativeLayout rootView_, @NonNull View bottom,
      @NonNull ConstraintLayout clytSurrounding, @NonNull FrameLayout container,
      @NonNull RelativeLayout rootView, @NonNull TextView title,
      @NonNull FrameLayout zanContainer) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.clytSurrounding = clytSurrounding;
    this.container = container;
    this.rootView = rootView;
    this.title = title;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params, and the view is added to it separately. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_item_home_surrounding_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeSurroundingCityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so when a lookup fails and the block is left, id names
    // that first missing child.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clyt_surrounding;
      ConstraintLayout clytSurrounding = ViewBindings.findChildViewById(rootView, id);
      if (clytSurrounding == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root's own id is not looked up, because findChildViewById searches only descendants.
      // The root is cast to RelativeLayout instead, which throws if the layout's top element has
      // another type.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // rootView_ is passed twice so that both root fields hold the same instance.
      return new QjItemHomeSurroundingCityBinding(rootView_, bottom, clytSurrounding, container,
          rootView_, title, zanContainer);
    }
    // On the failure path, the stored id is converted to its resource name and appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
