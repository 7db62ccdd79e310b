/*
 * Binds the news layout, whose root is a RelativeLayout containing a FrameLayout and a title
 * TextView. Callers get the binding through inflate or bind, and both paths pass the root into
 * bind. bind resolves the two children by id and reuses the root for the layoutContainer field. A
 * missing child aborts with a NullPointerException naming its id, so no binding with a null field
 * is produced.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteNewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flyNews;

  /**
   * This refers to the same object as rootView, since bind assigns the root to it.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final TextView tvAnglingNewsTitle;

  private QjViewAnglingsiteNewsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flyNews, @NonNull RelativeLayout layoutContainer,
      @NonNull TextView tvAnglingNewsTitle) {
    this.rootView = rootView;
    this.flyNews = flyNews;
    this.layoutContainer = layoutContainer;
    this.tvAnglingNewsTitle = tvAnglingNewsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root fitting layout params while returning
    // the root itself for bind.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_news, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteNewsBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing child can be reported by name.
    int id;
    missingId: {
      // flyNews is checked first, so if both children are absent the message names flyNews.
      id = R.id.flyNews;
      FrameLayout flyNews = ViewBindings.findChildViewById(rootView, id);
      if (flyNews == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root that is not a RelativeLayout throws
      // ClassCastException only after flyNews was found, and before the title is checked.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.tv_angling_news_title;
      TextView tvAnglingNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAnglingNewsTitle == null) {
        break missingId;
      }

      return new QjViewAnglingsiteNewsBinding((RelativeLayout) rootView, flyNews, layoutContainer,
          tvAnglingNewsTitle);
    }
    // If only tv_angling_news_title is absent, id still holds its id here, so the message ends
    // with id/tv_angling_news_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
