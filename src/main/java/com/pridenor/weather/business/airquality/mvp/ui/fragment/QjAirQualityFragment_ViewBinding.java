/*
 * Binds the views of the air-quality fragment's layout into that fragment's fields and later
 * clears them. The constructor looks up each view under the given root by resource id and expected
 * class through ViewFinder and writes the result straight into the target fragment. unbind may run
 * only once after construction: it drops the target reference and then nulls every field the
 * constructor set.
 */
package com.pridenor.weather.business.airquality.mvp.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.gnweather.fuqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the binding has already been released.
   */
  public QjAirQualityFragment target;

  @UiThread
  public QjAirQualityFragment_ViewBinding(QjAirQualityFragment target, View source) {
    this.target = target;

    // Each lookup passes the root view, a resource id, a string from StringDecoder and the class
    // the field is declared with.
    target.mRecyclerView = ViewFinder.find(source, R.id.air_quality_recycler_view, StringDecoder.decode(new byte[]{},new byte[]{}), ParentRecyclerView.class);
    target.relTitle = ViewFinder.find(source, R.id.rel_title, StringDecoder.decode(new byte[]{},new byte[]{}), RelativeLayout.class);
    target.imageBack = ViewFinder.find(source, R.id.image_back, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.tvTitle = ViewFinder.find(source, R.id.tv_title, StringDecoder.decode(new byte[]{},new byte[]{}), TextView.class);
    target.mSmartRefreshLayout = ViewFinder.find(source, R.id.smart_refresh_layout, StringDecoder.decode(new byte[]{},new byte[]{}), SmartRefreshLayout.class);
    target.mStatusView = ViewFinder.find(source, R.id.view_status, StringDecoder.decode(new byte[]{},new byte[]{}), StatusView.class);
    target.airQualityRootView = ViewFinder.find(source, R.id.air_quality_root_view, StringDecoder.decode(new byte[]{},new byte[]{}), LinearLayout.class);
    target.mRootView = ViewFinder.find(source, R.id.root_view, StringDecoder.decode(new byte[]{},new byte[]{}), FrameLayout.class);
    target.mFloatLlyt = ViewFinder.find(source, R.id.floating_right_llyt, StringDecoder.decode(new byte[]{},new byte[]{}), FloatAdLayout.class);
    target.mClassicsHeader = ViewFinder.find(source, R.id.air_ClassicsHeader, StringDecoder.decode(new byte[]{},new byte[]{}), ClassicsHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAirQualityFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // touching the fragment again.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},new byte[]{}));
    // Clearing the reference first means this binding no longer holds the fragment once unbind
    // returns.
    this.target = null;

    // Nulling the view fields lets the fragment outlive its view hierarchy without keeping the old
    // views.
    target.mRecyclerView = null;
    target.relTitle = null;
    target.imageBack = null;
    target.tvTitle = null;
    target.mSmartRefreshLayout = null;
    target.mStatusView = null;
    target.airQualityRootView = null;
    target.mRootView = null;
    target.mFloatLlyt = null;
    target.mClassicsHeader = null;
  }
}
