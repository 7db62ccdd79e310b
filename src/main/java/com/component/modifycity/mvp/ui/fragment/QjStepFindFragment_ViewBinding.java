/*
 * Wires the step-by-step fragment to its layout in the Butter Knife Unbinder pattern. The
 * constructor takes each view by id from source and stores it directly in the fragment's fields.
 * It also attaches click listeners to the back view and the locate text, and both lead to the
 * fragment's onViewClicked. The two clicked views are kept here so unbind can remove their
 * listeners. unbind clears the fragment's view fields once; a second call throws.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.comm.widget.flow.CommonFlowLayout;
import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjStepFindFragment_ViewBinding implements Unbinder {
    private QjStepFindFragment target;
    /**
     * Kept only so unbind can detach the click listener; the same view is also stored as
     * target.stepFindBack.
     */
    private View viewStepFindBack;
    private View viewTvClickLocation;

    @UiThread
    public QjStepFindFragment_ViewBinding(final QjStepFindFragment target, View source) {
        this.target = target;
        // Reused for the two views that need both a typed field and a click listener.
        View view;
        // The fragment's fields are assigned directly from here, so they cannot be private in
        // QjStepFindFragment.
        target.cityFlowLayout = ViewFinder.findRequiredViewAsType(source, R.id.city_flowLayout, StringDecoder.decode(new byte[]{}, new byte[]{}), CommonFlowLayout.class);
        target.cityRecycleView = ViewFinder.findRequiredViewAsType(source, R.id.city_recycle_view, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        view = ViewFinder.findRequiredView(source, R.id.iv_step_find_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.stepFindBack = ViewFinder.castView(view, R.id.iv_step_find_back, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        viewStepFindBack = view;
        // Both listeners call the same onViewClicked, which has to tell the back view and the
        // locate text apart by v.
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.stepFindTitleRoot = ViewFinder.findRequiredViewAsType(source, R.id.fl_step_find_title_root, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvClickLocation = ViewFinder.castView(view, R.id.tv_click_location, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        viewTvClickLocation = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLocationCityHint = ViewFinder.findRequiredViewAsType(source, R.id.tv_location_city_hint, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.tvStepFindTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_step_find_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjStepFindFragment target = this.target;
        // A null target means unbind has already run, so a second call fails instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is cleared first so any later call trips the guard; the local copy is then
        // used to null the fragment's fields.
        this.target = null;
        target.cityFlowLayout = null;
        target.cityRecycleView = null;
        target.stepFindBack = null;
        target.stepFindTitleRoot = null;
        target.tvClickLocation = null;
        target.tvLocationCityHint = null;
        target.tvStepFindTitle = null;
        // Removing the listeners stops the views from holding the anonymous classes, which capture
        // the fragment.
        viewStepFindBack.setOnClickListener(null);
        viewStepFindBack = null;
        viewTvClickLocation.setOnClickListener(null);
        viewTvClickLocation = null;
    }
}
