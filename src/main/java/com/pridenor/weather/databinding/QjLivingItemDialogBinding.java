/*
 * Binds the qj_living_item_dialog layout: a RelativeLayout root holding one icon and six text
 * views. inflate builds the tree and hands it to bind. bind checks the seven ids one after another
 * and either builds the binding with all of them or throws on the first one missing. The private
 * constructor means instances come only from bind, so no field is ever null.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLivingItemDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLiving;

  @NonNull
  public final TextView livingItemDialogBrief;

  @NonNull
  public final TextView livingItemDialogName;

  @NonNull
  public final TextView livingItemDialogOk;

  @NonNull
  public final TextView livingItemDialogTips;

  @NonNull
  public final TextView livingItemDialogWeather;

  @NonNull
  public final TextView textTemperatureTips;

  /**
   * Arguments follow field order; since six of them are TextViews, swapping two at the call in
   * bind would still compile but bind the wrong views.
   */
  private QjLivingItemDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iconLiving, @NonNull TextView livingItemDialogBrief,
      @NonNull TextView livingItemDialogName, @NonNull TextView livingItemDialogOk,
      @NonNull TextView livingItemDialogTips, @NonNull TextView livingItemDialogWeather,
      @NonNull TextView textTemperatureTips) {
    this.rootView = rootView;
    this.iconLiving = iconLiving;
    this.livingItemDialogBrief = livingItemDialogBrief;
    this.livingItemDialogName = livingItemDialogName;
    this.livingItemDialogOk = livingItemDialogOk;
    this.livingItemDialogTips = livingItemDialogTips;
    this.livingItemDialogWeather = livingItemDialogWeather;
    this.textTemperatureTips = textTemperatureTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller, for example a dialog, is responsible for placing the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLivingItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that the returned root is the layout's own view even
    // when a parent is given; attaching happens only through addView below.
    View root = inflater.inflate(R.layout.qj_living_item_dialog, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLivingItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // All seven views are required, and lookups run in the order written; the first null breaks
    // out and skips the rest.
    missingId: {
      id = R.id.icon_living;
      ImageView iconLiving = ViewBindings.findChildViewById(rootView, id);
      if (iconLiving == null) {
        break missingId;
      }

      // Example: if icon_living is found but living_item_dialog_brief is not, id now holds
      // living_item_dialog_brief, the break leaves the block, and the exception names that id; the
      // remaining five lookups never run.
      id = R.id.living_item_dialog_brief;
      TextView livingItemDialogBrief = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogBrief == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_name;
      TextView livingItemDialogName = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogName == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_ok;
      TextView livingItemDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogOk == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_tips;
      TextView livingItemDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogTips == null) {
        break missingId;
      }

      id = R.id.living_item_dialog_weather;
      TextView livingItemDialogWeather = ViewBindings.findChildViewById(rootView, id);
      if (livingItemDialogWeather == null) {
        break missingId;
      }

      id = R.id.text_temperature_tips;
      TextView textTemperatureTips = ViewBindings.findChildViewById(rootView, id);
      if (textTemperatureTips == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown.
      return new QjLivingItemDialogBinding((RelativeLayout) rootView, iconLiving,
          livingItemDialogBrief, livingItemDialogName, livingItemDialogOk, livingItemDialogTips,
          livingItemDialogWeather, textTemperatureTips);
    }
    // The error text is a decoded prefix followed by the resource name of the failing id, so the
    // message identifies which view is missing from the inflated layout.
    String missingId = StringDecoder.decode(new byte[] {  },
        new byte[] {  })
        .concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
