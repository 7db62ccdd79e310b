/*
 * Wraps the qj_fortyfive_holder_item_rain layout, a LinearLayout root holding one RecyclerView and
 * two TextViews. Both inflate overloads build the tree and pass it to bind. bind looks the three
 * views up in order and either returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.module.fortyfivedays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gnweather.fuqi.R;
import unnamed.StringDecoder;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class QjFortyfiveHolderItemRainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewRain;

  @NonNull
  public final TextView textContentRainDays;

  @NonNull
  public final TextView textContentRainLatest;

  private QjFortyfiveHolderItemRainBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewRain, @NonNull TextView textContentRainDays, @NonNull TextView textContentRainLatest) {
    this.rootView = rootView;
    this.recyclerViewRain = recyclerViewRain;
    this.textContentRainDays = textContentRainDays;
    this.textContentRainLatest = textContentRainLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a tree with no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the root, and only when
    // attachToParent is true, which also needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_fortyfive_holder_item_rain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFortyfiveHolderItemRainBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out of this block. Falling through to its end means id holds the
    // first absent view's id.
    missingId: {
      id = R.id.recycler_view_rain;
      RecyclerView recyclerViewRain = ViewBindings.findChildViewById(rootView, id);
      // Checked before the two text views, so a missing recycler_view_rain is reported even if
      // those are also missing.
      if (recyclerViewRain == null) {
        break missingId;
      }

      id = R.id.text_content_rain_days;
      TextView textContentRainDays = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainDays == null) {
        break missingId;
      }

      id = R.id.text_content_rain_latest;
      TextView textContentRainLatest = ViewBindings.findChildViewById(rootView, id);
      if (textContentRainLatest == null) {
        break missingId;
      }

      // Runs only once all three lookups succeed. rootView must be a LinearLayout for the cast to
      // pass.
      return new QjFortyfiveHolderItemRainBinding((LinearLayout) rootView, recyclerViewRain, textContentRainDays, textContentRainLatest);
    }
    // Turns the id into its package:type/entry name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the bind with a NullPointerException made of a StringDecoder prefix plus that name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
