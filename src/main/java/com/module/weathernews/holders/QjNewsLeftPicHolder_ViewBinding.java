/*
 * Fills the six view fields of a QjNewsLeftPicHolder from a source view and clears them again on
 * unbind. The constructor remembers the holder and assigns each field from
 * ViewFinder.findRequiredViewAs, given a resource id and the expected widget class. unbind then
 * releases that holder, so it must follow construction and can run only once per binding.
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

public class QjNewsLeftPicHolder_ViewBinding implements Unbinder {
  public QjNewsLeftPicHolder target;

  @UiThread
  public QjNewsLeftPicHolder_ViewBinding(QjNewsLeftPicHolder target, View source) {
    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAs(source, R.id.tv_title, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvSourceTime = ViewFinder.findRequiredViewAs(source, R.id.tv_source_time, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findRequiredViewAs(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.imgOne = ViewFinder.findRequiredViewAs(source, R.id.img_one, StringDecoder.decode(new byte[]{},
        new byte[]{}), ImageView.class);
    target.ivDelete = ViewFinder.findRequiredViewAs(source, R.id.iv_delete, StringDecoder.decode(new byte[]{},
        new byte[]{}), ImageView.class);
    target.llItem = ViewFinder.findRequiredViewAs(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[]{},
        new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsLeftPicHolder target = this.target;
    // A second unbind finds target already null and throws, because the first call cleared it.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},
        new byte[]{}));
    this.target = null;

    // Nulling each field drops the holder's references to the item views that the constructor
    // assigned.
    target.tvTitle = null;
    target.tvSourceTime = null;
    target.tvGtime = null;
    target.imgOne = null;
    target.ivDelete = null;
    target.llItem = null;
  }
}
