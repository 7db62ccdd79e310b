package com.component.osvideoplayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Keeps the live video views so that only one plays at a time and all can be released together. */
public class ConfigManage {
    private static final List<WeakReference<QSVideoView>> VIEWS = new ArrayList<>();

    static synchronized void add(QSVideoView view) {
        VIEWS.add(new WeakReference<>(view));
    }

    static synchronized void remove(QSVideoView view) {
        for (Iterator<WeakReference<QSVideoView>> it = VIEWS.iterator(); it.hasNext(); ) {
            QSVideoView v = it.next().get();
            if (v == null || v == view) it.remove();
        }
    }

    /** Pauses every other view that plays. */
    static synchronized void onPlay(QSVideoView playing) {
        for (WeakReference<QSVideoView> ref : new ArrayList<>(VIEWS)) {
            QSVideoView v = ref.get();
            if (v != null && v != playing && v.isPlaying()) v.pause();
        }
    }

    public static synchronized void releaseAll() {
        for (WeakReference<QSVideoView> ref : new ArrayList<>(VIEWS)) {
            QSVideoView v = ref.get();
            if (v != null) v.release();
        }
    }
}
