/*
 * Wraps the qj_item_days15_hour24_botm_view layout, a LinearLayout root with a single TextView
 * found by the id item_hours_botm_aqi. Both inflate overloads inflate the layout and then hand its
 * root to bind. bind either returns the binding or throws a NullPointerException naming the
 * missing id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemDays15Hour24BotmViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHoursBotmAqi;

  private QjItemDays15Hour24BotmViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHoursBotmAqi) {
    this.rootView = rootView;
    this.itemHoursBotmAqi = itemHoursBotmAqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets the parent's layout params, and the attach is done
    // separately by addView.
    View root = inflater.inflate(R.layout.qj_item_days15_hour24_botm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjItemDays15Hour24BotmViewBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means that item_hours_botm_aqi was not found under the
    // root.
    missingId: {
      id = R.id.item_hours_botm_aqi;
      TextView itemHoursBotmAqi = ViewBindings.findChildViewById(rootView, id);
      if (itemHoursBotmAqi == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new QjItemDays15Hour24BotmViewBinding((LinearLayout) rootView, itemHoursBotmAqi);
    }
    // The message is the decoded prefix with the missing id's resource name appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
