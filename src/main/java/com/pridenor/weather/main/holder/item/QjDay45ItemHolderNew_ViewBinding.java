/*
 * Wires the view fields of a QjDay45ItemHolderNew to views found under a source view, and clears
 * them again. The constructor looks up each id through ViewFinder, casting the text and image
 * views to their types. unbind drops the holder reference first and then nulls every bound field,
 * so a second unbind throws IllegalStateException instead of running twice.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjDay45ItemHolderNew_ViewBinding implements Unbinder {
  public QjDay45ItemHolderNew target;

  @UiThread
  public QjDay45ItemHolderNew_ViewBinding(QjDay45ItemHolderNew target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredView(source, R.id.root_view, StringDecoder.decode(new byte[]{}, new byte[]{}));
    target.time = ViewFinder.findRequiredViewAsType(source, R.id.tv_dateinfo, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.date = ViewFinder.findRequiredViewAsType(source, R.id.tv_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.icon = ViewFinder.findRequiredViewAsType(source, R.id.iv_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.skycon = ViewFinder.findRequiredViewAsType(source, R.id.tv_weather, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.temp = ViewFinder.findRequiredViewAsType(source, R.id.tv_wendu, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.divide = ViewFinder.findRequiredView(source, R.id.viewDivider, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @Override
  @CallSuper
  public void unbind() {
    QjDay45ItemHolderNew target = this.target;
    // A null target means unbind already ran, so this call is refused.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    target.rootView = null;
    target.time = null;
    target.date = null;
    target.icon = null;
    target.skycon = null;
    target.temp = null;
    target.divide = null;
  }
}
