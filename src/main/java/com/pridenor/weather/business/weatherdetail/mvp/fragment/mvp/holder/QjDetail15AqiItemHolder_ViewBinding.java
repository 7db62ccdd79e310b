/*
 * Fills the three view fields of QjDetail15AqiItemHolder from a source view and clears them again.
 * The constructor looks up each field by its layout id and expected class. unbind nulls every
 * field the constructor set.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDetail15AqiItemHolder_ViewBinding implements Unbinder {
  public QjDetail15AqiItemHolder holder;

  @UiThread
  public QjDetail15AqiItemHolder_ViewBinding(QjDetail15AqiItemHolder target, View source) {
    // Keeping the target lets unbind reach the same holder later.
    this.holder = target;

    target.airQualityItemView = ViewFinder.findViewAsType(source, R.id.view_air_quality, StringDecoder.decode(new byte[]{}, new byte[]{}), QjAirQualityItemView.class);
    target.mLayoutRoot = ViewFinder.findViewAsType(source, R.id.layout_root_view, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.firstGuideLayout = ViewFinder.findViewAsType(source, R.id.rl_first_guide_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    QjDetail15AqiItemHolder target = this.holder;
    // A second unbind, or an unbind after the target was cleared, ends here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The reference is dropped before the fields are cleared, so only the first unbind call
    // succeeds.
    this.holder = null;

    target.airQualityItemView = null;
    target.mLayoutRoot = null;
    target.firstGuideLayout = null;
  }
}
