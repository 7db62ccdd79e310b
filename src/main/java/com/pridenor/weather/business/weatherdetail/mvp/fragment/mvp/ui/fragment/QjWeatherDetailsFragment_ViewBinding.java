/*
 * Binds four views of QjWeatherDetailsFragment's layout to the fragment's fields and clears them
 * again. The constructor looks up each view by resource id and checks that it has the expected
 * class. unbind runs once per binding and nulls the same fields.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjDay45AdView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjWeatherDetailsFragment_ViewBinding implements Unbinder {
  public QjWeatherDetailsFragment target;

  @UiThread
  public QjWeatherDetailsFragment_ViewBinding(QjWeatherDetailsFragment target, View source) {
    this.target = target;

    // Each lookup takes the id, a label string and the expected class; the view is required, so
    // the lookup is handled by ViewFinder rather than left null.
    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.weather_detail_recycler_view, StringDecoder.decrypt(new byte[]{}, new byte[]{}), ParentRecyclerView.class);
    target.mLayoutRootView = ViewFinder.findRequiredViewAsType(source, R.id.layout_root_view, StringDecoder.decrypt(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.findRequiredViewAsType(source, R.id.floating_right_llyt, StringDecoder.decrypt(new byte[]{}, new byte[]{}), FloatAdLayout.class);
    target.mLayoutMockView = ViewFinder.findRequiredViewAsType(source, R.id.layout_weather_mock, StringDecoder.decrypt(new byte[]{}, new byte[]{}), QjDay45AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjWeatherDetailsFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of nulling fields again.
    if (target == null) throw new IllegalStateException(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
    // target is released before the fields are cleared, so this binding no longer holds the
    // fragment afterward.
    this.target = null;

    target.recyclerView = null;
    target.mLayoutRootView = null;
    target.mFloatLlyt = null;
    target.mLayoutMockView = null;
  }
}
