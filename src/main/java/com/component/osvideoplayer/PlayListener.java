package com.component.osvideoplayer;

/** Listener of a video view: its state (QSVideoView.STATE_*), its window mode (MODE_*) and events (EVENT_*). */
public interface PlayListener {
    void onStatus(int status);

    void onMode(int mode);

    void onEvent(int what, Integer... extra);
}
