/*
 * Companion binder that looks up each view of a QjBqtAdBigPicHolder by resource id, checks its
 * expected class and stores it in the holder's public fields. unbind clears those fields again.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjBqtAdBigPicHolder_ViewBinding implements Unbinder {
  public QjBqtAdBigPicHolder target;

  @UiThread
  public QjBqtAdBigPicHolder_ViewBinding(QjBqtAdBigPicHolder target, View source) {
    this.target = target;

    // Each lookup passes the source view, the id, a description string and the class the view must
    // have.
    target.v_parent = ViewFinder.findViewAsType(source, R.id.v_parent, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    target.videoRlyt = ViewFinder.findViewAsType(source, R.id.info_video_rlyt, StringDecoder.decode(new byte[]{}, new byte[]{}), ConstraintLayout.class);
    target.videoImage = ViewFinder.findViewAsType(source, R.id.info_video_image, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
    target.videoTitle = ViewFinder.findViewAsType(source, R.id.info_video_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.videoAuthor = ViewFinder.findViewAsType(source, R.id.info_video_btom_author, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findViewAsType(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    target.ivDelete = ViewFinder.findViewAsType(source, R.id.iv_delete, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjBqtAdBigPicHolder target = this.target;
    // target is set to null before the fields are cleared, so a second unbind on the same binding
    // throws instead of running twice.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    this.target = null;

    // Clearing every field drops the holder's references to the view tree after unbind.
    target.v_parent = null;
    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.ivDelete = null;
  }
}
