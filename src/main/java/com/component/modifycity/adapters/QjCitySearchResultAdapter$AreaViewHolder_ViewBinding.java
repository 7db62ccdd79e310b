/*
 * Wires an area row's views to its holder. The constructor finds the area text view and the city
 * row container in the inflated row and stores them on the holder. unbind clears both fields and
 * drops the holder reference, so a second unbind call throws IllegalStateException.
 */
package com.component.modifycity.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjCitySearchResultAdapter$AreaViewHolder_ViewBinding implements Unbinder {
  private QjCitySearchResultAdapter.AreaViewHolder target;

  @UiThread
  public QjCitySearchResultAdapter$AreaViewHolder_ViewBinding(QjCitySearchResultAdapter.AreaViewHolder target,
      View source) {
    this.target = target;

    target.areaInfo = ViewFinder.find(source, R.id.tv_area_info, StringDecoder.decode(
        new byte[]{},
        new byte[]{}), FontSizeTextView.class);
    target.llCity = ViewFinder.find(source, R.id.ll_city, StringDecoder.decode(
        new byte[]{},
        new byte[]{}), RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjCitySearchResultAdapter.AreaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException(StringDecoder.decode(
        new byte[]{},
        new byte[]{}));
    // Dropping the reference first makes any later unbind call hit the null check above instead of
    // clearing the fields again.
    this.target = null;

    target.areaInfo = null;
    target.llCity = null;
  }
}
