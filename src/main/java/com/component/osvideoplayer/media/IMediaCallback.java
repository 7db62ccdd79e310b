package com.component.osvideoplayer.media;

/** What a decoder reports to its video view. */
public interface IMediaCallback {
    void onPrepared(BaseMedia media);

    void onCompletion(BaseMedia media);

    void onSeekComplete(BaseMedia media);

    void onBufferingUpdate(BaseMedia media, int percent);

    boolean onInfo(BaseMedia media, int what, int extra);

    void onVideoSizeChanged(BaseMedia media, int width, int height);

    void onError(BaseMedia media, int what, int extra);
}
