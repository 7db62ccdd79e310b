/*
 * View binding for the ad test screen. inflate() inflates the layout and passes its root to
 * bind(). bind() looks up each required child by ID and builds the binding with final references
 * to those views. If any child is missing, it throws a NullPointerException that names the first
 * missing ID. The root view serves as both rootView and layoutRoot.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityAdTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView testAdFlash;

  @NonNull
  public final TextView testAdInsert;

  @NonNull
  public final TextView testAdVideo;

  @NonNull
  public final Button testMidasCustom;

  @NonNull
  public final TextView testYywInsert;

  private QjActivityAdTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout layoutRoot,
      @NonNull TextView testAdFlash, @NonNull TextView testAdInsert, @NonNull TextView testAdVideo,
      @NonNull Button testMidasCustom, @NonNull TextView testYywInsert) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layoutRoot = layoutRoot;
    this.testAdFlash = testAdFlash;
    this.testAdInsert = testAdInsert;
    this.testAdVideo = testAdVideo;
    this.testMidasCustom = testMidasCustom;
    this.testYywInsert = testYywInsert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityAdTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, and attaching is done explicitly.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_activity_ad_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityAdTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a lookup breaks out of the block, id still holds
    // the missing view's ID for the error message.
    missingId: {
      id = R.id.ad_container;
      // findChildViewById searches the root's descendants for the ID and returns null when it is
      // absent.
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.test_ad_flash;
      TextView testAdFlash = ViewBindings.findChildViewById(rootView, id);
      if (testAdFlash == null) {
        break missingId;
      }

      id = R.id.test_ad_insert;
      TextView testAdInsert = ViewBindings.findChildViewById(rootView, id);
      if (testAdInsert == null) {
        break missingId;
      }

      id = R.id.test_ad_video;
      TextView testAdVideo = ViewBindings.findChildViewById(rootView, id);
      if (testAdVideo == null) {
        break missingId;
      }

      id = R.id.test_midas_custom;
      Button testMidasCustom = ViewBindings.findChildViewById(rootView, id);
      if (testMidasCustom == null) {
        break missingId;
      }

      id = R.id.test_yyw_insert;
      TextView testYywInsert = ViewBindings.findChildViewById(rootView, id);
      if (testYywInsert == null) {
        break missingId;
      }

      // Reached only when all six children were found.
      return new QjActivityAdTestBinding((ConstraintLayout) rootView, adContainer, layoutRoot,
          testAdFlash, testAdInsert, testAdVideo, testMidasCustom, testYywInsert);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which is appended to
    // the decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
