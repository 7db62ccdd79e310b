/*
 * Inflates the qj_item_ad_baidu_big_pic layout and exposes its LinearLayout root, three TextViews,
 * two ImageViews, a ConstraintLayout and a plain View as final fields. The inflate overloads feed
 * the inflated root to bind, which finds seven children by id in a fixed order and hands them,
 * together with the root, to the private constructor. vParent is not looked up: it is the root
 * itself, so vParent and getRoot() return the same object. Any missing child stops binding with a
 * NullPointerException that carries the child's resource name.
 */
package com.module.weathernews.databinding;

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

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemAdBaiduBigPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView infoVideoBtomAuthor;

  @NonNull
  public final ImageView infoVideoImage;

  @NonNull
  public final ConstraintLayout infoVideoRlyt;

  @NonNull
  public final TextView infoVideoTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvGtime;

  @NonNull
  public final LinearLayout vParent;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the stored
   * references is null.
   */
  private QjItemAdBaiduBigPicBinding(@NonNull LinearLayout rootView,
      @NonNull TextView infoVideoBtomAuthor, @NonNull ImageView infoVideoImage,
      @NonNull ConstraintLayout infoVideoRlyt, @NonNull TextView infoVideoTitle,
      @NonNull ImageView ivDelete, @NonNull View line, @NonNull TextView tvGtime,
      @NonNull LinearLayout vParent) {
    this.rootView = rootView;
    this.infoVideoBtomAuthor = infoVideoBtomAuthor;
    this.infoVideoImage = infoVideoImage;
    this.infoVideoRlyt = infoVideoRlyt;
    this.infoVideoTitle = infoVideoTitle;
    this.ivDelete = ivDelete;
    this.line = line;
    this.tvGtime = tvGtime;
    this.vParent = vParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemAdBaiduBigPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemAdBaiduBigPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // If attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.qj_item_ad_baidu_big_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemAdBaiduBigPicBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.info_video_btom_author;
      TextView infoVideoBtomAuthor = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoBtomAuthor == null) {
        break missingId;
      }

      id = R.id.info_video_image;
      ImageView infoVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoImage == null) {
        break missingId;
      }

      id = R.id.info_video_rlyt;
      ConstraintLayout infoVideoRlyt = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoRlyt == null) {
        break missingId;
      }

      id = R.id.info_video_title;
      TextView infoVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed as a plain View, so a widget of any class with this id is accepted; the
      // lookup fails only if the id is absent.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_gtime;
      TextView tvGtime = ViewBindings.findChildViewById(rootView, id);
      if (tvGtime == null) {
        break missingId;
      }

      // The root is cast instead of searched for because findChildViewById looks only below the
      // root, never at the root itself. This cast and the one in the return require the layout
      // root to be a LinearLayout.
      LinearLayout vParent = (LinearLayout) rootView;

      return new QjItemAdBaiduBigPicBinding((LinearLayout) rootView, infoVideoBtomAuthor,
          infoVideoImage, infoVideoRlyt, infoVideoTitle, ivDelete, line, tvGtime, vParent);
    }
    // Reached only through a break, with id set to the lookup that returned null. For example, if
    // iv_delete is absent, the first four lookups succeed, id holds R.id.iv_delete, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
