/*
 * Wraps the qj_layout_voice_guide layout, whose FrameLayout root holds one Lottie animation view.
 * inflate creates the tree and delegates to bind. bind resolves that view by id and builds the
 * binding, or throws a NullPointerException naming the id when it is absent. Callers reach the
 * animation through the public final field and the container through getRoot.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutVoiceGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView tsVoiceGuideLottieview;

  private QjLayoutVoiceGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView tsVoiceGuideLottieview) {
    this.rootView = rootView;
    this.tsVoiceGuideLottieview = tsVoiceGuideLottieview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent; the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done explicitly afterwards so bind always
    // receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.qj_layout_voice_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutVoiceGuideBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.ts_voice_guide_lottieview;
      // The generic lookup returns whatever type is assigned to; if the view with this id is not a
      // LottieAnimationView, the implicit cast throws ClassCastException.
      LottieAnimationView tsVoiceGuideLottieview = ViewBindings.findChildViewById(rootView, id);
      if (tsVoiceGuideLottieview == null) {
        break missingId;
      }

      // Constructed only when the lookup succeeded, which keeps the @NonNull field contract for
      // callers.
      return new QjLayoutVoiceGuideBinding((FrameLayout) rootView, tsVoiceGuideLottieview);
    }
    // Reached only through the break; the resource name appended to the decoded prefix points to
    // the one id that was not found.
    String missingId = StringDecoder.decode(new byte[] {  },
        new byte[] {  })
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
