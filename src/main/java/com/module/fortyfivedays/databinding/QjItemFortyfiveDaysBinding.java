/*
 * Holds typed references to the root and sixteen child views of the inflated
 * qj_item_fortyfive_days layout, so callers reach them without repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up every child by id and creates
 * an instance only when all of them are found. Otherwise it throws a NullPointerException whose
 * message ends with the resource name of the first missing id, so no instance ever holds an unset
 * view.
 */
package com.module.fortyfivedays.databinding;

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

import com.comm.widget.marquee.MarqueeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemFortyfiveDaysBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, as ViewBinding requires; it is the view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSignVideoAd;

  @NonNull
  public final RelativeLayout layoutItemDetail;

  @NonNull
  public final RelativeLayout layoutItemSignVoice;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView textLeftContent;

  @NonNull
  public final TextView textLeftTitle;

  @NonNull
  public final MarqueeTextView textRightContent;

  @NonNull
  public final TextView textRightTitle;

  @NonNull
  public final TextView textSignContent;

  @NonNull
  public final TextView textSignVoice;

  @NonNull
  public final ImageView textSignVoiceTips;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vM;

  @NonNull
  public final View vRight;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found non-null before it is stored.
   */
  private QjItemFortyfiveDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconSignVideoAd, @NonNull RelativeLayout layoutItemDetail,
      @NonNull RelativeLayout layoutItemSignVoice, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull TextView textLeftContent,
      @NonNull TextView textLeftTitle, @NonNull MarqueeTextView textRightContent,
      @NonNull TextView textRightTitle, @NonNull TextView textSignContent,
      @NonNull TextView textSignVoice, @NonNull ImageView textSignVoiceTips, @NonNull View vLeft,
      @NonNull View vM, @NonNull View vRight, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.iconSignVideoAd = iconSignVideoAd;
    this.layoutItemDetail = layoutItemDetail;
    this.layoutItemSignVoice = layoutItemSignVoice;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.textLeftContent = textLeftContent;
    this.textLeftTitle = textLeftTitle;
    this.textRightContent = textRightContent;
    this.textRightTitle = textRightTitle;
    this.textSignContent = textSignContent;
    this.textSignVoice = textSignVoice;
    this.textSignVoiceTips = textSignVoiceTips;
    this.vLeft = vLeft;
    this.vM = vM;
    this.vRight = vRight;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, so layout_ attributes on
    // the layout's root element take effect only once the caller attaches the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. Attachment is
    // always false here and done by addView below, so bind receives the inflated root and not the
    // parent. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.qj_item_fortyfive_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemFortyfiveDaysBinding bind(@NonNull View rootView) {
    // Each step assigns the id before its lookup, so after a break this still names the view that
    // was not found.
    int id;
    // Every failed lookup breaks to the error path after this block, and only reaching the block's
    // end returns a binding. Lookups run in field order, so if both icon_sign_video_ad and
    // view_divider are missing, only icon_sign_video_ad is reported.
    missingId: {
      id = R.id.icon_sign_video_ad;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when none has the id. The result type is inferred from the local
      // variable.
      ImageView iconSignVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (iconSignVideoAd == null) {
        break missingId;
      }

      id = R.id.layout_item_detail;
      RelativeLayout layoutItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDetail == null) {
        break missingId;
      }

      id = R.id.layout_item_sign_voice;
      RelativeLayout layoutItemSignVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemSignVoice == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.right_icon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.text_left_content;
      TextView textLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (textLeftContent == null) {
        break missingId;
      }

      id = R.id.text_left_title;
      TextView textLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLeftTitle == null) {
        break missingId;
      }

      id = R.id.text_right_content;
      MarqueeTextView textRightContent = ViewBindings.findChildViewById(rootView, id);
      if (textRightContent == null) {
        break missingId;
      }

      id = R.id.text_right_title;
      TextView textRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (textRightTitle == null) {
        break missingId;
      }

      id = R.id.text_sign_content;
      TextView textSignContent = ViewBindings.findChildViewById(rootView, id);
      if (textSignContent == null) {
        break missingId;
      }

      id = R.id.text_sign_voice;
      TextView textSignVoice = ViewBindings.findChildViewById(rootView, id);
      if (textSignVoice == null) {
        break missingId;
      }

      id = R.id.text_sign_voice_tips;
      ImageView textSignVoiceTips = ViewBindings.findChildViewById(rootView, id);
      if (textSignVoiceTips == null) {
        break missingId;
      }

      id = R.id.v_left;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.v_m;
      View vM = ViewBindings.findChildViewById(rootView, id);
      if (vM == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. It runs only after all
      // lookups succeed, so a root of another type shows up as a ClassCastException here rather
      // than as the missing-id error.
      return new QjItemFortyfiveDaysBinding((ConstraintLayout) rootView, iconSignVideoAd,
          layoutItemDetail, layoutItemSignVoice, leftIcon, rightIcon, textLeftContent,
          textLeftTitle, textRightContent, textRightTitle, textSignContent, textSignVoice,
          textSignVoiceTips, vLeft, vM, vRight, viewDivider);
    }
    // Turns the numeric id into its full resource name for the message, e.g. one ending in
    // id/v_left when the v_left lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
