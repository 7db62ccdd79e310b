/*
 * Binds the feedback view's widgets from an inflated layout into its fields and sends
 * submit-button clicks to the view's onClick. unbind clears those fields and the listener, so the
 * view stops holding them; the constructor must run first, and unbind may run only once.
 */
package com.pridenor.main.modules.feedback.mvp.widght;

import android.view.View;
import android.widget.EditText;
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

public class QjFeedBackView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * released.
     */
    public QjFeedBackView target;
    /**
     * Kept apart from the target's btnSubmit so unbind can still remove the click listener after
     * clearing the view's fields.
     */
    public View submitView;

    @UiThread
    public QjFeedBackView_ViewBinding(final QjFeedBackView qjFeedBackView, View view) {
        this.target = qjFeedBackView;
        qjFeedBackView.editReason = ViewFinder.findViewAsType(view, R.id.edit_reason, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
        qjFeedBackView.editInfo = ViewFinder.findViewAsType(view, R.id.edit_info, StringDecoder.decode(new byte[]{}, new byte[]{}), EditText.class);
        View submit = ViewFinder.findView(view, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The view found above is cast to RelativeLayout for the field, while the uncast reference
        // gets the listener.
        qjFeedBackView.btnSubmit = ViewFinder.castView(submit, R.id.btn_submit, StringDecoder.decode(new byte[]{}, new byte[]{}), RelativeLayout.class);
        this.submitView = submit;
        submit.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view2) {
                qjFeedBackView.onClick(view2);
            }
        });
        qjFeedBackView.gv = ViewFinder.findViewAsType(view, R.id.gv, StringDecoder.decode(new byte[]{}, new byte[]{}), RecyclerView.class);
        qjFeedBackView.tvNums = ViewFinder.findViewAsType(view, R.id.tv_nums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjFeedBackView qjFeedBackView = this.target;
        // A second unbind finds target null and throws, so each binding is released only once.
        if (qjFeedBackView == null) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.target = null;
        qjFeedBackView.editReason = null;
        qjFeedBackView.editInfo = null;
        qjFeedBackView.btnSubmit = null;
        qjFeedBackView.gv = null;
        qjFeedBackView.tvNums = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
    }
}
