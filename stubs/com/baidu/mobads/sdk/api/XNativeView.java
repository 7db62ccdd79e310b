// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api, not served): an ad service, not rebuilt; the view that plays a native video ad (it stays empty: no ad loads).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class XNativeView extends FrameLayout {
    private NativeResponse item;
    private INativeVideoListener videoListener;
    private INativeViewClickListener clickListener;

    public XNativeView(Context context) { super(context); }

    public XNativeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setNativeItem(NativeResponse item) { this.item = item; }

    public void setNativeVideoListener(INativeVideoListener l) { videoListener = l; }

    public void setNativeViewClickListener(INativeViewClickListener l) { clickListener = l; }

    public void setShowProgress(boolean show) { }

    public void setProgressBarColor(int color) { }

    public void setProgressBackgroundColor(int color) { }

    public void setProgressHeightInDp(int dp) { }

    public void setUseDownloadFrame(boolean use) { }

    /** Plays the ad's video; without a loaded ad there is nothing to play. */
    public void render() {
        if (item == null && videoListener != null) videoListener.onError();
    }

    public void pause() { }

    public void resume() { }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
