/*
 * Fills the eight view fields of a QjNewsThreePicHolder, including its three image views, from a
 * source view and clears them on unbind. The constructor stores the holder and assigns each field
 * from ViewFinder.findRequiredViewAs, given a resource id and widget class. unbind nulls the
 * stored holder first and then every field.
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

public class QjNewsThreePicHolder_ViewBinding implements Unbinder {
  public QjNewsThreePicHolder target;

  @UiThread
  public QjNewsThreePicHolder_ViewBinding(QjNewsThreePicHolder target, View source) {
    this.target = target;

    target.tvTitle = ViewFinder.findRequiredViewAs(source, R.id.tv_title, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvSourceTime = ViewFinder.findRequiredViewAs(source, R.id.tv_source_time, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.imgOne = ViewFinder.findRequiredViewAs(source, R.id.img_one, StringDecoder.decode(new byte[]{},
        new byte[]{}), ImageView.class);
    target.imgTwo = ViewFinder.findRequiredViewAs(source, R.id.img_two, StringDecoder.decode(new byte[]{},
        new byte[]{}), ImageView.class);
    target.imgThree = ViewFinder.findRequiredViewAs(source, R.id.img_three, StringDecoder.decode(new byte[]{},
        new byte[]{}), ImageView.class);
    target.tvGtime = ViewFinder.findRequiredViewAs(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.ivDelete = ViewFinder.findRequiredViewAs(source, R.id.iv_delete, StringDecoder.decode(new byte[]{},
        new byte[]{}), ImageView.class);
    // llItem is looked up by the stream root id rather than an id named after the field; it is the
    // view the holder uses for row clicks.
    target.llItem = ViewFinder.findRequiredViewAs(source, R.id.ll_info_stream_root, StringDecoder.decode(new byte[]{},
        new byte[]{}), LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsThreePicHolder target = this.target;
    // Throws when unbind has already run, since the first call cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},
        new byte[]{}));
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tvTitle = null;
    target.tvSourceTime = null;
    target.imgOne = null;
    target.imgTwo = null;
    target.imgThree = null;
    target.tvGtime = null;
    target.ivDelete = null;
    target.llItem = null;
  }
}
