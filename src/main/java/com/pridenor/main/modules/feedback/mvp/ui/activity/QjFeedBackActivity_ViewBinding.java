/*
 * Binds the feedback activity's views from a source view into the activity's fields, and sends
 * clicks on the submit button and the title back icon to the activity's onClick through
 * SafeClickListener's doClick. The constructor fills the fields and keeps the two clickable views
 * in viewSubmit and viewBack. unbind later clears those fields and listeners, so it must follow
 * construction and may run only once.
 */
package com.pridenor.main.modules.feedback.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjFeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    public QjFeedBackActivity target;

    public View viewBack;
    public View viewSubmit;

    @UiThread
    public QjFeedBackActivity_ViewBinding(final QjFeedBackActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup gets the source view, a resource id and a string, and the typed lookups also
        // get the class the view must have.
        target.editReason = ViewFinder.findRequiredViewAsType(source, R.id.edit_reason, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
        target.editInfo = ViewFinder.findRequiredViewAsType(source, R.id.edit_info, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnSubmit = ViewFinder.castView(view, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        // Kept so unbind can detach this listener later; btnSubmit holds the same view cast to
        // RelativeLayout.
        viewSubmit = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                // Both listeners call the same target method with the clicked view, so that method
                // gets either the submit button or the back icon.
                target.onClick(v);
            }
        });
        target.gv = ViewFinder.findRequiredViewAsType(source, R.id.gv, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        target.tvNums = ViewFinder.findRequiredViewAsType(source, R.id.tv_nums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.commtitle_back, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.backIv = ViewFinder.castView(view, R.id.commtitle_back, StringDecoder.decode(new byte[]{}, new byte[]{}), ImageView.class);
        viewBack = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLayoutQQGroup = ViewFinder.findRequiredViewAsType(source, R.id.layout_qq_group, StringDecoder.decode(new byte[]{}, new byte[]{}), LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjFeedBackActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.target = null;

        target.editReason = null;
        target.editInfo = null;
        target.btnSubmit = null;
        target.gv = null;
        target.tvNums = null;
        target.backIv = null;
        target.mLayoutQQGroup = null;

        // The anonymous listeners capture target, so detaching them stops the views from still
        // reaching the activity through them.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
