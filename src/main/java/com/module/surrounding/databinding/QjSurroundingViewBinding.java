/*
 * Binds the surrounding-area container layout, R.layout.qj_surrounding_view, which holds a day
 * title, a night title and a list. inflate creates the tree, and bind resolves the three children
 * by id. If any child is absent, bind throws a NullPointerException carrying the missing resource
 * name. QjSurroundingView inflates this binding with itself as the parent and attaches it.
 */
package com.module.surrounding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjSurroundingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final TextView nightTitle;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  private QjSurroundingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dayTitle,
      @NonNull TextView nightTitle, @NonNull RecyclerViewAtViewPager2 recyclerview) {
    // Holds the inflated root, which getRoot returns; unlike the item binding, this class has no
    // public duplicate of it.
    this.rootView = rootView;
    this.dayTitle = dayTitle;
    this.nightTitle = nightTitle;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSurroundingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by hand after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.qj_surrounding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjSurroundingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the view currently being looked up, so a break reports exactly the first missing
      // view among day_title, night_title and recyclerview.
      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.night_title;
      TextView nightTitle = ViewBindings.findChildViewById(rootView, id);
      if (nightTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new QjSurroundingViewBinding((ConstraintLayout) rootView, dayTitle, nightTitle,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
