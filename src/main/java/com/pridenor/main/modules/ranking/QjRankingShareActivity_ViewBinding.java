/*
 * Binds QjRankingShareActivity's share picture and its four clickable icons (qq, wx, pyy, close)
 * to views found by id under source. Every tap on those icons is routed to target.click. view1 to
 * view4 keep the clickable views so that unbind can detach their listeners. unbind nulls target
 * first, so a repeated call throws IllegalStateException.
 */
package com.pridenor.main.modules.ranking;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjRankingShareActivity_ViewBinding implements Unbinder {
    public QjRankingShareActivity target;

    public View view1;
    public View view2;
    public View view3;
    public View view4;

    @UiThread
    public QjRankingShareActivity_ViewBinding(final QjRankingShareActivity target, View source) {
        this.target = target;

        View view;
        // The share picture gets no listener, so it is the only bound view with no matching viewN
        // field.
        target.ivSharePic = ViewFinder.findRequiredViewAsType(source, R.id.iv_share_pic, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), ImageView.class);
        // Each clickable icon follows the same steps: find the raw view, cast it into the typed
        // field, keep the raw view for unbind, then attach the listener.
        view = ViewFinder.findRequiredView(source, R.id.iv_qq, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        target.qq = ViewFinder.castView(view, R.id.iv_qq, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), ImageView.class);
        view1 = view;
        // All four listeners call the same click method, so that method has to tell the icons
        // apart by view id.
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_wei_xin, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        target.wx = ViewFinder.castView(view, R.id.iv_wei_xin, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), ImageView.class);
        view2 = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_pyy, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        target.pyy = ViewFinder.castView(view, R.id.iv_pyy, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), ImageView.class);
        view3 = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.iv_close, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        target.iv_close = ViewFinder.castView(view, R.id.iv_close, StringDecoder.decode(new byte[] {
            }, new byte[] {
            }), ImageView.class);
        view4 = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View view) {
                target.click(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QjRankingShareActivity target = this.target;
        // A second unbind fails here because the first call has already set target to null.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[] {
            }, new byte[] {
            }));
        this.target = null;

        target.ivSharePic = null;
        target.qq = null;
        target.wx = null;
        target.pyy = null;
        target.iv_close = null;

        // Listeners are cleared before the fields are nulled; each viewN is set only between the
        // constructor and unbind, so unbind depends on the constructor having completed.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
