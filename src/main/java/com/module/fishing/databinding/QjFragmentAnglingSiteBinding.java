/*
 * Binds the qj_fragment_angling_site layout, a ConstraintLayout root with one
 * QjAnglingSiteDataItem child. The inflate overloads produce the tree and delegate to bind. bind
 * returns a binding only if that child exists and otherwise throws.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.module.fishing.mvp.ui.item.QjAnglingSiteDataItem;

import unnamed.StringDecoder;

public final class QjFragmentAnglingSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QjAnglingSiteDataItem anglingSite;

  private QjFragmentAnglingSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull QjAnglingSiteDataItem anglingSite) {
    this.rootView = rootView;
    this.anglingSite = anglingSite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching. addView runs only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.qj_fragment_angling_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAnglingSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the child view if it is missing.
    int id;
    missingId: {
      // id is assigned before the search so the failure path can report it. With a single child,
      // any break always names anglingSite.
      id = R.id.anglingSite;
      QjAnglingSiteDataItem anglingSite = ViewBindings.findChildViewById(rootView, id);
      if (anglingSite == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new QjFragmentAnglingSiteBinding((ConstraintLayout) rootView, anglingSite);
    }
    // This is reached only when anglingSite is missing. The message is the decoded text joined
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{})
        .concat(missingId));
  }
}
