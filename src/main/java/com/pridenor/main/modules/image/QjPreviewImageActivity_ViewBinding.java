/*
 * Binds QjPreviewImageActivity's view fields to the views found by id under source, and routes
 * taps on the choose and send views to target.onClick. view4 and view5 keep those two clickable
 * views so that unbind can detach their listeners. unbind nulls target before clearing the fields,
 * so calling it a second time throws IllegalStateException.
 */
package com.pridenor.main.modules.image;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjPreviewImageActivity_ViewBinding implements Unbinder {
    public QjPreviewImageActivity target;

    public View view4;
    public View view5;

    @UiThread
    public QjPreviewImageActivity_ViewBinding(final QjPreviewImageActivity target, View source) {
        this.target = target;

        View view;
        target.vp = ViewFinder.findRequiredViewAsType(source, R.id.vp, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), ViewPager.class);
        target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), TextView.class);
        // Clickable views are fetched as a plain View first: the raw view takes the listener and
        // is kept for unbind, while the cast copy goes into the typed field.
        view = ViewFinder.findRequiredView(source, R.id.tv_choose, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        target.tvChoose = ViewFinder.castView(view, R.id.tv_choose, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), TextView.class);
        view4 = view;
        // Both listeners call the same onClick, which tells the choose and send views apart by
        // their id.
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.toolBar = ViewFinder.findRequiredViewAsType(source, R.id.tool_bar, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), Toolbar.class);
        target.bottom = ViewFinder.findRequiredViewAsType(source, R.id.bottom, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), RelativeLayout.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_send, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        target.btnSend = ViewFinder.castView(view, R.id.btn_send, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), TextView.class);
        view5 = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QjPreviewImageActivity target = this.target;
        // A second unbind finds target already null and fails here instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        this.target = null;

        target.vp = null;
        target.tvTitle = null;
        target.tvChoose = null;
        target.toolBar = null;
        target.bottom = null;
        target.btnSend = null;

        // Removing the listeners drops the anonymous objects that still hold target, so the views
        // stop pointing at the activity.
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
