/*
 * Connects the share activity to its layout. The constructor finds each view by id, casts it to
 * ImageView and stores it in the activity's fields. It keeps its own reference to the four
 * clickable views and gives each one a SafeClickListener that calls the activity's click method.
 * unbind undoes this, and it must run only once per constructor call.
 */
package com.pridenor.weather.business.rank;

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
    /**
     * Non-null from construction until unbind; unbind uses it to detect a second call.
     */
    public QjRankingShareActivity activity;
    /**
     * The untyped clickable views are kept here only so that unbind can detach their listeners.
     */
    public View qqView;
    public View wxView;
    public View pyyView;
    public View closeView;

    @UiThread
    public QjRankingShareActivity_ViewBinding(QjRankingShareActivity target, View source) {
        activity = target;
        // The share picture is only found and cast; it gets no click listener.
        target.ivSharePic = ViewFinder.findRequiredViewAsType(source, R.id.iv_share_pic, StringDecoder.decode(new byte[]{9, 17, 4, 77, 9, 93, 67, 68, 81, 88, 88, 92, 28, 66, 77, 75, 77}, new byte[]{21, 9, 18, 35, 42, 12, 11, 40, 58, 37, 37, 46, 41, 114, 35, 34, 36}), ImageView.class);
        // Each clickable view is found once, then cast with the same id into the activity's field.
        View qqView = ViewFinder.findRequiredView(source, R.id.iv_qq, StringDecoder.decode(new byte[]{7, 9}, new byte[]{105, 122, 106, 85, 71, 118, 2, 48, 7}));
        target.qq = ViewFinder.castView(qqView, R.id.iv_qq, StringDecoder.decode(new byte[]{7, 9}, new byte[]{105, 122, 106, 85, 71, 118, 2, 48, 7}), ImageView.class);
        this.qqView = qqView;
        // The four listeners forward to the same click method, which must tell them apart by the
        // view it receives.
        qqView.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View wxView = ViewFinder.findRequiredView(source, R.id.iv_wei_xin, StringDecoder.decode(new byte[]{7, 9}, new byte[]{84, 90, 100, 96, 84, 84, 8, 23, 65}));
        target.wx = ViewFinder.castView(wxView, R.id.iv_wei_xin, StringDecoder.decode(new byte[]{7, 9}, new byte[]{84, 90, 100, 96, 84, 84, 8, 23, 65}), ImageView.class);
        this.wxView = wxView;
        wxView.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View pyyView = ViewFinder.findRequiredView(source, R.id.iv_pyy, StringDecoder.decode(new byte[]{8, 15}, new byte[]{87, 79, 27, 120, 86, 68, 83, 24}));
        target.pyy = ViewFinder.castView(pyyView, R.id.iv_pyy, StringDecoder.decode(new byte[]{8, 15}, new byte[]{87, 79, 27, 120, 86, 68, 83, 24}), ImageView.class);
        this.pyyView = pyyView;
        pyyView.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        View closeView = ViewFinder.findRequiredView(source, R.id.iv_close, StringDecoder.decode(new byte[]{4, 9}, new byte[]{113, 120, 40, 96, 111, 127, 43, 75, 86, 48}));
        target.iv_close = ViewFinder.castView(closeView, R.id.iv_close, StringDecoder.decode(new byte[]{4, 9}, new byte[]{113, 120, 40, 96, 111, 127, 43, 75, 86, 48}), ImageView.class);
        this.closeView = closeView;
        closeView.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QjRankingShareActivity target = activity;
        // A second unbind finds activity already null and throws instead of failing on the cleared
        // view fields.
        if (target == null) throw new IllegalStateException(StringDecoder.decode(new byte[]{51, 90, 0, 4, 13, 6, 28, 9, 87, 6, 79, 20, 20, 23, 28, 17, 87, 44, 17, 9, 0, 67, 66, 24, 18, 64, 70, 79, 4, 68, 17, 12, 23, 17, 1, 85, 83, 50, 24, 5, 23}, new byte[]{98, 53, 98, 107, 98, 76, 42, 93, 34, 42, 60, 121, 85, 95, 77, 40, 99, 45, 99, 48, 99, 41, 53, 52, 3, 126, 2, 15, 13, 11, 10, 13, 90, 82, 88, 58, 56, 42, 29, 86, 96}));
        // Cleared first, so a second call reaches the guard above.
        activity = null;
        target.ivSharePic = null;
        target.qq = null;
        target.wx = null;
        target.pyy = null;
        target.iv_close = null;
        // Removing the listeners matters because each anonymous listener holds the target activity
        // and this binding. A view that outlives the screen would otherwise keep both reachable.
        qqView.setOnClickListener(null);
        qqView = null;
        wxView.setOnClickListener(null);
        wxView = null;
        pyyView.setOnClickListener(null);
        pyyView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
