/*
 * Wires QjAirQualityHealthHolder to its layout. The constructor looks up each required view by id,
 * assigns the holder's text and layout fields, and attaches click listeners to the four health
 * rows that forward to the holder's onViewClicked. unbind reverses this by nulling the holder's
 * fields and detaching the row listeners. It may run only once per binding, since a second call
 * finds the target already cleared and throws.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityHealthHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind clears it and uses its null state to detect a repeated unbind.
     */
    public QjAirQualityHealthHolder target;

    /**
     * The four row views are kept only so unbind can remove their listeners.
     */
    public View viewHealthy0;

    public View viewHealthy1;

    public View viewHealthy2;

    public View viewHealthy3;

    @UiThread
    public QjAirQualityHealthHolder_ViewBinding(final QjAirQualityHealthHolder target, View source) {
        this.target = target;

        View view;
        // Each view is looked up by id in the source view and cast to the given class, with a
        // decoded description passed along.
        target.tvKongtiao = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongtiao, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvChenglian = ViewFinder.findRequiredViewAsType(source, R.id.tv_chenglian, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvKongqi = ViewFinder.findRequiredViewAsType(source, R.id.tv_kongqi, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvGuomin = ViewFinder.findRequiredViewAsType(source, R.id.tv_guomin, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.llHealth = ViewFinder.findRequiredViewAsType(source, R.id.ll_health, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.flTextlineAd = ViewFinder.findRequiredViewAsType(source, R.id.fl_textline_ad, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.tvModelTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_model_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.ll_healthy0, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.viewHealthy0 = view;
        // Taps reach the holder through SafeClickListener.doClick, and onViewClicked then applies
        // its own double-click throttle as well.
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_healthy1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.viewHealthy1 = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_healthy2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.viewHealthy2 = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.ll_healthy3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.viewHealthy3 = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        final QjAirQualityHealthHolder target  = this.target;
        // A second unbind throws IllegalStateException because the target was cleared by the
        // first.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The target reference is dropped first so this binding no longer holds the holder.
        this.target = null;

        target.tvKongtiao = null;
        target.tvChenglian = null;
        target.tvKongqi = null;
        target.tvGuomin = null;
        target.llHealth = null;
        target.flTextlineAd = null;
        target.tvModelTitle = null;

        // Each listener is removed before its row reference is dropped, so the rows stop calling
        // into the unbound holder.
        viewHealthy0.setOnClickListener(null);
        viewHealthy0 = null;
        viewHealthy1.setOnClickListener(null);
        viewHealthy1 = null;
        viewHealthy2.setOnClickListener(null);
        viewHealthy2 = null;
        viewHealthy3.setOnClickListener(null);
        viewHealthy3 = null;
    }
}
