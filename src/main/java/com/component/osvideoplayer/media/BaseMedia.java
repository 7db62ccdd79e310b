package com.component.osvideoplayer.media;

import android.content.Context;
import android.view.Surface;

import java.util.Map;

/** A decoder used by the video view; subclasses have a constructor taking the {@link IMediaCallback}. */
public abstract class BaseMedia {
    public final IMediaCallback callback;
    public boolean isPrepared;

    public BaseMedia(IMediaCallback callback) {
        this.callback = callback;
    }

    /** Starts preparing the source; false when it can't be opened. */
    public abstract boolean doPrepare(Context context, String url, Map<String, String> headers, Object... option);

    public abstract void setSurface(Surface surface);

    public abstract void doPlay();

    public abstract void doPause();

    public abstract void seekTo(int msec);

    public abstract boolean isPlaying();

    public abstract int getCurrentPosition();

    public abstract int getDuration();

    public abstract void setVolume(float left, float right);

    public abstract void release();
}
