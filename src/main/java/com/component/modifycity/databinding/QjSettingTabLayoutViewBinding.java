/*
 * Plain view binding for qj_setting_tab_layout_view: it inflates the layout, then bind looks up 37
 * child views by id and stores them in final fields next to the LinearLayout root. The lookups run
 * in a fixed order inside a labelled block. The first lookup that returns null breaks out, and the
 * code after the block turns that lookup's id into a NullPointerException naming the resource.
 * Only a fully found tree reaches the private constructor, so every public field is non-null once
 * an instance exists. Nothing here refreshes views; callers set their content directly.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.component.modifycity.widget.QjPushSettingItemView;
import com.component.modifycity.widget.QjSettingItemView;
import com.component.modifycity.widget.QjSwipeMenuRecyclerView;
import com.gnweather.fuqi.R;
import unnamed.StringDecoder;

public final class QjSettingTabLayoutViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the view callers attach to the screen.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields follow the alphabetical order of their names, and bind looks the views up in the
   * same order.
   */
  @NonNull
  public final QjSwipeMenuRecyclerView attentionRcl;

  @NonNull
  public final TextView ecEditBtn;

  @NonNull
  public final LinearLayout editCityContainer;

  @NonNull
  public final QjSettingItemView fontSetting;

  @NonNull
  public final TextView layoutAddCity;

  @NonNull
  public final TextView mineUserBindWechat;

  @NonNull
  public final RelativeLayout mineUserClyt;

  @NonNull
  public final TextView mineUserName;

  @NonNull
  public final ImageView mineUserPicture;

  @NonNull
  public final TextView mineUserViptips;

  @NonNull
  public final LinearLayout mineVipAd;

  @NonNull
  public final TextView mineVipAdOpen;

  @NonNull
  public final TextView mineVipAdOpenTips;

  @NonNull
  public final LinearLayout mineVipClyt;

  @NonNull
  public final TextView mineVipOpen;

  @NonNull
  public final TextView mineVipOpenTips;

  @NonNull
  public final QjSettingItemView moreAboutUs;

  @NonNull
  public final QjSettingItemView moreAppUpdate;

  @NonNull
  public final QjSettingItemView moreCustomer;

  @NonNull
  public final QjSettingItemView moreDeskPlugin;

  @NonNull
  public final QjSettingItemView moreFeedback;

  @NonNull
  public final QjSettingItemView moreHelperAndFeedback;

  @NonNull
  public final QjSettingItemView morePrivateSetting;

  @NonNull
  public final QjSettingItemView moreUserAccount;

  @NonNull
  public final QjSettingItemView moreUserAgree;

  @NonNull
  public final QjSettingItemView moreUserCoupon;

  @NonNull
  public final QjSettingItemView moreUserOrder;

  @NonNull
  public final QjSettingItemView moreWeatherNotify;

  /**
   * noPermissionLl and noPushPermissionTv are looked up like the rest, so the layout must contain
   * them whatever their visibility; a hidden view still counts as found, and only a missing id
   * fails.
   */
  @NonNull
  public final LinearLayout noPermissionLl;

  @NonNull
  public final TextView noPushPermissionTv;

  /**
   * The three push items share the QjPushSettingItemView type, while the more_ rows and
   * font_setting use QjSettingItemView; bind relies on these types matching the layout.
   */
  @NonNull
  public final QjPushSettingItemView pushItemAlert;

  @NonNull
  public final QjPushSettingItemView pushItemQuality;

  @NonNull
  public final QjPushSettingItemView pushItemWeather;

  /**
   * The search-weather binding also uses rl_top_location_root; each binding looks that id up only
   * within its own root.
   */
  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final LinearLayout rlUnLogin;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final LinearLayout weatherPlaceholderLeft;

  /**
   * Private: bind is the only caller, and it calls only after every lookup has succeeded, passing
   * the arguments in the same order as the fields.
   */
  private QjSettingTabLayoutViewBinding(@NonNull LinearLayout rootView, @NonNull QjSwipeMenuRecyclerView attentionRcl, @NonNull TextView ecEditBtn, @NonNull LinearLayout editCityContainer, @NonNull QjSettingItemView fontSetting, @NonNull TextView layoutAddCity, @NonNull TextView mineUserBindWechat, @NonNull RelativeLayout mineUserClyt, @NonNull TextView mineUserName, @NonNull ImageView mineUserPicture, @NonNull TextView mineUserViptips, @NonNull LinearLayout mineVipAd, @NonNull TextView mineVipAdOpen, @NonNull TextView mineVipAdOpenTips, @NonNull LinearLayout mineVipClyt, @NonNull TextView mineVipOpen, @NonNull TextView mineVipOpenTips, @NonNull QjSettingItemView moreAboutUs, @NonNull QjSettingItemView moreAppUpdate, @NonNull QjSettingItemView moreCustomer, @NonNull QjSettingItemView moreDeskPlugin, @NonNull QjSettingItemView moreFeedback, @NonNull QjSettingItemView moreHelperAndFeedback, @NonNull QjSettingItemView morePrivateSetting, @NonNull QjSettingItemView moreUserAccount, @NonNull QjSettingItemView moreUserAgree, @NonNull QjSettingItemView moreUserCoupon, @NonNull QjSettingItemView moreUserOrder, @NonNull QjSettingItemView moreWeatherNotify, @NonNull LinearLayout noPermissionLl, @NonNull TextView noPushPermissionTv, @NonNull QjPushSettingItemView pushItemAlert, @NonNull QjPushSettingItemView pushItemQuality, @NonNull QjPushSettingItemView pushItemWeather, @NonNull RelativeLayout rlTopLocationRoot, @NonNull LinearLayout rlUnLogin, @NonNull TextView tvLogout, @NonNull LinearLayout weatherPlaceholderLeft) {
    this.rootView = rootView;
    this.attentionRcl = attentionRcl;
    this.ecEditBtn = ecEditBtn;
    this.editCityContainer = editCityContainer;
    this.fontSetting = fontSetting;
    this.layoutAddCity = layoutAddCity;
    this.mineUserBindWechat = mineUserBindWechat;
    this.mineUserClyt = mineUserClyt;
    this.mineUserName = mineUserName;
    this.mineUserPicture = mineUserPicture;
    this.mineUserViptips = mineUserViptips;
    this.mineVipAd = mineVipAd;
    this.mineVipAdOpen = mineVipAdOpen;
    this.mineVipAdOpenTips = mineVipAdOpenTips;
    this.mineVipClyt = mineVipClyt;
    this.mineVipOpen = mineVipOpen;
    this.mineVipOpenTips = mineVipOpenTips;
    this.moreAboutUs = moreAboutUs;
    this.moreAppUpdate = moreAppUpdate;
    this.moreCustomer = moreCustomer;
    this.moreDeskPlugin = moreDeskPlugin;
    this.moreFeedback = moreFeedback;
    this.moreHelperAndFeedback = moreHelperAndFeedback;
    this.morePrivateSetting = morePrivateSetting;
    this.moreUserAccount = moreUserAccount;
    this.moreUserAgree = moreUserAgree;
    this.moreUserCoupon = moreUserCoupon;
    this.moreUserOrder = moreUserOrder;
    this.moreWeatherNotify = moreWeatherNotify;
    this.noPermissionLl = noPermissionLl;
    this.noPushPermissionTv = noPushPermissionTv;
    this.pushItemAlert = pushItemAlert;
    this.pushItemQuality = pushItemQuality;
    this.pushItemWeather = pushItemWeather;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.rlUnLogin = rlUnLogin;
    this.tvLogout = tvLogout;
    this.weatherPlaceholderLeft = weatherPlaceholderLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static QjSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: no parent is given, so the root has no layout params from a parent
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjSettingTabLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand afterwards, so bind
    // receives the layout root itself rather than the parent that an attaching inflate would
    // return. The parent is still passed so that the root's layout params are generated for that
    // parent type.
    View root = inflater.inflate(R.layout.qj_setting_tab_layout_view, parent, false);
    // Passing attachToParent as true requires a non-null parent, because parent.addView runs
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Goes through the same bind method used for views inflated elsewhere, so both paths apply the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static QjSettingTabLayoutViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails it still holds that id, which is
    // how the error message knows which view was missing.
    int id;
    // Every successful path returns from inside this block, so leaving it means some lookup
    // returned null.
    missingId: {
      id = R.id.attention_rcl;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. Its result is cast to the declared type
      // at assignment, so a view with the right id but a different class throws ClassCastException
      // here instead of reaching the missing-id path.
      QjSwipeMenuRecyclerView attentionRcl = ViewBindings.findChildViewById(rootView, id);
      if (attentionRcl == null) {
        break missingId;
      }

      // Each block repeats the same three steps: set id, look up, break on null. Adding a view
      // means adding a block here, a field, a constructor parameter and a constructor argument,
      // all in matching positions.
      id = R.id.ec_edit_btn;
      TextView ecEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (ecEditBtn == null) {
        break missingId;
      }

      id = R.id.edit_city_container;
      LinearLayout editCityContainer = ViewBindings.findChildViewById(rootView, id);
      if (editCityContainer == null) {
        break missingId;
      }

      id = R.id.font_setting;
      QjSettingItemView fontSetting = ViewBindings.findChildViewById(rootView, id);
      if (fontSetting == null) {
        break missingId;
      }

      // The lookups stop at the first miss: if both layout_add_city and tv_logout were absent,
      // only layout_add_call would be reported, because tv_logout is never looked up.
      id = R.id.layout_add_city;
      TextView layoutAddCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCity == null) {
        break missingId;
      }

      id = R.id.mine_user_bind_wechat;
      TextView mineUserBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (mineUserBindWechat == null) {
        break missingId;
      }

      id = R.id.mine_user_clyt;
      RelativeLayout mineUserClyt = ViewBindings.findChildViewById(rootView, id);
      if (mineUserClyt == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.mine_user_picture;
      ImageView mineUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (mineUserPicture == null) {
        break missingId;
      }

      id = R.id.mine_user_viptips;
      TextView mineUserViptips = ViewBindings.findChildViewById(rootView, id);
      if (mineUserViptips == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad;
      LinearLayout mineVipAd = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAd == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad_open;
      TextView mineVipAdOpen = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAdOpen == null) {
        break missingId;
      }

      id = R.id.mine_vip_ad_open_tips;
      TextView mineVipAdOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (mineVipAdOpenTips == null) {
        break missingId;
      }

      id = R.id.mine_vip_clyt;
      LinearLayout mineVipClyt = ViewBindings.findChildViewById(rootView, id);
      if (mineVipClyt == null) {
        break missingId;
      }

      id = R.id.mine_vip_open;
      TextView mineVipOpen = ViewBindings.findChildViewById(rootView, id);
      if (mineVipOpen == null) {
        break missingId;
      }

      id = R.id.mine_vip_open_tips;
      TextView mineVipOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (mineVipOpenTips == null) {
        break missingId;
      }

      // The ids mix naming styles, such as more_aboutUs and weatherPlaceholderLeft, and each
      // lookup must use the exact R.id name from the layout.
      id = R.id.more_aboutUs;
      QjSettingItemView moreAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (moreAboutUs == null) {
        break missingId;
      }

      id = R.id.more_app_update;
      QjSettingItemView moreAppUpdate = ViewBindings.findChildViewById(rootView, id);
      if (moreAppUpdate == null) {
        break missingId;
      }

      id = R.id.more_customer;
      QjSettingItemView moreCustomer = ViewBindings.findChildViewById(rootView, id);
      if (moreCustomer == null) {
        break missingId;
      }

      id = R.id.more_desk_plugin;
      QjSettingItemView moreDeskPlugin = ViewBindings.findChildViewById(rootView, id);
      if (moreDeskPlugin == null) {
        break missingId;
      }

      id = R.id.more_feedback;
      QjSettingItemView moreFeedback = ViewBindings.findChildViewById(rootView, id);
      if (moreFeedback == null) {
        break missingId;
      }

      id = R.id.more_helper_and_feedback;
      QjSettingItemView moreHelperAndFeedback = ViewBindings.findChildViewById(rootView, id);
      if (moreHelperAndFeedback == null) {
        break missingId;
      }

      id = R.id.more_private_setting;
      QjSettingItemView morePrivateSetting = ViewBindings.findChildViewById(rootView, id);
      if (morePrivateSetting == null) {
        break missingId;
      }

      id = R.id.more_user_account;
      QjSettingItemView moreUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAccount == null) {
        break missingId;
      }

      id = R.id.more_user_agree;
      QjSettingItemView moreUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (moreUserAgree == null) {
        break missingId;
      }

      id = R.id.more_user_coupon;
      QjSettingItemView moreUserCoupon = ViewBindings.findChildViewById(rootView, id);
      if (moreUserCoupon == null) {
        break missingId;
      }

      id = R.id.more_user_order;
      QjSettingItemView moreUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (moreUserOrder == null) {
        break missingId;
      }

      id = R.id.more_weather_notify;
      QjSettingItemView moreWeatherNotify = ViewBindings.findChildViewById(rootView, id);
      if (moreWeatherNotify == null) {
        break missingId;
      }

      id = R.id.no_permission_ll;
      LinearLayout noPermissionLl = ViewBindings.findChildViewById(rootView, id);
      if (noPermissionLl == null) {
        break missingId;
      }

      id = R.id.no_push_permission_tv;
      TextView noPushPermissionTv = ViewBindings.findChildViewById(rootView, id);
      if (noPushPermissionTv == null) {
        break missingId;
      }

      id = R.id.push_item_alert;
      QjPushSettingItemView pushItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (pushItemAlert == null) {
        break missingId;
      }

      id = R.id.push_item_quality;
      QjPushSettingItemView pushItemQuality = ViewBindings.findChildViewById(rootView, id);
      if (pushItemQuality == null) {
        break missingId;
      }

      id = R.id.push_item_weather;
      QjPushSettingItemView pushItemWeather = ViewBindings.findChildViewById(rootView, id);
      if (pushItemWeather == null) {
        break missingId;
      }

      id = R.id.rl_top_location_root;
      RelativeLayout rlTopLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLocationRoot == null) {
        break missingId;
      }

      id = R.id.rl_un_login;
      LinearLayout rlUnLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlUnLogin == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The last lookup; getting past its check means all 37 views were found.
      id = R.id.weatherPlaceholderLeft;
      LinearLayout weatherPlaceholderLeft = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceholderLeft == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root class throws
      // ClassCastException before a binding exists.
      return new QjSettingTabLayoutViewBinding((LinearLayout) rootView, attentionRcl, ecEditBtn, editCityContainer, fontSetting, layoutAddCity, mineUserBindWechat, mineUserClyt, mineUserName, mineUserPicture, mineUserViptips, mineVipAd, mineVipAdOpen, mineVipAdOpenTips, mineVipClyt, mineVipOpen, mineVipOpenTips, moreAboutUs, moreAppUpdate, moreCustomer, moreDeskPlugin, moreFeedback, moreHelperAndFeedback, morePrivateSetting, moreUserAccount, moreUserAgree, moreUserCoupon, moreUserOrder, moreWeatherNotify, noPermissionLl, noPushPermissionTv, pushItemAlert, pushItemQuality, pushItemWeather, rlTopLocationRoot, rlUnLogin, tvLogout, weatherPlaceholderLeft);
    }
    // getResourceName turns the saved numeric id back into its package:type/entry name, so the
    // message points at the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the message with that resource name; bind never returns null, so callers get either a
    // complete binding or this exception.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
