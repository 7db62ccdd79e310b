/*
 * Binds the four view fields of QjQuickAddFragment from the source view and sends taps on the
 * location text to onViewClicked through a SafeClickListener. unbind reverses this by clearing the
 * fields and removing the listener. The constructor must run before the fragment uses its views,
 * and unbind may run only once.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.empty.StatusView;
import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjQuickAddFragment_ViewBinding implements Unbinder {
    private QjQuickAddFragment target;

    /**
     * Kept only so unbind can remove the click listener it was given.
     */
    private View viewTvClickLocation;

    @UiThread
    public QjQuickAddFragment_ViewBinding(final QjQuickAddFragment target, View source) {
        this.target = target;

        target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Looked up as a plain View first, so the same reference is cast into the field, given the
        // listener and kept for unbind.
        View view = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvClickLocation = ViewFinder.castView(view, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        viewTvClickLocation = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mStatusView = ViewFinder.findRequiredViewAsType(source, R.id.status_view, StringDecoder.decode(new byte[]{}, new byte[]{}), StatusView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjQuickAddFragment target = this.target;
        // target is cleared on the first call, so a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        target.cityRecycleView = null;
        target.tvLocationCityHint = null;
        target.tvClickLocation = null;
        target.mStatusView = null;

        // Removing the listener drops the reference to the fragment that the anonymous listener
        // holds.
        viewTvClickLocation.setOnClickListener(null);
        viewTvClickLocation = null;
    }
}
