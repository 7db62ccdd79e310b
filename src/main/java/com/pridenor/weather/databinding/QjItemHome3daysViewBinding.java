/*
 * Holds typed references to the views of the qj_item_home_3days_view layout, whose root is a
 * FrameLayout. The inflate overloads build the view tree and pass it to bind. bind finds seven
 * children by id and reuses the root itself as itemViewRoot. It returns a binding only when all
 * seven exist; a missing child ends bind with a NullPointerException whose message ends with that
 * child's resource name.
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

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.widget.QjFontTextView;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;

public final class QjItemHome3daysViewBinding implements ViewBinding {
  /**
   * This is the same object as itemViewRoot; getRoot returns it typed as FrameLayout so the caller
   * can place it in a list or container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemContent;

  @NonNull
  public final QjMarqueeTextView itemHoursDesc;

  @NonNull
  public final ImageView itemHoursIcon;

  @NonNull
  public final QjFontTextView itemHoursTempe;

  @NonNull
  public final FontSizeTextView itemHoursTime;

  @NonNull
  public final FrameLayout itemViewRoot;

  @NonNull
  public final QjRadiusTextView textAirQuality;

  @NonNull
  public final View viewDivider;

  private QjItemHome3daysViewBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemContent, @NonNull QjMarqueeTextView itemHoursDesc,
      @NonNull ImageView itemHoursIcon, @NonNull QjFontTextView itemHoursTempe,
      @NonNull FontSizeTextView itemHoursTime, @NonNull FrameLayout itemViewRoot,
      @NonNull QjRadiusTextView textAirQuality, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemHoursDesc = itemHoursDesc;
    this.itemHoursIcon = itemHoursIcon;
    this.itemHoursTempe = itemHoursTempe;
    this.itemHoursTime = itemHoursTime;
    this.itemViewRoot = itemViewRoot;
    this.textAirQuality = textAirQuality;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the root element have no parent to build
    // LayoutParams for and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemHome3daysViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the LayoutParams match it. Attaching is done by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_item_home_3days_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemHome3daysViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and record id first, so the value left in id after a break names
    // the earliest missing child.
    missingId: {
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

      id = R.id.item_hours_tempe;
      QjFontTextView itemHoursTempe = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTempe == null) {
        break missingId;
      }

      id = R.id.item_hours_time;
      FontSizeTextView itemHoursTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursTime == null) {
        break missingId;
      }

      // Taken from rootView instead of a lookup. A root that is not a FrameLayout fails this cast
      // with ClassCastException before the later lookups run.
      FrameLayout itemViewRoot = (FrameLayout) rootView;

      id = R.id.textAirQuality;
      QjRadiusTextView textAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (textAirQuality == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which keeps the @NonNull promise on each
      // public field.
      return new QjItemHome3daysViewBinding((FrameLayout) rootView, itemContent, itemHoursDesc,
          itemHoursIcon, itemHoursTempe, itemHoursTime, itemViewRoot, textAirQuality, viewDivider);
    }
    // id still holds the failing resource, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}
        ).concat(missingId));
  }
}
