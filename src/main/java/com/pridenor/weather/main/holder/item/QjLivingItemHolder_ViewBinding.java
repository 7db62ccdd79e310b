/*
 * Connects the five view fields of QjLivingItemHolder to views found by id in a source view, and
 * clears them on unbind. Each lookup passes the id, a decoded string and the expected view class
 * to ViewFinder.
 */
package com.pridenor.weather.main.holder.item;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjLivingItemHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null means this binding has already been released.
   */
  public QjLivingItemHolder target;

  @UiThread
  public QjLivingItemHolder_ViewBinding(QjLivingItemHolder target, View source) {
    this.target = target;

    target.mRootView = ViewFinder.findRequiredViewAsType(source, R.id.living_item_rootview, StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class);
    target.mGridView = ViewFinder.findRequiredViewAsType(source, R.id.living_item_gridview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
    target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.mTextButtonReadMore = ViewFinder.findRequiredViewAsType(source, R.id.button_read_more, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjLivingItemHolder target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // Cleared before the fields so the binding no longer holds the holder.
    this.target = null;

    target.mRootView = null;
    target.mGridView = null;
    target.flTextlineAd = null;
    target.tvModelTitle = null;
    target.mTextButtonReadMore = null;
  }
}
