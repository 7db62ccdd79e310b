/*
 * Holds typed references to the views of the qj_view_life_detai_news layout: a FrameLayout and a
 * title TextView under a LinearLayout root. Both inflate overloads end in bind. bind finds the two
 * children by id, reuses the root as rootLl, and throws a NullPointerException ending with the
 * missing id's resource name if either child is absent.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetaiNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newsFl;

  /**
   * Same object as rootView, because bind takes the root itself for this field.
   */
  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final TextView tvLifeNewsTitle;

  private QjViewLifeDetaiNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout newsFl,
      @NonNull LinearLayout rootLl, @NonNull TextView tvLifeNewsTitle) {
    this.rootView = rootView;
    this.newsFl = newsFl;
    this.rootLl = rootLl;
    this.tvLifeNewsTitle = tvLifeNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params, and the view is attached below on request, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.qj_view_life_detai_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetaiNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.news_fl;
      FrameLayout newsFl = ViewBindings.findChildViewById(rootView, id);
      if (newsFl == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it can never be missing, but a
      // non-LinearLayout root fails here with a ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.tv_life_news_title;
      TextView tvLifeNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeNewsTitle == null) {
        break missingId;
      }

      // rootView and rootLl both receive the same root object.
      return new QjViewLifeDetaiNewsBinding((LinearLayout) rootView, newsFl, rootLl,
          tvLifeNewsTitle);
    }
    // id names whichever of news_fl or tv_life_news_title was looked up last, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
