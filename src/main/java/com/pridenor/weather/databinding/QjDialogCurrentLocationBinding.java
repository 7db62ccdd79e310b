/*
 * Binds the qj_dialog_current_location layout, whose RelativeLayout root contains a LinearLayout
 * with id root_view, two QjFontTextView location labels, a title, a no TextView and a yes Button.
 * The names run against the pattern: the private rootLayout field holds the root returned by
 * getRoot, while the public rootView field holds the inner root_view child. inflate delegates to
 * bind, which finds the six children in order and throws, naming the first one missing.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjDialogCurrentLocationBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to RelativeLayout; it is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView no;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QjFontTextView textLocationCity;

  @NonNull
  public final QjFontTextView textLocationSecondArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private QjDialogCurrentLocationBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView no,
      @NonNull LinearLayout rootView, @NonNull QjFontTextView textLocationCity,
      @NonNull QjFontTextView textLocationSecondArea, @NonNull TextView title,
      @NonNull Button yes) {
    this.rootLayout = rootLayout;
    this.no = no;
    this.rootView = rootView;
    this.textLocationCity = textLocationCity;
    this.textLocationSecondArea = textLocationSecondArea;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the parent only supplies layout params; when attaching, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.qj_dialog_current_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogCurrentLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout because the parameter rootView already means the whole tree; it
      // becomes the public rootView field.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.text_location_city;
      QjFontTextView textLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (textLocationCity == null) {
        break missingId;
      }

      id = R.id.text_location_second_area;
      QjFontTextView textLocationSecondArea = ViewBindings.findChildViewById(rootView, id);
      if (textLocationSecondArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      // The view under id yes must be a Button or subclass, or this assignment throws
      // ClassCastException.
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type throws ClassCastException at this
      // cast after all lookups pass.
      return new QjDialogCurrentLocationBinding((RelativeLayout) rootView, no, rootViewLayout,
          textLocationCity, textLocationSecondArea, title, yes);
    }
    // id still holds the failed lookup. For example, if no and root_view are found but
    // text_location_city is not, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
