/*
 * Binds the qj_fragment_appwidget_4x2 layout under a LinearLayout root. The binding holds three
 * RelativeLayouts, two ImageViews, two LinearLayouts, two TextViews, a seek bar, and the binding
 * of a nested layout. The inflate overloads inflate the layout and hand the result to bind. bind
 * finds each view by id, in field order, and builds the binding only when every lookup succeeds.
 * The nested layout under id plugInSwitch is wrapped by QjPushRemindSwitchBinding.bind partway
 * through, so its views are reached through that object and not through direct fields here. If a
 * view is missing, the first absent id is reported in a NullPointerException.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFragmentAppwidget4x2Binding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final TextView currentProgress;

  @NonNull
  public final RelativeLayout dealOne;

  @NonNull
  public final RelativeLayout dealTwo;

  @NonNull
  public final RelativeLayout effectRl;

  @NonNull
  public final ImageView ivShili01;

  @NonNull
  public final ImageView ivShili02;

  @NonNull
  public final LinearLayout lineLayout;

  /**
   * Holds a nested binding rather than a view. It is built from the view found under id
   * plugInSwitch, and callers reach the switch layout's own views through it.
   */
  @NonNull
  public final QjPushRemindSwitchBinding plugInSwitch;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView tvAddWidget;

  private QjFragmentAppwidget4x2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLl, @NonNull TextView currentProgress,
      @NonNull RelativeLayout dealOne, @NonNull RelativeLayout dealTwo,
      @NonNull RelativeLayout effectRl, @NonNull ImageView ivShili01, @NonNull ImageView ivShili02,
      @NonNull LinearLayout lineLayout, @NonNull QjPushRemindSwitchBinding plugInSwitch,
      @NonNull AppCompatSeekBar seekBar, @NonNull TextView tvAddWidget) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.currentProgress = currentProgress;
    this.dealOne = dealOne;
    this.dealTwo = dealTwo;
    this.effectRl = effectRl;
    this.ivShili01 = ivShili01;
    this.ivShili02 = ivShili02;
    this.lineLayout = lineLayout;
    this.plugInSwitch = plugInSwitch;
    this.seekBar = seekBar;
    this.tvAddWidget = tvAddWidget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjFragmentAppwidget4x2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjFragmentAppwidget4x2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attach is false so
    // the inflater returns the root and not the parent. When attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.qj_fragment_appwidget_4x2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjFragmentAppwidget4x2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set before every search, so when the block is left by break it names the view that was
    // not found.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.current_progress;
      TextView currentProgress = ViewBindings.findChildViewById(rootView, id);
      if (currentProgress == null) {
        break missingId;
      }

      id = R.id.deal_one;
      RelativeLayout dealOne = ViewBindings.findChildViewById(rootView, id);
      if (dealOne == null) {
        break missingId;
      }

      id = R.id.deal_two;
      RelativeLayout dealTwo = ViewBindings.findChildViewById(rootView, id);
      if (dealTwo == null) {
        break missingId;
      }

      id = R.id.effect_rl;
      RelativeLayout effectRl = ViewBindings.findChildViewById(rootView, id);
      if (effectRl == null) {
        break missingId;
      }

      id = R.id.iv_shili01;
      ImageView ivShili01 = ViewBindings.findChildViewById(rootView, id);
      if (ivShili01 == null) {
        break missingId;
      }

      id = R.id.iv_shili02;
      ImageView ivShili02 = ViewBindings.findChildViewById(rootView, id);
      if (ivShili02 == null) {
        break missingId;
      }

      id = R.id.line_layout;
      LinearLayout lineLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineLayout == null) {
        break missingId;
      }

      id = R.id.plugInSwitch;
      // The included layout is looked up as a plain View and only then wrapped. That call runs
      // before seekBar and tv_add_widget are looked up.
      View plugInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (plugInSwitch == null) {
        break missingId;
      }
      QjPushRemindSwitchBinding binding_plugInSwitch = QjPushRemindSwitchBinding.bind(plugInSwitch);

      id = R.id.seekBar;
      AppCompatSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_add_widget;
      TextView tvAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWidget == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. All eleven
      // looked-up parts are passed in field order.
      return new QjFragmentAppwidget4x2Binding((LinearLayout) rootView, contentLl, currentProgress,
          dealOne, dealTwo, effectRl, ivShili01, ivShili02, lineLayout, binding_plugInSwitch,
          seekBar, tvAddWidget);
    }
    // Turns the numeric id into a name of the form package:id/entry. For example, a layout without
    // the seek bar yields a name ending in id/seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
      new byte[]{}).concat(missingId));
  }
}
