/*
 * Inflates a 15-day home item layout resource and binds thirteen of its child views to typed
 * public fields, so callers can reach them without repeated id lookups. Both inflate overloads end
 * in bind, which looks up every id in a fixed order and builds the object only when all are found.
 * If any view is absent, bind throws with the resource name of the first missing id. The inflated
 * root is kept as a RelativeLayout and returned by getRoot.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemHome15DayBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout clTrend;

  @NonNull
  public final Guideline gl1;

  @NonNull
  public final Guideline gl2;

  @NonNull
  public final Guideline gl3;

  @NonNull
  public final Guideline gl4;

  @NonNull
  public final ConstraintLayout ll15day;

  @NonNull
  public final LinearLayout llyt15day;

  @NonNull
  public final LinearLayout rl15Day;

  @NonNull
  public final RecyclerViewAtViewPager2 rv15Day;

  @NonNull
  public final TextView tvRainTrend;

  @NonNull
  public final TextView tvTempTrend;

  @NonNull
  public final FrameLayout zanContainer;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup succeeded,
   * which keeps every field non-null.
   */
  private QjLayoutItemHome15DayBinding(@NonNull RelativeLayout rootView, @NonNull View bottom,
      @NonNull ConstraintLayout clTrend, @NonNull Guideline gl1, @NonNull Guideline gl2,
      @NonNull Guideline gl3, @NonNull Guideline gl4, @NonNull ConstraintLayout ll15day,
      @NonNull LinearLayout llyt15day, @NonNull LinearLayout rl15Day,
      @NonNull RecyclerViewAtViewPager2 rv15Day, @NonNull TextView tvRainTrend,
      @NonNull TextView tvTempTrend, @NonNull FrameLayout zanContainer) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.clTrend = clTrend;
    this.gl1 = gl1;
    this.gl2 = gl2;
    this.gl3 = gl3;
    this.gl4 = gl4;
    this.ll15day = ll15day;
    this.llyt15day = llyt15day;
    this.rl15Day = rl15Day;
    this.rv15Day = rv15Day;
    this.tvRainTrend = tvRainTrend;
    this.tvTempTrend = tvTempTrend;
    this.zanContainer = zanContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemHome15DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand afterwards; if attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.qj_layout_item_home_15_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast below throws ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static QjLayoutItemHome15DayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view in the error below.
    int id;
    missingId: {
      id = R.id.bottom;
      // Each lookup searches the views under rootView by id; the order of these blocks decides
      // which id is reported when several are missing.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.clTrend;
      ConstraintLayout clTrend = ViewBindings.findChildViewById(rootView, id);
      if (clTrend == null) {
        break missingId;
      }

      id = R.id.gl1;
      Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.gl2;
      Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
      if (gl2 == null) {
        break missingId;
      }

      id = R.id.gl3;
      Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
      if (gl3 == null) {
        break missingId;
      }

      id = R.id.gl4;
      Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
      if (gl4 == null) {
        break missingId;
      }

      id = R.id.ll15day;
      ConstraintLayout ll15day = ViewBindings.findChildViewById(rootView, id);
      if (ll15day == null) {
        break missingId;
      }

      // The resource id is llyt_15day while the field is llyt15day, so renaming one does not
      // rename the other.
      id = R.id.llyt_15day;
      LinearLayout llyt15day = ViewBindings.findChildViewById(rootView, id);
      if (llyt15day == null) {
        break missingId;
      }

      id = R.id.rl15Day;
      LinearLayout rl15Day = ViewBindings.findChildViewById(rootView, id);
      if (rl15Day == null) {
        break missingId;
      }

      id = R.id.rv15Day;
      RecyclerViewAtViewPager2 rv15Day = ViewBindings.findChildViewById(rootView, id);
      if (rv15Day == null) {
        break missingId;
      }

      id = R.id.tvRainTrend;
      TextView tvRainTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvRainTrend == null) {
        break missingId;
      }

      id = R.id.tvTempTrend;
      TextView tvTempTrend = ViewBindings.findChildViewById(rootView, id);
      if (tvTempTrend == null) {
        break missingId;
      }

      id = R.id.zanContainer;
      FrameLayout zanContainer = ViewBindings.findChildViewById(rootView, id);
      if (zanContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new QjLayoutItemHome15DayBinding((RelativeLayout) rootView, bottom, clTrend, gl1, gl2,
          gl3, gl4, ll15day, llyt15day, rl15Day, rv15Day, tvRainTrend, tvTempTrend, zanContainer);
    }
    // Turns the int id into its full resource name; for example, if gl3 alone is missing, id still
    // holds R.id.gl3 and the name ends in id/gl3.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the decoded prefix with that resource name appended, and the exception leaves
    // bind without returning a binding.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
