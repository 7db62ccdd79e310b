/*
 * Fills the five view fields of QjDetail15Hour24ItemHolder from a source view and clears them
 * again. The constructor looks up each field by its layout id; four of them are cast to an
 * expected class, and the mask is taken as a plain View. unbind nulls every field the constructor
 * set.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.view.QjHour24ItemView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

/**
 * 24小时
 */
public class QjDetail15Hour24ItemHolder_ViewBinding implements Unbinder {
  public QjDetail15Hour24ItemHolder holder;

  @UiThread
  public QjDetail15Hour24ItemHolder_ViewBinding(QjDetail15Hour24ItemHolder target, View source) {
    // Keeping the target lets unbind reach the same holder later.
    this.holder = target;

    target.voiceView = ViewFinder.findViewAsType(source, R.id.tv_fifteen_voice, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.detailItemView = ViewFinder.findViewAsType(source, R.id.days_15_detail_hour24view, StringDecoder.decode(new byte[]{}, new byte[]{}), QjHour24ItemView.class);
    target.rootView = ViewFinder.findViewAsType(source, R.id.days_15_detail_hour24_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.mAdContainer = ViewFinder.findViewAsType(source, R.id.adContainer, StringDecoder.decode(new byte[]{}, new byte[]{}), AdRelativeLayoutContainer.class);
    // This lookup uses findView without a class, since the mask field is typed as plain View.
    target.adMask = ViewFinder.findView(source, R.id.days_15_detail_hour24_ad_mask, StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  @CallSuper
  @Override
  public void unbind() {
    QjDetail15Hour24ItemHolder target = this.holder;
    // A second unbind ends here with an IllegalStateException, because the reference was dropped
    // by the first.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    // The reference is cleared before the fields, so only the first unbind call succeeds.
    this.holder = null;

    // After this the holder's views are null. Any later bindData or event handler that touches
    // them would fail.
    target.voiceView = null;
    target.detailItemView = null;
    target.rootView = null;
    target.mAdContainer = null;
    target.adMask = null;
  }
}
