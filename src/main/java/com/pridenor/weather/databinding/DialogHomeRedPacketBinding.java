/*
 * Binds the dialog_home_red_packet layout, exposing its ad container, a linear layout, a Lottie
 * animation view, an inner relative layout, a custom-font text view and an image. inflate parses
 * the layout and passes its root to bind. bind finds six children by id in order and creates the
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first id
 * that matched no view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class DialogHomeRedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout llNextMoney;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Filled with the root view cast in bind, not with a child found by id.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final TsFontTextView tvNextMoney;

  @NonNull
  public final ImageView yywImage;

  private DialogHomeRedPacketBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull LinearLayout llNextMoney,
      @NonNull LottieAnimationView lottieBg, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rlRootLayout, @NonNull TsFontTextView tvNextMoney,
      @NonNull ImageView yywImage) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.llNextMoney = llNextMoney;
    this.lottieBg = lottieBg;
    this.rl1 = rl1;
    this.rlRootLayout = rlRootLayout;
    this.tvNextMoney = tvNextMoney;
    this.yywImage = yywImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens in the addView call below, if at
    // all.
    View root = inflater.inflate(R.layout.dialog_home_red_packet, parent, false);
    // A true value needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeRedPacketBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so the error can report the view that failed.
    int id;
    // The six lookups each break out on null, skipping the constructor; reaching the return means
    // every child was found.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.llNextMoney;
      LinearLayout llNextMoney = ViewBindings.findChildViewById(rootView, id);
      if (llNextMoney == null) {
        break missingId;
      }

      id = R.id.lottieBg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with a ClassCastException before any
      // later lookup runs.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.tvNextMoney;
      TsFontTextView tvNextMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMoney == null) {
        break missingId;
      }

      id = R.id.yyw_image;
      ImageView yywImage = ViewBindings.findChildViewById(rootView, id);
      if (yywImage == null) {
        break missingId;
      }

      return new DialogHomeRedPacketBinding((RelativeLayout) rootView, adContainer, llNextMoney,
          lottieBg, rl1, rlRootLayout, tvNextMoney, yywImage);
    }
    // For example, if tvNextMoney is absent, id still holds R.id.tvNextMoney, and its full
    // resource name is appended to the decoded prefix as the exception message.
    String missingId = StringDecoder.decode(new byte[]{}, new byte[]{}).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
