/*
 * Binds the qj_air_quality_position layout: a FrameLayout root holding a RecyclerView, two
 * FrameLayout containers, an ImageView, a CardView, a LinearLayout and a TextView. inflate builds
 * the tree and hands it to bind. bind looks up the seven children by id in field order and stops
 * at the first one missing, throwing a NullPointerException that names it. The root FrameLayout is
 * kept both as getRoot's value and as the public llAirAualityPosition field, so both refer to the
 * same view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAirQualityPositionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView adpositionRecyclerview;

  @NonNull
  public final FrameLayout flExpandLayout;

  @NonNull
  public final FrameLayout flMapViewLayout;

  @NonNull
  public final ImageView ivAqiMapFangda;

  @NonNull
  public final CardView layoutContainer;

  /**
   * This is the same object as rootView. bind assigns it from the root itself, not from a child
   * lookup, so it can never be missing.
   */
  @NonNull
  public final FrameLayout llAirAualityPosition;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView tvExpandText;

  private QjAirQualityPositionBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView adpositionRecyclerview, @NonNull FrameLayout flExpandLayout,
      @NonNull FrameLayout flMapViewLayout, @NonNull ImageView ivAqiMapFangda,
      @NonNull CardView layoutContainer, @NonNull FrameLayout llAirAualityPosition,
      @NonNull LinearLayout llPosition, @NonNull TextView tvExpandText) {
    this.rootView = rootView;
    this.adpositionRecyclerview = adpositionRecyclerview;
    this.flExpandLayout = flExpandLayout;
    this.flMapViewLayout = flMapViewLayout;
    this.ivAqiMapFangda = ivAqiMapFangda;
    this.layoutContainer = layoutContainer;
    this.llAirAualityPosition = llAirAualityPosition;
    this.llPosition = llPosition;
    this.tvExpandText = tvExpandText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQualityPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQualityPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the manual addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.qj_air_quality_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQualityPositionBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in order, and a break leaves id at the lookup that failed. Example: if
    // adposition_recyclerview and fl_expand_layout resolve but fl_map_view_layout does not, id is
    // R.id.fl_map_view_layout. Later lookups such as ll_position never run.
    missingId: {
      id = R.id.adposition_recyclerview;
      RecyclerView adpositionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adpositionRecyclerview == null) {
        break missingId;
      }

      id = R.id.fl_expand_layout;
      FrameLayout flExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (flExpandLayout == null) {
        break missingId;
      }

      id = R.id.fl_map_view_layout;
      FrameLayout flMapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (flMapViewLayout == null) {
        break missingId;
      }

      id = R.id.iv_aqi_map_fangda;
      ImageView ivAqiMapFangda = ViewBindings.findChildViewById(rootView, id);
      if (ivAqiMapFangda == null) {
        break missingId;
      }

      id = R.id.layout_container;
      CardView layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // No lookup happens here and id is not changed, so a later break still reports a child id
      // and never the root's. The cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout llAirAualityPosition = (FrameLayout) rootView;

      id = R.id.ll_position;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.tv_expand_text;
      TextView tvExpandText = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandText == null) {
        break missingId;
      }

      return new QjAirQualityPositionBinding((FrameLayout) rootView, adpositionRecyclerview,
          flExpandLayout, flMapViewLayout, ivAqiMapFangda, layoutContainer,
          llAirAualityPosition, llPosition, tvExpandText);
    }
    // The resolved name of the missing child is appended to the text from StringDecoder.decode to
    // form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
