/*
 * Binds the nine child views of the qj_item_home_hour24_view layout, plus its FrameLayout root,
 * into typed fields. Both inflate overloads build the tree and delegate to bind, which looks up
 * each child under the root by id and hands them, with the root, to the private constructor. The
 * root is stored twice: once as the private rootView returned by getRoot, and once as the public
 * itemHoursRootview. If any child is absent, binding ends with a NullPointerException carrying
 * that child's resource name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjDashLineView;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;

public final class QjItemHomeHour24ViewBinding implements ViewBinding {
  @NonNull
  public final QjDashLineView dashLine;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, since bind casts the root itself rather than finding it by
   * id.
   */
  @NonNull
  public final FrameLayout itemHoursRootview;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final QjFontTextView itemHoursTime;

  @NonNull
  public final QjMarqueeTextView itemHoursWindDirection;

  @NonNull
  public final QjFontTextView itemHoursWindLevel;

  @NonNull
  public final View view;

  private QjItemHomeHour24ViewBinding(@NonNull FrameLayout rootView,
      @NonNull QjDashLineView dashLine, @NonNull LinearLayout itemContent,
      @NonNull QjMarqueeTextView itemHoursDesc, @NonNull ImageView itemHoursIcon,
      @NonNull FrameLayout itemHoursRootview, @NonNull QjFontTextView itemHoursTempe,
      @NonNull QjFontTextView itemHoursTime, @NonNull QjMarqueeTextView itemHoursWindDirection,
      @NonNull QjFontTextView itemHoursWindLevel, @NonNull View view) {
    this.rootView = rootView;
    this.dashLine = dashLine;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursRootview = itemHoursRootview;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemHoursWindDirection = itemHoursWindDirection;
    this.itemHoursWindLevel = itemHoursWindLevel;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHomeHour24ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachment is deferred. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_item_home_hour24_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHomeHour24ViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break out of this labeled block reports
    // the first missing child in this order. For example, if item_hours_icon is absent, id still
    // holds item_hours_icon when the block exits.
    missingId: {
      id = R.id.dash_line;
      QjDashLineView dashLine = ViewBindings.findChildViewById(rootView, id);
      if (dashLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      LinearLayout itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_hours_desc;
      QjMarqueeTextView itemHoursDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursDesc == null) {
        break missingId;
      }

      id = R.id.item_hours_icon;
      ImageView itemHoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursIcon == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below
      // rootView and would never match the root's own id. id is not touched here, so a later
      // failure still names the child being searched at that moment.
      FrameLayout itemHoursRootview = (FrameLayout) rootView;

      id = R.id.item_hours_tempe;
      QjFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      QjFontTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_direction;
      QjMarqueeTextView itemHoursWindDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindDirection == null) {
        break missingId;
      }

      id = R.id.item_hours_wind_level;
      QjFontTextView itemHoursWindLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursWindLevel == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same root object fills both rootView and itemHoursRootview. The FrameLayout cast fails
      // with ClassCastException if the layout's top element has another type.
      return new QjItemHomeHour24ViewBinding((FrameLayout) rootView, dashLine, itemContent,
          itemHoursDesc, itemHoursIcon, itemHoursRootview, itemHoursTempe, itemHoursTime,
          itemHoursWindDirection, itemHoursWindLevel, view);
    }
    // Only the failure path reaches this point. It converts the last id tried into its resource
    // name and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
