/*
 * Binds the qj_home_mid_deploy_layout views, a ConstraintLayout root with an image, a
 * RelativeLayout hint container and two text views, into typed final fields. Both inflate
 * overloads inflate without attaching, attach by hand on request, then call bind. bind checks four
 * children in a fixed order and throws naming the first missing one. One field,
 * clHomeMidDeployRoot, is not a child: it is the root itself, so it and getRoot() return the same
 * object.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjHomeMidDeployLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root by cast, not by id, so it exists whenever
   * the binding does.
   */
  @NonNull
  public final ConstraintLayout clHomeMidDeployRoot;

  @NonNull
  public final ImageView ivHomeMidDeploy;

  @NonNull
  public final RelativeLayout rlHomeMidDeployHintLayout;

  @NonNull
  public final TextView tvHomeMidDeployHint;

  @NonNull
  public final TextView tvHomeMidDeployTitle;

  private QjHomeMidDeployLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeMidDeployRoot, @NonNull ImageView ivHomeMidDeploy,
      @NonNull RelativeLayout rlHomeMidDeployHintLayout, @NonNull TextView tvHomeMidDeployHint,
      @NonNull TextView tvHomeMidDeployTitle) {
    this.rootView = rootView;
    this.clHomeMidDeployRoot = clHomeMidDeployRoot;
    this.ivHomeMidDeploy = ivHomeMidDeploy;
    this.rlHomeMidDeployHintLayout = rlHomeMidDeployHintLayout;
    this.tvHomeMidDeployHint = tvHomeMidDeployHint;
    this.tvHomeMidDeployTitle = tvHomeMidDeployTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment waits until after inflation, so a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_home_mid_deploy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjHomeMidDeployLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches below the view
      // it is given, not the view itself. The cast comes before any lookup, so a root that is not
      // a ConstraintLayout fails with ClassCastException before any child is checked.
      ConstraintLayout clHomeMidDeployRoot = (ConstraintLayout) rootView;

      // Children are checked in the order image, hint layout, hint text, title. If both the image
      // and the title are missing, the exception names iv_home_mid_deploy.
      id = R.id.iv_home_mid_deploy;
      ImageView ivHomeMidDeploy = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMidDeploy == null) {
        break missingId;
      }

      id = R.id.rl_home_mid_deploy_hint_layout;
      // The hint layout and the hint text are looked up separately from the root, so the hint text
      // is found whether or not it sits inside the hint layout.
      RelativeLayout rlHomeMidDeployHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlHomeMidDeployHintLayout == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_hint;
      TextView tvHomeMidDeployHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMidDeployHint == null) {
        break missingId;
      }

      id = R.id.tv_home_mid_deploy_title;
      TextView tvHomeMidDeployTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMidDeployTitle == null) {
        break missingId;
      }

      return new QjHomeMidDeployLayoutBinding((ConstraintLayout) rootView, clHomeMidDeployRoot,
          ivHomeMidDeploy, rlHomeMidDeployHintLayout, tvHomeMidDeployHint, tvHomeMidDeployTitle);
    }
    // id holds the last id assigned before the break, which is always the failed lookup's id.
    // getResourceName maps it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
