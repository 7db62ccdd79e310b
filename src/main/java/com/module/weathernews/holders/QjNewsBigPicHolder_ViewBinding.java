/*
 * Companion binder that fills QjNewsBigPicHolder's nine view fields by id lookup with a type
 * check, and nulls them again on unbind.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsBigPicHolder_ViewBinding implements Unbinder {
  public QjNewsBigPicHolder target;

  @UiThread
  public QjNewsBigPicHolder_ViewBinding(QjNewsBigPicHolder target, View source) {
    this.target = target;

    // A view whose id or class does not match what the lookup expects is not stored silently.
    // ViewFinder receives the id, a description string and the expected class for each field.
    target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.ivBigImg = ViewFinder.findViewAsType(source, R.id.iv_big_img, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.tvSource = ViewFinder.findViewAsType(source, R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvCreativeContent = ViewFinder.findViewAsType(source, R.id.tv_creative_content, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.llItem = ViewFinder.findViewAsType(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.tvAdIdentity = ViewFinder.findViewAsType(source, R.id.tv_ad_identity, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvSeeCount = ViewFinder.findViewAsType(source, R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.ivAdClose = ViewFinder.findViewAsType(source, R.id.iv_ad_close, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsBigPicHolder target = this.target;
    // Unbinding clears target first, so calling unbind a second time on the same binding throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // After unbind the holder's view fields are all null, so any later setData on this holder
    // would fail on them.
    target.tvTitle = null;
    target.ivBigImg = null;
    target.tvSource = null;
    target.tvCreativeContent = null;
    target.llItem = null;
    target.tvAdIdentity = null;
    target.tvGtime = null;
    target.tvSeeCount = null;
    target.ivAdClose = null;
  }
}
