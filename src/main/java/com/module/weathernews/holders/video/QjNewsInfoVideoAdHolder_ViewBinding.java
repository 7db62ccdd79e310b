/*
 * Assigns the three view fields of a QjNewsInfoVideoAdHolder from its row view by resource id and
 * clears them again on unbind. Each lookup also passes a description string to ViewFinder.
 */
package com.module.weathernews.holders.video;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjNewsInfoVideoAdHolder_ViewBinding implements Unbinder {
    public QjNewsInfoVideoAdHolder target;

    @UiThread
    public QjNewsInfoVideoAdHolder_ViewBinding(QjNewsInfoVideoAdHolder target, View source) {
        this.target = target;

        target.frameContainer = ViewFinder.findRequiredViewAsType(source, R.id.frame_container, StringDecoder.decode(new byte[]{31, 121, -115, 75, -29, -42, 25, -78, 16, 101, -123, 35, -25}, new byte[]{125, 10, -25, 46, -122, -76, 82, -41}), FrameLayout.class);
        target.dividerLine = ViewFinder.findRequiredView(source, R.id.line, StringDecoder.decode(new byte[]{59, 127, -40, 35, 66, -85, -82, 72}, new byte[]{89, 18, -82, 74, 32, -53, -59, 27}));
        target.view_cover = ViewFinder.findRequiredView(source, R.id.view_cover, StringDecoder.decode(new byte[]{-5, 20, 70, 5, 8, -50, 84, -70, -68, 35, 99, 6, 47}, new byte[]{-120, 87, 13, 110, 71, -90, 7, -12}));
    }

    @Override
    @CallSuper
    public void unbind() {
        QjNewsInfoVideoAdHolder target = this.target;
        // target is set to null after the first unbind, so a second call throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{-78, -12, -1, -120, -123, 21, -113, -38, -60, -66, -35, -36, -84, 87, -27, -56, -72, -66, -39, -119, -106, 11, -21, -34, -25, -84, -116, -5, -66, 82, -35, -106, -114, -67, -26, -45, -80, 75, -60, -52, -113, -14, -105, -83, -42, 11}, new byte[]{-38, -36, -84, -30, -26, 98, -70, -66}));
        this.target = null;

        // Clearing the fields means the holder no longer refers to the row's views.
        target.frameContainer = null;
        target.dividerLine = null;
        target.view_cover = null;
    }
}
