/*
 * Holds typed references to the nine child views of the version-update dialog layout, whose root
 * is a LinearLayout. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and creates the instance only when every lookup
 * succeeds. Callers then read the public fields, or use getRoot to show the tree. Once bind
 * returns, no field changes.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * The constructor is private, so instances come only from bind. Each public field points at a view
 * inside the tree returned by getRoot.
 */
public final class QjVersionUpdateDialogBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView imageBgTitle;

  @NonNull
  public final LinearLayout llVersionUpdateLayout;

  @NonNull
  public final RelativeLayout rlVersionUpdateLayout;

  @NonNull
  public final TextView tvFoundNewVersion;

  @NonNull
  public final TextView tvNewVersionNameDes;

  @NonNull
  public final TextView tvUpgradeRateDes;

  @NonNull
  public final TextView tvVersionUpgradeDes;

  private QjVersionUpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView imageBgTitle,
      @NonNull LinearLayout llVersionUpdateLayout, @NonNull RelativeLayout rlVersionUpdateLayout,
      @NonNull TextView tvFoundNewVersion, @NonNull TextView tvNewVersionNameDes,
      @NonNull TextView tvUpgradeRateDes, @NonNull TextView tvVersionUpgradeDes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imageBgTitle = imageBgTitle;
    this.llVersionUpdateLayout = llVersionUpdateLayout;
    this.rlVersionUpdateLayout = rlVersionUpdateLayout;
    this.tvFoundNewVersion = tvFoundNewVersion;
    this.tvNewVersionNameDes = tvNewVersionNameDes;
    this.tvUpgradeRateDes = tvUpgradeRateDes;
    this.tvVersionUpgradeDes = tvVersionUpgradeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and no attach. Without a parent, the inflater ignores the root's
   * own layout_ attributes.
   */
  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent, so bind
    // gets the right tree; the parent still supplies layout params. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qj_version_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjVersionUpdateDialogBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // The order only decides which id is reported. For example, if both btn_no and btn_yes are
      // absent, the message names btn_no.
      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.image_bg_title;
      ImageView imageBgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageBgTitle == null) {
        break missingId;
      }

      id = R.id.ll_version_update_layout;
      LinearLayout llVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.rl_version_update_layout;
      RelativeLayout rlVersionUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlVersionUpdateLayout == null) {
        break missingId;
      }

      id = R.id.tv_found_new_version;
      TextView tvFoundNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name_des;
      TextView tvNewVersionNameDes = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionNameDes == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_rate_des;
      TextView tvUpgradeRateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeRateDes == null) {
        break missingId;
      }

      id = R.id.tv_version_upgrade_des;
      TextView tvVersionUpgradeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpgradeDes == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view, so no field of the new instance is
      // null.
      return new QjVersionUpdateDialogBinding((LinearLayout) rootView, btnNo, btnYes, imageBgTitle,
          llVersionUpdateLayout, rlVersionUpdateLayout, tvFoundNewVersion, tvNewVersionNameDes,
          tvUpgradeRateDes, tvVersionUpgradeDes);
    }
    // id still holds the id of the lookup that failed. getResourceName turns it into the
    // package:type/entry form, which is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
