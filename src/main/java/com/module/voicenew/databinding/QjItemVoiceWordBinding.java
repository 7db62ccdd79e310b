/*
 * Binds the qj_item_voice_word layout, a RelativeLayout with an ad container and a
 * QjStrokeTextView, to typed final fields. inflate creates the view, attaches it to a parent if
 * asked, and then calls bind. bind requires both children and otherwise throws, naming the first
 * missing id.
 */
package com.module.voicenew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.module.voicenew.widget.QjStrokeTextView;

import unnamed.StringDecoder;

public final class QjItemVoiceWordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout wordAd;

  @NonNull
  public final QjStrokeTextView wordTv;

  private QjItemVoiceWordBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout rootView,
      @NonNull FrameLayout wordAd, @NonNull QjStrokeTextView wordTv) {
    this.root = root;
    this.rootView = rootView;
    this.wordAd = wordAd;
    this.wordTv = wordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static QjItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemVoiceWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_voice_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemVoiceWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any child is checked, so a root of another type fails with
      // ClassCastException before any missing id is reported.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.word_ad;
      FrameLayout wordAd = ViewBindings.findChildViewById(rootView, id);
      if (wordAd == null) {
        break missingId;
      }

      id = R.id.word_tv;
      QjStrokeTextView wordTv = ViewBindings.findChildViewById(rootView, id);
      if (wordTv == null) {
        break missingId;
      }

      // root and rootView receive the same view, cast twice.
      return new QjItemVoiceWordBinding((RelativeLayout) rootView, rootView1, wordAd, wordTv);
    }
    // id still holds word_ad or word_tv, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
