/*
 * Gives typed access to the 23 views of the qj_activity_master layout as public final fields:
 * fifteen TextViews, four ImageViews, three ConstraintLayouts and one FrameLayout. A concrete
 * subclass fills them once by passing the cast entries of its mapped view array to the
 * constructor. The overloads without a component add DataBindingUtil's default component and
 * delegate to the deprecated ones. Those pass this layout's id to ViewDataBinding, which inflates
 * or binds the view and returns the concrete binding. Callers reach the views through the fields
 * and never look ids up themselves.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gnweather.fuqi.R;

public abstract class QjActivityMasterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout masterContainer;

  @NonNull
  public final TextView masterCount;

  @NonNull
  public final TextView masterDate;

  @NonNull
  public final TextView masterDay;

  @NonNull
  public final TextView masterFestival;

  @NonNull
  public final TextView masterFocus;

  @NonNull
  public final TextView masterHoliday;

  @NonNull
  public final ImageView masterImage;

  @NonNull
  public final TextView masterJiTextview;

  @NonNull
  public final TextView masterLunar;

  @NonNull
  public final ConstraintLayout masterNextClyt;

  @NonNull
  public final ImageView masterNextImg1;

  @NonNull
  public final TextView masterNextTimer;

  @NonNull
  public final TextView masterTime;

  @NonNull
  public final TextView masterWeatherAddress;

  @NonNull
  public final ConstraintLayout masterWeatherClyt;

  @NonNull
  public final TextView masterWeatherDesc;

  @NonNull
  public final ImageView masterWeatherLocation;

  @NonNull
  public final ImageView masterWeatherSkycon;

  @NonNull
  public final TextView masterWeek;

  @NonNull
  public final TextView masterWelcome;

  @NonNull
  public final TextView masterYiTextview;

  @NonNull
  public final ConstraintLayout masterYijiClyt;

  /**
   * The 23 view parameters follow the alphabetical order of their ids, which is also the slot
   * order in the subclasses: masterContainer is slot 1, masterCount slot 2, and so on up to
   * masterYijiClyt at slot 23. Inserting a view in the middle therefore shifts every later
   * parameter and every later slot number together. Each field is final, so it keeps the same view
   * for the binding's whole life. _localFieldCount is passed straight to ViewDataBinding.
   */
  public QjActivityMasterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout masterContainer, TextView masterCount, TextView masterDate, TextView masterDay, TextView masterFestival, TextView masterFocus, TextView masterHoliday, ImageView masterImage, TextView masterJiTextview, TextView masterLunar, ConstraintLayout masterNextClyt, ImageView masterNextImg1, TextView masterNextTimer, TextView masterTime, TextView masterWeatherAddress, ConstraintLayout masterWeatherClyt, TextView masterWeatherDesc, ImageView masterWeatherLocation, ImageView masterWeatherSkycon, TextView masterWeek, TextView masterWelcome, TextView masterYiTextview, ConstraintLayout masterYijiClyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.masterContainer = masterContainer;
    this.masterCount = masterCount;
    this.masterDate = masterDate;
    this.masterDay = masterDay;
    this.masterFestival = masterFestival;
    this.masterFocus = masterFocus;
    this.masterHoliday = masterHoliday;
    this.masterImage = masterImage;
    this.masterJiTextview = masterJiTextview;
    this.masterLunar = masterLunar;
    this.masterNextClyt = masterNextClyt;
    this.masterNextImg1 = masterNextImg1;
    this.masterNextTimer = masterNextTimer;
    this.masterTime = masterTime;
    this.masterWeatherAddress = masterWeatherAddress;
    this.masterWeatherClyt = masterWeatherClyt;
    this.masterWeatherDesc = masterWeatherDesc;
    this.masterWeatherLocation = masterWeatherLocation;
    this.masterWeatherSkycon = masterWeatherSkycon;
    this.masterWeek = masterWeek;
    this.masterWelcome = masterWelcome;
    this.masterYiTextview = masterYiTextview;
    this.masterYijiClyt = masterYijiClyt;
  }

  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new view is not added to root, and the binding's root is the
    // layout's own top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for placing the returned root into a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjActivityMasterBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to ViewDataBinding with this layout's id; that call decides which concrete binding
    // is returned.
    return ViewDataBinding.<QjActivityMasterBinding>inflateInternal(inflater, R.layout.qj_activity_master, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjActivityMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityMasterBinding>inflateInternal(inflater, R.layout.qj_activity_master, null, false, component);
  }

  @Deprecated
  public static QjActivityMasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this type, so view must come from
    // qj_activity_master.
    return (QjActivityMasterBinding)bind(component, view, R.layout.qj_activity_master);
  }
}
