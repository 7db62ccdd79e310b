/*
 * Binding for QjHour24ItemView: the constructor looks up five views in source by id and assigns
 * them to the target's public fields, and unbind clears those fields and releases the target. A
 * second unbind throws IllegalStateException, because target is already null by then.
 */
package com.pridenor.weather.main.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.comm.widget.recyclerview.RecyclerViewAtViewPager2;
import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.QjFontTextView;

import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjHour24ItemView_ViewBinding implements Unbinder {
    public QjHour24ItemView target;

    @UiThread
    public QjHour24ItemView_ViewBinding(QjHour24ItemView target, View source) {
        this.target = target;

        // Each lookup is by id within source and is typed by the class argument; the fields
        // assigned here are the same five that unbind clears.
        target.mItemRecyclerView = ViewFinder.findRequiredView(source, R.id.item_home_hour24_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerViewAtViewPager2.class);
        target.rootView = ViewFinder.findRequiredView(source, R.id.item_home_hour24_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.sunriseTv = ViewFinder.findRequiredView(source, R.id.item_home_hour24_sunrise, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
        target.sunsetTv = ViewFinder.findRequiredView(source, R.id.item_home_hour24_sunset, StringDecoder.decode(new byte[]{}, new byte[]{}), QjFontTextView.class);
        target.flTextlineAd = ViewFinder.findRequiredView(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjHour24ItemView target = this.target;
        // Guards against unbinding twice: target is nulled just below, so a second call reaches
        // this throw.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Dropped before the fields are cleared, so the binding no longer holds a reference to the
        // view.
        this.target = null;

        target.mItemRecyclerView = null;
        target.rootView = null;
        target.sunriseTv = null;
        target.sunsetTv = null;
        target.flTextlineAd = null;
    }
}
