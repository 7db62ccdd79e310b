/*
 * An abstract data-binding class for the layout qj_activity_add_city2. It holds non-null
 * references to the back button, the city search field, its clear button and hint, the two result
 * containers, the result list and the no-result hint. The layout declares no variables, so these
 * views are its only state. A subclass such as QjActivityAddCity2BindingImpl fills the fields. All
 * static inflate and bind methods go through ViewDataBinding and use DataBindingUtil's default
 * component when none is given.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.gnweather.fuqi.R;

public abstract class QjActivityAddCity2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView addCityBack;

  @NonNull
  public final EditText etSearchCityContent;

  @NonNull
  public final RelativeLayout rlSearchCityClear;

  @NonNull
  public final TextView tvSearchCityHint;

  @NonNull
  public final RelativeLayout rlSearchCityResultLayout;

  @NonNull
  public final RelativeLayout rlSearchCityResult;

  @NonNull
  public final RecyclerView searchCityResultRecycle;

  @NonNull
  public final LinearLayout llNoSearchCityHint;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * QjActivityAddCity2BindingImpl passes 0 because nothing is observed.
   */
  public QjActivityAddCity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addCityBack,
      EditText etSearchCityContent,
      RelativeLayout rlSearchCityClear,
      TextView tvSearchCityHint,
      RelativeLayout rlSearchCityResultLayout,
      RelativeLayout rlSearchCityResult,
      RecyclerView searchCityResultRecycle,
      LinearLayout llNoSearchCityHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCityBack = addCityBack;
    this.etSearchCityContent = etSearchCityContent;
    this.rlSearchCityClear = rlSearchCityClear;
    this.tvSearchCityHint = tvSearchCityHint;
    this.rlSearchCityResultLayout = rlSearchCityResultLayout;
    this.rlSearchCityResult = rlSearchCityResult;
    this.searchCityResultRecycle = searchCityResultRecycle;
    this.llNoSearchCityHint = llNoSearchCityHint;
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated forms always use the default binding component; only the deprecated ones
    // let a caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city2, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityAddCity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root's XML layout params are not applied until it is added
    // to a parent.
    return ViewDataBinding.<QjActivityAddCity2Binding>inflateInternal(inflater, R.layout.qj_activity_add_city2, null, false, component);
  }

  public static QjActivityAddCity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityAddCity2Binding bind(@NonNull View view, @Nullable Object component) {
    // This binds a view already inflated from qj_activity_add_city2, looked up by that layout id;
    // the cast assumes the view came from that layout.
    return (QjActivityAddCity2Binding)bind(component, view, R.layout.qj_activity_add_city2);
  }
}
