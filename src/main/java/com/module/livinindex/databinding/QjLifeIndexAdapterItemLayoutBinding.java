/*
 * Holds typed references to the views of one list item built from
 * qj_life_index_adapter_item_layout: a top ConstraintLayout with an image and a video button
 * image, a source text and name and title texts, under a LinearLayout root. Both inflate overloads
 * end in bind, which checks six children by id in declaration order. The root itself is not looked
 * up and fills liRootLl. Any absent child stops binding with a NullPointerException whose message
 * ends with that child's resource name, so an instance always has every field set.
 */
package com.module.livinindex.databinding;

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

public final class QjLifeIndexAdapterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout liCslTop;

  @NonNull
  public final ImageView liIvTop;

  @NonNull
  public final ImageView liIvVideoBtn;

  /**
   * Same object as rootView, since bind reuses the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout liRootLl;

  @NonNull
  public final TextView liTvSource;

  @NonNull
  public final TextView litvName;

  @NonNull
  public final TextView litvTitle;

  private QjLifeIndexAdapterItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout liCslTop, @NonNull ImageView liIvTop,
      @NonNull ImageView liIvVideoBtn, @NonNull LinearLayout liRootLl,
      @NonNull TextView liTvSource, @NonNull TextView litvName, @NonNull TextView litvTitle) {
    this.rootView = rootView;
    this.liCslTop = liCslTop;
    this.liIvTop = liIvTop;
    this.liIvVideoBtn = liIvVideoBtn;
    this.liRootLl = liRootLl;
    this.liTvSource = liTvSource;
    this.litvName = litvName;
    this.litvTitle = litvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps attachment optional; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_life_index_adapter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLifeIndexAdapterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that finds nothing breaks to the throw after this block, so the return inside
    // is reached only when all six children exist.
    missingId: {
      id = R.id.li_csl_top;
      ConstraintLayout liCslTop = ViewBindings.findChildViewById(rootView, id);
      if (liCslTop == null) {
        break missingId;
      }

      id = R.id.li_iv_top;
      ImageView liIvTop = ViewBindings.findChildViewById(rootView, id);
      if (liIvTop == null) {
        break missingId;
      }

      id = R.id.li_iv_video_btn;
      ImageView liIvVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (liIvVideoBtn == null) {
        break missingId;
      }

      // The root is cast instead of looked up, so a non-LinearLayout root fails with a
      // ClassCastException at this step.
      LinearLayout liRootLl = (LinearLayout) rootView;

      id = R.id.li_tv_source;
      TextView liTvSource = ViewBindings.findChildViewById(rootView, id);
      if (liTvSource == null) {
        break missingId;
      }

      id = R.id.litv_name;
      TextView litvName = ViewBindings.findChildViewById(rootView, id);
      if (litvName == null) {
        break missingId;
      }

      id = R.id.litv_title;
      TextView litvTitle = ViewBindings.findChildViewById(rootView, id);
      if (litvTitle == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and, through liRootLl, as a public field.
      return new QjLifeIndexAdapterItemLayoutBinding((LinearLayout) rootView, liCslTop, liIvTop,
          liIvVideoBtn, liRootLl, liTvSource, litvName, litvTitle);
    }
    // id still holds the id of the failed lookup, for example li_iv_video_btn if that were the
    // first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
