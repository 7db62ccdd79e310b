/*
 * Binds the qj_angling_data_item layout: inflate creates the RelativeLayout tree and passes it to
 * bind, which resolves twelve child views by id and stops at the first one that is missing. On
 * success the binding exposes nine text views, one image view and two linear layouts as final
 * fields next to the root.
 */
package com.module.fishing.databinding;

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

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAnglingDataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anglingNum;

  @NonNull
  public final TextView anglingState;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout lyThree;

  @NonNull
  public final LinearLayout lyTwo;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtDegrees;

  @NonNull
  public final TextView txtHumidity;

  @NonNull
  public final TextView txtPressure;

  @NonNull
  public final TextView weatherState;

  @NonNull
  public final TextView windLeve;

  @NonNull
  public final TextView windType;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private QjAnglingDataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView anglingNum,
      @NonNull TextView anglingState, @NonNull ImageView imgState, @NonNull LinearLayout lyThree,
      @NonNull LinearLayout lyTwo, @NonNull TextView txtContext, @NonNull TextView txtDegrees,
      @NonNull TextView txtHumidity, @NonNull TextView txtPressure, @NonNull TextView weatherState,
      @NonNull TextView windLeve, @NonNull TextView windType) {
    this.rootView = rootView;
    this.anglingNum = anglingNum;
    this.anglingState = anglingState;
    this.imgState = imgState;
    this.lyThree = lyThree;
    this.lyTwo = lyTwo;
    this.txtContext = txtContext;
    this.txtDegrees = txtDegrees;
    this.txtHumidity = txtHumidity;
    this.txtPressure = txtPressure;
    this.weatherState = weatherState;
    this.windLeve = windLeve;
    this.windType = windType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAnglingDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout root; a true attachToParent then calls
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_angling_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAnglingDataItemBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and each one sets id before searching, so a break leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.anglingNum;
      TextView anglingNum = ViewBindings.findChildViewById(rootView, id);
      if (anglingNum == null) {
        break missingId;
      }

      id = R.id.anglingState;
      TextView anglingState = ViewBindings.findChildViewById(rootView, id);
      if (anglingState == null) {
        break missingId;
      }

      // The lookup returns whatever view carries this id, so a view of another type shows up as a
      // ClassCastException on assignment rather than as null.
      id = R.id.imgState;
      ImageView imgState = ViewBindings.findChildViewById(rootView, id);
      if (imgState == null) {
        break missingId;
      }

      // lyThree and lyTwo are containers, yet they are required just like the text fields: if
      // either is absent, the whole bind fails.
      id = R.id.lyThree;
      LinearLayout lyThree = ViewBindings.findChildViewById(rootView, id);
      if (lyThree == null) {
        break missingId;
      }

      id = R.id.lyTwo;
      LinearLayout lyTwo = ViewBindings.findChildViewById(rootView, id);
      if (lyTwo == null) {
        break missingId;
      }

      id = R.id.txtContext;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txtDegrees;
      TextView txtDegrees = ViewBindings.findChildViewById(rootView, id);
      if (txtDegrees == null) {
        break missingId;
      }

      id = R.id.txtHumidity;
      TextView txtHumidity = ViewBindings.findChildViewById(rootView, id);
      if (txtHumidity == null) {
        break missingId;
      }

      id = R.id.txtPressure;
      TextView txtPressure = ViewBindings.findChildViewById(rootView, id);
      if (txtPressure == null) {
        break missingId;
      }

      id = R.id.weatherState;
      TextView weatherState = ViewBindings.findChildViewById(rootView, id);
      if (weatherState == null) {
        break missingId;
      }

      id = R.id.windLeve;
      TextView windLeve = ViewBindings.findChildViewById(rootView, id);
      if (windLeve == null) {
        break missingId;
      }

      // windType is the last lookup, so reaching the return means all twelve views were found.
      id = R.id.windType;
      TextView windType = ViewBindings.findChildViewById(rootView, id);
      if (windType == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list, because many parameters
      // share the TextView type and a swap would still compile.
      return new QjAnglingDataItemBinding((RelativeLayout) rootView, anglingNum, anglingState,
          imgState, lyThree, lyTwo, txtContext, txtDegrees, txtHumidity, txtPressure, weatherState,
          windLeve, windType);
    }
    // Reached only through a break; getResourceName turns the int id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
