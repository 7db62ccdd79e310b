/*
 * Fills the @BindView fields of the folder details screen and wires its four clickable views to
 * that screen's onClick. ButterKnife.bind finds this class by its name and calls the constructor
 * with the activity and the view to search. unbind reverses the work and may be called at most
 * once, since a second call throws.
 */
package com.pridenor.main.modules.image;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjImageFolderDeatilsActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public QjImageFolderDeatilsActivity target;

    /**
     * These view references are kept so unbind can remove the click listeners after the target's
     * own fields are cleared.
     */
    public View btnCancelView;
    public View btnLookView;
    public View tvOriginView;
    public View btnSendView;

    @UiThread
    public QjImageFolderDeatilsActivity_ViewBinding(final QjImageFolderDeatilsActivity target, View source) {
        this.target = target;

        View view;
        // Each view is looked up in source by its resource id and cast to the field's type before
        // it is stored in the activity.
        target.tvTitle = ViewFinder.findViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        // Clickable views are first found as plain views, so the same reference can both be cast
        // into the field and receive the listener.
        view = ViewFinder.findView(source, R.id.btn_cancel, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnCancel = ViewFinder.castView(view, R.id.btn_cancel, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        btnCancelView = view;
        // All four listeners forward to the single onClick, which switches on the view id;
        // SafeClickListener delivers the click through doClick.
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.toolBar = ViewFinder.findViewAsType(source, R.id.tool_bar, StringDecoder.decode(new byte[]{}, new byte[]{}), Toolbar.class);
        target.gv = ViewFinder.findViewAsType(source, R.id.gv, StringDecoder.decode(new byte[]{}, new byte[]{}), GridView.class);
        view = ViewFinder.findView(source, R.id.btn_look, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnLook = ViewFinder.castView(view, R.id.btn_look, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        btnLookView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = ViewFinder.findView(source, R.id.tv_origin, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.tvOrigin = ViewFinder.castView(view, R.id.tv_origin, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        tvOriginView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = ViewFinder.findView(source, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}));
        target.btnSend = ViewFinder.castView(view, R.id.btn_send, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        btnSendView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvImagenums = ViewFinder.findViewAsType(source, R.id.tv_imagenums, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
        target.flHaschooseimage = ViewFinder.findViewAsType(source, R.id.fl_haschooseimage, StringDecoder.decode(new byte[]{}, new byte[]{}), FrameLayout.class);
        target.tvDissend = ViewFinder.findViewAsType(source, R.id.tv_dissend, StringDecoder.decode(new byte[]{}, new byte[]{}), TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QjImageFolderDeatilsActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.target = null;

        // Clearing the fields lets the activity drop its references to the views.
        target.tvTitle = null;
        target.btnCancel = null;
        target.toolBar = null;
        target.gv = null;
        target.btnLook = null;
        target.tvOrigin = null;
        target.btnSend = null;
        target.tvImagenums = null;
        target.flHaschooseimage = null;
        target.tvDissend = null;

        // Removing the listeners stops clicks from reaching the released target.
        btnCancelView.setOnClickListener(null);
        btnCancelView = null;
        btnLookView.setOnClickListener(null);
        btnLookView = null;
        tvOriginView.setOnClickListener(null);
        tvOriginView = null;
        btnSendView.setOnClickListener(null);
        btnSendView = null;
    }
}
