/*
 * Binds the qj_angling_site_tab layout, whose ConstraintLayout root holds a weather image and two
 * TextViews. The inflate overloads create the tree and delegate to bind. bind resolves the three
 * children in order and aborts with the first missing id. The root is exposed twice: once as
 * getRoot() and once as weathDetailTabLl.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAnglingSiteTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tabDate;

  @NonNull
  public final TextView tabWeather;

  @NonNull
  public final ConstraintLayout weathDetailTabLl;

  /**
   * Both ConstraintLayout parameters receive the same object from bind.
   */
  private QjAnglingSiteTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgWeather, @NonNull TextView tabDate, @NonNull TextView tabWeather,
      @NonNull ConstraintLayout weathDetailTabLl) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.tabDate = tabDate;
    this.tabWeather = tabWeather;
    this.weathDetailTabLl = weathDetailTabLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingSiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached. It is added by addView only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_angling_site_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingSiteTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in the order imgWeather, tabDate, tabWeather, and id is updated before each
      // one. If tabDate is absent, the thrown message names tabDate and tabWeather is never
      // searched.
      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tabDate;
      TextView tabDate = ViewBindings.findChildViewById(rootView, id);
      if (tabDate == null) {
        break missingId;
      }

      id = R.id.tabWeather;
      TextView tabWeather = ViewBindings.findChildViewById(rootView, id);
      if (tabWeather == null) {
        break missingId;
      }

      // findChildViewById searches only descendants, so the root's own id could not be resolved
      // that way. Instead the root itself is reused, and weathDetailTabLl and rootView refer to
      // one object.
      ConstraintLayout weathDetailTabLl = (ConstraintLayout) rootView;

      // Casting rootView requires the inflated root to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new QjAnglingSiteTabBinding((ConstraintLayout) rootView, imgWeather, tabDate,
          tabWeather, weathDetailTabLl);
    }
    // This is reached only after a break, with id holding the first unresolved view. The message
    // is the decoded text followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
