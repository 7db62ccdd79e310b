package com.pridenor.weather.business.airquality.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * Fills the four view fields of a position holder by looking each one up by id in the source view
 * and casting it to the field's type. unbind clears the fields and the target, so the holder drops
 * its view references. A second unbind finds target already null and throws IllegalStateException.
 */
public class QjAqiPositionAdapter$AqiPositionHolder_ViewBinding implements Unbinder {
  public QjAqiPositionAdapter.AqiPositionHolder target;

  @UiThread
  public QjAqiPositionAdapter$AqiPositionHolder_ViewBinding(
      QjAqiPositionAdapter.AqiPositionHolder target, View source) {
    this.target = target;

    target.tvAddress = ViewFinder.findRequiredViewAsType(source, R.id.tv_address, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvDistance = ViewFinder.findRequiredViewAsType(source, R.id.tv_distance, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGrade = ViewFinder.findRequiredViewAsType(source, R.id.tv_grade, StringDecoder.decode(new byte[]{}, new byte[]{}), QjRadiusTextView.class);
    target.tvNumber = ViewFinder.findRequiredViewAsType(source, R.id.tv_number, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjAqiPositionAdapter.AqiPositionHolder target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.tvAddress = null;
    target.tvDistance = null;
    target.tvGrade = null;
    target.tvNumber = null;
  }
}
