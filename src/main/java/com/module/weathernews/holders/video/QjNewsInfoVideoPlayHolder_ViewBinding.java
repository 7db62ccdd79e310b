/*
 * Looks up each view of QjNewsInfoVideoPlayHolder by id inside the item view and stores it in the
 * holder's public fields, then clears those fields on unbind. Construction has to happen before
 * the holder touches any of its views. unbind works once only: it nulls target, and a second call
 * throws IllegalStateException.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.component.videoplayer.QjQSVideoView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsInfoVideoPlayHolder_ViewBinding implements Unbinder {
    public QjNewsInfoVideoPlayHolder target;

    @UiThread
    public QjNewsInfoVideoPlayHolder_ViewBinding(QjNewsInfoVideoPlayHolder target, View source) {
        this.target = target;

        target.qsVideoView = ViewFinder.findView(source,R.id.qs_videoview, StringDecoder.decode(new byte[]{}, new byte[]{}), QjQSVideoView.class);
        target.tv_title
                = ViewFinder.findView(source,R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tv_see_count
                = ViewFinder.findView(source,R.id.tv_see_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tv_like_count
                = ViewFinder.findView(source,R.id.tv_like_count, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tv_source
                = ViewFinder.findView(source,R.id.tv_source, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Unlike the other views, the cover is looked up with findOptionalView and without a type.
        target.view_cover
                = ViewFinder.findOptionalView(source,R.id.view_cover, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.iv_video_like
                = ViewFinder.findView(source,R.id.iv_video_like, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        target.iv_video_like_lottie
                = ViewFinder.findView(source,R.id.iv_video_like_lottie, StringDecoder.decode(new byte[]{}, new byte[]{}), LottieAnimationView.class);
        target.tv_date
                = ViewFinder.findView(source,R.id.tv_date, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.layLike
                = ViewFinder.findView(source,R.id.layLike, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.mParentCard = ViewFinder.findView(source,R.id.qs_video_parent, StringDecoder.decode(new byte[]{}, new byte[]{}), CardView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        QjNewsInfoVideoPlayHolder target = this.target;
        // A repeated unbind fails here because the first call already cleared target.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        // Nulling every field drops the holder's references to the item's views, so code that runs
        // after unbind must null-check them, as the holder's methods do for qsVideoView.
        target.qsVideoView = null;
        target.tv_title = null;
        target.tv_see_count = null;
        target.tv_like_count = null;
        target.tv_source = null;
        target.view_cover = null;
        target.iv_video_like = null;
        target.iv_video_like_lottie = null;
        target.tv_date = null;
        target.layLike = null;
        target.mParentCard =null;

    }
}
