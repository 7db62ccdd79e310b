/*
 * Holds the view binding for the qj_view_packet layout: it finds sixteen views by id under a
 * ConstraintLayout root and exposes them as final fields. inflate creates the view tree and hands
 * it to bind. bind looks up each view in a fixed order and builds the binding only if every one is
 * found; otherwise it throws with the missing view's resource name. The binding holds references
 * only and never sets text, visibility or animation state.
 */
package com.module.redpacket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * Implements ViewBinding, whose only contract is getRoot(). Unlike the data bindings, there is no
 * dirty state and no rebinding.
 */
public final class QjViewPacketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView canPacketMoney;

  @NonNull
  public final ConstraintLayout canReceive;

  @NonNull
  public final TextView doubleContent;

  @NonNull
  public final TextView doubleCount;

  @NonNull
  public final LinearLayout doubleView;

  @NonNull
  public final TextView hourText;

  /**
   * A Lottie animation view. The binding only holds it, and starting or stopping playback is left
   * to callers.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView minuteText;

  @NonNull
  public final ConstraintLayout mock;

  @NonNull
  public final TextView mockPacketMoney;

  @NonNull
  public final TextView packetMoney;

  @NonNull
  public final ConstraintLayout received;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final ConstraintLayout vip;

  @NonNull
  public final TextView vipPacketMoney;

  @NonNull
  public final ConstraintLayout waitReceive;

  /**
   * Private, so bind is the only way to build a binding, and every field holds a view that was
   * actually found.
   */
  private QjViewPacketBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canPacketMoney,
      @NonNull ConstraintLayout canReceive,
      @NonNull TextView doubleContent,
      @NonNull TextView doubleCount,
      @NonNull LinearLayout doubleView,
      @NonNull TextView hourText,
      @NonNull LottieAnimationView lottie,
      @NonNull TextView minuteText,
      @NonNull ConstraintLayout mock,
      @NonNull TextView mockPacketMoney,
      @NonNull TextView packetMoney,
      @NonNull ConstraintLayout received,
      @NonNull TextView secondText,
      @NonNull ConstraintLayout vip,
      @NonNull TextView vipPacketMoney,
      @NonNull ConstraintLayout waitReceive) {
    this.rootView = rootView;
    this.canPacketMoney = canPacketMoney;
    this.canReceive = canReceive;
    this.doubleContent = doubleContent;
    this.doubleCount = doubleCount;
    this.doubleView = doubleView;
    this.hourText = hourText;
    this.lottie = lottie;
    this.minuteText = minuteText;
    this.mock = mock;
    this.mockPacketMoney = mockPacketMoney;
    this.packetMoney = packetMoney;
    this.received = received;
    this.secondText = secondText;
    this.vip = vip;
    this.vipPacketMoney = vipPacketMoney;
    this.waitReceive = waitReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout's own root and not the
    // parent. When parent is given, it still supplies layout params from the XML.
    View root = inflater.inflate(R.layout.qj_view_packet, parent, false);
    if (attachToParent) {
      // Added with no explicit params, so the root keeps the params generated from parent during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewPacketBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a failed lookup it still names that view for
    // the error message.
    int id;
    // A labelled block used as a jump target. Any missing view breaks out to the throw below, and
    // getting through every lookup returns the binding instead.
    missingId: {
      id = R.id.can_packet_money;
      // findChildViewById searches only below rootView's children, so the root itself never
      // matches an id.
      TextView canPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (canPacketMoney == null) {
        break missingId;
      }

      id = R.id.can_receive;
      ConstraintLayout canReceive = ViewBindings.findChildViewById(rootView, id);
      if (canReceive == null) {
        break missingId;
      }

      id = R.id.double_content;
      TextView doubleContent = ViewBindings.findChildViewById(rootView, id);
      if (doubleContent == null) {
        break missingId;
      }

      id = R.id.double_count;
      TextView doubleCount = ViewBindings.findChildViewById(rootView, id);
      if (doubleCount == null) {
        break missingId;
      }

      id = R.id.double_view;
      LinearLayout doubleView = ViewBindings.findChildViewById(rootView, id);
      if (doubleView == null) {
        break missingId;
      }

      id = R.id.hour_text;
      TextView hourText = ViewBindings.findChildViewById(rootView, id);
      if (hourText == null) {
        break missingId;
      }

      id = R.id.lottie;
      // Each later lookup follows the same pattern: set id first, then search, then break on null.
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.minute_text;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }

      id = R.id.mock;
      ConstraintLayout mock = ViewBindings.findChildViewById(rootView, id);
      if (mock == null) {
        break missingId;
      }

      id = R.id.mock_packet_money;
      TextView mockPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (mockPacketMoney == null) {
        break missingId;
      }

      id = R.id.packet_money;
      TextView packetMoney = ViewBindings.findChildViewById(rootView, id);
      if (packetMoney == null) {
        break missingId;
      }

      id = R.id.received;
      ConstraintLayout received = ViewBindings.findChildViewById(rootView, id);
      if (received == null) {
        break missingId;
      }

      id = R.id.second_text;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.vip;
      ConstraintLayout vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_packet_money;
      TextView vipPacketMoney = ViewBindings.findChildViewById(rootView, id);
      if (vipPacketMoney == null) {
        break missingId;
      }

      id = R.id.wait_receive;
      ConstraintLayout waitReceive = ViewBindings.findChildViewById(rootView, id);
      if (waitReceive == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new QjViewPacketBinding((ConstraintLayout) rootView, canPacketMoney, canReceive, doubleContent, doubleCount, doubleView, hourText, lottie, minuteText, mock, mockPacketMoney, packetMoney, received, secondText, vip, vipPacketMoney, waitReceive);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; for example, a
    // missing Lottie view gives a name ending in id/lottie.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},new byte[]{}).concat(missingId));
  }
}
