/*
 * Connects a QjAirQualityPositionHolder to the views under a source view: the constructor looks up
 * the frame, linear, recycler and text views by resource id and stores them in the holder's
 * fields. It also attaches click listeners to the expand layout and the map image view, and both
 * of them forward to the holder's onViewClicked. unbind reverses this by clearing the holder's
 * fields and detaching both listeners. After the first call the target reference is null, so a
 * second unbind throws IllegalStateException.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAirQualityPositionHolder_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a repeated unbind is detected.
     */
    public QjAirQualityPositionHolder target;

    /**
     * Kept here because the image view has no matching holder field, and unbind still needs it to
     * remove the listener.
     */
    public View ivAqiMapFangdaView;

    public View flExpandLayoutView;

    @UiThread
    public QjAirQualityPositionHolder_ViewBinding(final QjAirQualityPositionHolder target, View source) {
        this.target = target;

        target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.ll_air_auality_position, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.llPosition = ViewFinder.findRequiredViewAsType(source, R.id.ll_position, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        target.adpositionRecyclerview = ViewFinder.findRequiredViewAsType(source, R.id.adposition_recyclerview, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        // Fetched as a plain View first so that one reference can be cast into the holder field
        // and also kept for the click listener.
        View vFlExpandLayout = ViewFinder.findRequiredView(source, R.id.fl_expand_layout, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.mFlExpandLayout = ViewFinder.castView(vFlExpandLayout, R.id.fl_expand_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        flExpandLayoutView = vFlExpandLayout;
        // Both clickable views call the same onViewClicked, so the holder has to tell them apart
        // by view id.
        vFlExpandLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });

            target.mTvExpandText = ViewFinder.findRequiredViewAsType(source, R.id.tv_expand_text, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
            target.mFrameMapLayout = ViewFinder.findRequiredViewAsType(source, R.id.fl_map_view_layout, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
            View viewIv_qyzl_fangda = ViewFinder.findRequiredView(source, R.id.iv_aqi_map_fangda, StringDecoder.decode(new byte[]{}, new byte[]{}));
            ivAqiMapFangdaView = viewIv_qyzl_fangda;
            viewIv_qyzl_fangda.setOnClickListener(new SafeClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewClicked(v);
                }
            });
        }

        @Override
        @CallSuper
        public void unbind() {
            // Copied to a local so the field can be cleared before the holder's views are
            // released.
            QjAirQualityPositionHolder target = this.target;
            if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.target = null;

            target.rootView = null;
            target.llPosition = null;
            target.adpositionRecyclerview = null;
            target.mFlExpandLayout = null;
            target.mTvExpandText = null;
            target.mFrameMapLayout = null;

            // These two views are read from this binding's own fields, not from the holder, so
            // clearing the holder fields above does not stop the listeners from being detached.
            flExpandLayoutView.setOnClickListener(null);
            flExpandLayoutView = null;
            ivAqiMapFangdaView.setOnClickListener(null);
            ivAqiMapFangdaView = null;
        }
    }
