/*
 * Binds the privacy settings screen layout to typed fields. Either inflate method expands the
 * qj_activity_privacy_setting layout and hands its root to bind. Bind looks up the title bar and
 * ten SettingCommonItemView rows by id and passes them to the private constructor. Callers then
 * reach the views through the public final fields and reach the LinearLayout root through getRoot.
 * All fields are set once in the constructor, so each binding reflects exactly one inflated view
 * tree.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.customer.SettingCommonItemView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 *  隐私设置页面的视图绑定类
 */
public final class QjActivityPrivacySettingBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout; a layout whose root is some other type
   * fails with a ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  @NonNull
  public final SettingCommonItemView itemPrivacy01;

  @NonNull
  public final SettingCommonItemView itemPrivacy02;

  @NonNull
  public final SettingCommonItemView itemPrivacy03;

  @NonNull
  public final SettingCommonItemView itemPrivacy04;

  @NonNull
  public final SettingCommonItemView itemPrivacyExtra01;

  @NonNull
  public final SettingCommonItemView itemPrivacyExtra02;

  @NonNull
  public final SettingCommonItemView itemPrivacyGps;

  @NonNull
  public final SettingCommonItemView itemPrivacyLocation;

  @NonNull
  public final SettingCommonItemView itemPrivacyPhone;

  @NonNull
  public final SettingCommonItemView itemPrivacyStory;

  private QjActivityPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleLayout commonTitleLayout, @NonNull SettingCommonItemView itemPrivacy01,
      @NonNull SettingCommonItemView itemPrivacy02, @NonNull SettingCommonItemView itemPrivacy03,
      @NonNull SettingCommonItemView itemPrivacy04,
      @NonNull SettingCommonItemView itemPrivacyExtra01,
      @NonNull SettingCommonItemView itemPrivacyExtra02,
      @NonNull SettingCommonItemView itemPrivacyGps,
      @NonNull SettingCommonItemView itemPrivacyLocation,
      @NonNull SettingCommonItemView itemPrivacyPhone,
      @NonNull SettingCommonItemView itemPrivacyStory) {
    this.rootView = rootView;
    this.commonTitleLayout = commonTitleLayout;
    this.itemPrivacy01 = itemPrivacy01;
    this.itemPrivacy02 = itemPrivacy02;
    this.itemPrivacy03 = itemPrivacy03;
    this.itemPrivacy04 = itemPrivacy04;
    this.itemPrivacyExtra01 = itemPrivacyExtra01;
    this.itemPrivacyExtra02 = itemPrivacyExtra02;
    this.itemPrivacyGps = itemPrivacyGps;
    this.itemPrivacyLocation = itemPrivacyLocation;
    this.itemPrivacyPhone = itemPrivacyPhone;
    this.itemPrivacyStory = itemPrivacyStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must place the root in a hierarchy itself, for example by passing getRoot() to
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the view is added by hand below. With attach
    // set to true, the inflater would return the parent instead of the inflated layout, and bind
    // must search from the layout's own root.
    View root = inflater.inflate(R.layout.qj_activity_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it below.
    int id;
    // Each lookup sets id before searching, so when a break leaves this block id still names the
    // view that was not found. The lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.commonTitleLayout;
      CommonTitleLayout commonTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleLayout == null) {
        break missingId;
      }

      id = R.id.item_privacy01;
      SettingCommonItemView itemPrivacy01 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy01 == null) {
        break missingId;
      }

      id = R.id.item_privacy02;
      SettingCommonItemView itemPrivacy02 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy02 == null) {
        break missingId;
      }

      id = R.id.item_privacy03;
      SettingCommonItemView itemPrivacy03 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy03 == null) {
        break missingId;
      }

      id = R.id.item_privacy04;
      SettingCommonItemView itemPrivacy04 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy04 == null) {
        break missingId;
      }

      id = R.id.item_privacy_extra01;
      SettingCommonItemView itemPrivacyExtra01 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyExtra01 == null) {
        break missingId;
      }

      id = R.id.item_privacy_extra02;
      SettingCommonItemView itemPrivacyExtra02 = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyExtra02 == null) {
        break missingId;
      }

      id = R.id.item_privacy_gps;
      SettingCommonItemView itemPrivacyGps = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyGps == null) {
        break missingId;
      }

      id = R.id.item_privacy_location;
      SettingCommonItemView itemPrivacyLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyLocation == null) {
        break missingId;
      }

      id = R.id.item_privacy_phone;
      SettingCommonItemView itemPrivacyPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyPhone == null) {
        break missingId;
      }

      id = R.id.item_privacy_story;
      SettingCommonItemView itemPrivacyStory = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyStory == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view, so every argument here is non-null.
      return new QjActivityPrivacySettingBinding((LinearLayout) rootView, commonTitleLayout,
          itemPrivacy01, itemPrivacy02, itemPrivacy03, itemPrivacy04, itemPrivacyExtra01,
          itemPrivacyExtra02, itemPrivacyGps, itemPrivacyLocation, itemPrivacyPhone,
          itemPrivacyStory);
    }
    // getResourceName turns the numeric id into its full resource name. The exception message can
    // then name the absent view, for example item_privacy_gps, rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{   },
             new byte[]{  }).concat(missingId));
  }
}
