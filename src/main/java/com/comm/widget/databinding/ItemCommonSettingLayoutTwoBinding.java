/*
 * Binds the views of the item_common_setting_layout_two layout: inflate builds the view tree and
 * passes its root to bind, which finds six child views by ID and stores them, with the root, in a
 * holder whose fields are all final. Callers then reach the divider, the remind icon, the switch
 * and three text views through public fields, and the root through getRoot. bind also works on a
 * tree inflated elsewhere, provided its root is a ConstraintLayout that contains every one of
 * these IDs.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;
import com.kyleduo.switchbutton.SwitchButton;

import unnamed.StringDecoder;

public final class ItemCommonSettingLayoutTwoBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivLeftRemind;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final FontSizeTextView tvCityName;

  @NonNull
  public final FontSizeTextView tvItemDes;

  @NonNull
  public final FontSizeTextView tvItemText;

  /**
   * Private, so each instance comes from bind, which passes only views it has actually found.
   */
  private ItemCommonSettingLayoutTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView ivLeftRemind, @NonNull SwitchButton switchButton,
      @NonNull FontSizeTextView tvCityName, @NonNull FontSizeTextView tvItemDes,
      @NonNull FontSizeTextView tvItemText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivLeftRemind = ivLeftRemind;
    this.switchButton = switchButton;
    this.tvCityName = tvCityName;
    this.tvItemDes = tvItemDes;
    this.tvItemText = tvItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent still
    // supplies layout params, but the call returns the new root instead of the parent, and bind
    // needs that root. The addView below then attaches it. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_common_setting_layout_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonSettingLayoutTwoBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_left_remind;
      ImageView ivLeftRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftRemind == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      FontSizeTextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tv_item_des;
      FontSizeTextView tvItemDes = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDes == null) {
        break missingId;
      }

      id = R.id.tv_item_text;
      FontSizeTextView tvItemText = ViewBindings.findChildViewById(rootView, id);
      if (tvItemText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root being bound is not a ConstraintLayout.
      return new ItemCommonSettingLayoutTwoBinding((ConstraintLayout) rootView, bottomLine,
          ivLeftRemind, switchButton, tvCityName, tvItemDes, tvItemText);
    }
    // Reached only through a break, so id holds the ID that failed. For example, if only the
    // switch is absent, bottom_line and iv_left_remind are found and id is R.id.switch_button. The
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},(new byte[]{}))
					.concat(missingId));
  }
}
