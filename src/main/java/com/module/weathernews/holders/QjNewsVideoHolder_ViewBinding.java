/*
 * Fills the seven view fields of a QjNewsVideoHolder from a source view and clears them on unbind.
 * The constructor stores the holder and assigns each field from ViewFinder.findRequiredViewAs,
 * given a resource id and widget class. unbind then nulls the stored holder and each field, and
 * can run only once per binding.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsVideoHolder_ViewBinding implements Unbinder {
  public QjNewsVideoHolder target;

  @UiThread
  public QjNewsVideoHolder_ViewBinding(QjNewsVideoHolder target, View source) {
    this.target = target;

    target.videoRlyt = ViewFinder.findRequiredViewAs(source, R.id.info_video_rlyt, StringDecoder.decode(new byte[]{},
        new byte[]{}), ConstraintLayout.class);
    target.videoImage = ViewFinder.findRequiredViewAs(source, R.id.info_video_image, StringDecoder.decode(new byte[]{},
        new byte[]{}), ImageView.class);
    target.videoTitle = ViewFinder.findRequiredViewAs(source, R.id.info_video_title, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.videoAuthor = ViewFinder.findRequiredViewAs(source, R.id.info_video_btom_author, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvGtime = ViewFinder.findRequiredViewAs(source, R.id.tv_gtime, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.tvTimes = ViewFinder.findRequiredViewAs(source, R.id.tv_times, StringDecoder.decode(new byte[]{},
        new byte[]{}), TextView.class);
    target.ivDelete = ViewFinder.findRequiredViewAs(source, R.id.iv_delete, StringDecoder.decode(new byte[]{},
        new byte[]{}), ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QjNewsVideoHolder target = this.target;
    // A repeated unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{},
        new byte[]{}));
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no references to the
    // row's views.
    target.videoRlyt = null;
    target.videoImage = null;
    target.videoTitle = null;
    target.videoAuthor = null;
    target.tvGtime = null;
    target.tvTimes = null;
    target.ivDelete = null;
  }
}
