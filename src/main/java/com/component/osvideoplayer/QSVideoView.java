package com.component.osvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.component.osvideoplayer.media.BaseMedia;
import com.component.osvideoplayer.media.IMediaCallback;
import com.component.osvideoplayer.media.AndroidMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The video view: holds the source(s), a decoder and the surface, and runs the play states.
 * States: {@link #STATE_NORMAL} .. {@link #STATE_ERROR}; window modes {@link #MODE_WINDOW_NORMAL} ..
 */
public abstract class QSVideoView extends FrameLayout implements IMediaCallback, TextureView.SurfaceTextureListener {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 2;
    /** Preparing another source of the same video (definition switch); resumes where it was. */
    public static final int STATE_PREPARING_SWITCH = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;

    public static final int MODE_WINDOW_NORMAL = 100;
    public static final int MODE_WINDOW_FULLSCREEN = 101;
    public static final int MODE_WINDOW_FLOAT_SYS = 102;
    public static final int MODE_WINDOW_FLOAT_ACT = 103;

    public static final int EVENT_PREPARE_START = 0;
    public static final int EVENT_PREPARE_END = 1;
    public static final int EVENT_PLAY = 2;
    public static final int EVENT_PAUSE = 3;
    public static final int EVENT_BUFFERING_START = 4;
    public static final int EVENT_BUFFERING_END = 5;
    public static final int EVENT_ERROR = 6;
    public static final int EVENT_VIDEOSIZECHANGE = 7;
    public static final int EVENT_COMPLETION = 8;
    public static final int EVENT_RELEASE = 9;
    /** The user started this video by its play button. */
    public static final int EVENT_CLICK_PLAY = 10;

    public int currentState = STATE_NORMAL;
    public int currentMode = MODE_WINDOW_NORMAL;
    /** 0: full screen turns the activity to landscape; 1: full screen keeps the orientation. */
    public int enterFullMode = 0;
    /** Set while preparing: once prepared the video pauses instead of playing. */
    public boolean noPlayInAdvance = false;

    protected String url;
    protected Map<String, String> headers;
    protected Object[] option;
    protected List<QSVideo> videoList = new ArrayList<>();
    public QSVideo nowPlayVideo;
    protected int definitionIndex;
    protected int seekToInAdvance;

    protected Class<? extends BaseMedia> decodeMedia = AndroidMedia.class;
    protected BaseMedia iMedia;
    protected PlayListener playListener;
    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    /** The frame of the picture; the surface goes into it. */
    public FrameLayout videoView;
    protected TextureView textureView;
    protected Surface surface;

    private ViewGroup oldParent;
    private int oldIndex;
    private ViewGroup.LayoutParams oldLayoutParams;
    private int oldOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public QSVideoView(Context context) {
        this(context, null);
    }

    public QSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoView = new FrameLayout(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ConfigManage.add(this);
    }

    // ---------------------------------------------------------------- sources

    public void setUp(String url, Object... option) {
        setUp(Collections.singletonList(QSVideo.Build(url == null ? "" : url).build()), option);
    }

    public void setUp(QSVideo video, Object... option) {
        setUp(Collections.singletonList(video), option);
    }

    public void setUp(List<QSVideo> videos, Object... option) {
        if (videos == null || videos.isEmpty()) return;
        release();
        videoList = new ArrayList<>(videos);
        definitionIndex = 0;
        this.option = option;
        applyVideo(videoList.get(0));
        setStateAndMode(STATE_NORMAL, currentMode);
    }

    private void applyVideo(QSVideo video) {
        nowPlayVideo = video;
        url = video.url();
        headers = video.headers();
    }

    public String getUrl() {
        return url;
    }

    public List<QSVideo> getVideoList() {
        return videoList;
    }

    public void setDecodeMedia(Class<? extends BaseMedia> media) {
        if (media != null) decodeMedia = media;
    }

    public BaseMedia getMedia() {
        return iMedia;
    }

    public void setPlayListener(PlayListener listener) {
        playListener = listener;
    }

    /** Plays another definition of the video from where it is now. */
    public void switchVideo(int index) {
        if (index < 0 || index >= videoList.size()) return;
        int position = getPosition();
        definitionIndex = index;
        applyVideo(videoList.get(index));
        if (currentState == STATE_PLAYING || currentState == STATE_PAUSE) {
            seekToInAdvance = position;
            releaseMedia();
            prepare(STATE_PREPARING_SWITCH);
        }
    }

    // ---------------------------------------------------------------- control

    /** Starts or resumes playing. */
    public void play() {
        if (TextUtils.isEmpty(url)) return;
        if (currentState == STATE_PAUSE && iMedia != null) {
            ConfigManage.onPlay(this);
            iMedia.doPlay();
            setStateAndMode(STATE_PLAYING, currentMode);
            onEvent(EVENT_PLAY);
        } else if (currentState == STATE_NORMAL || currentState == STATE_AUTO_COMPLETE || currentState == STATE_ERROR) {
            if (!Util.isWifiConnected(getContext()) && showWifiDialog()) return;
            prepareMediaPlayer();
        }
    }

    public void pause() {
        if (currentState == STATE_PLAYING && iMedia != null) {
            iMedia.doPause();
            setStateAndMode(STATE_PAUSE, currentMode);
            onEvent(EVENT_PAUSE);
        }
    }

    public void prepareMediaPlayer() {
        seekToInAdvance = 0;
        prepare(STATE_PREPARING);
    }

    private void prepare(int state) {
        releaseMedia();
        ConfigManage.onPlay(this);
        try {
            iMedia = decodeMedia.getConstructor(IMediaCallback.class).newInstance(this);
        } catch (Exception e) {
            iMedia = new AndroidMedia(this);
        }
        addTextureView();
        setStateAndMode(state, currentMode);
        onEvent(EVENT_PREPARE_START);
        if (iMedia.doPrepare(getContext(), url, headers, option) && surface != null) iMedia.setSurface(surface);
    }

    public void seekTo(int msec) {
        if (iMedia != null) iMedia.seekTo(msec);
    }

    public boolean isPlaying() {
        return currentState == STATE_PLAYING && iMedia != null && iMedia.isPlaying();
    }

    public int getPosition() {
        return iMedia == null ? 0 : iMedia.getCurrentPosition();
    }

    public int getDuration() {
        return iMedia == null ? 0 : iMedia.getDuration();
    }

    public int getCurrentState() {
        return currentState;
    }

    public int getCurrentMode() {
        return currentMode;
    }

    private void releaseMedia() {
        if (iMedia != null) {
            iMedia.release();
            iMedia = null;
        }
    }

    public void release() {
        releaseMedia();
        removeTextureView();
        if (currentState != STATE_NORMAL) {
            setStateAndMode(STATE_NORMAL, currentMode);
            onEvent(EVENT_RELEASE);
        }
    }

    /** Releases the decoder off the main thread (releasing can block). */
    public void releaseInThread() {
        final BaseMedia media = iMedia;
        iMedia = null;
        if (media != null) new Thread(media::release).start();
        release();
    }

    public void destroy() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) quitWindowFullscreen();
        release();
        mHandler.removeCallbacksAndMessages(null);
        ConfigManage.remove(this);
    }

    // ---------------------------------------------------------------- window

    public void enterWindowFullscreen() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) return;
        Activity activity = Util.scanForActivity(getContext());
        if (activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        oldParent = (ViewGroup) getParent();
        if (oldParent != null) {
            oldIndex = oldParent.indexOfChild(this);
            oldLayoutParams = getLayoutParams();
            oldParent.removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (enterFullMode == 0) {
            oldOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        setStateAndMode(currentState, MODE_WINDOW_FULLSCREEN);
    }

    /** Leaves full screen; false when it was not in full screen. */
    public boolean quitWindowFullscreen() {
        if (currentMode != MODE_WINDOW_FULLSCREEN) return false;
        Activity activity = Util.scanForActivity(getContext());
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (oldParent != null) {
            oldParent.addView(this, Math.min(oldIndex, oldParent.getChildCount()), oldLayoutParams);
            oldParent = null;
        }
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (enterFullMode == 0) activity.setRequestedOrientation(oldOrientation);
        }
        setStateAndMode(currentState, MODE_WINDOW_NORMAL);
        return true;
    }

    /** True when it took the back press (left full screen). */
    public boolean onBackPressed() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            quitWindowFullscreen();
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- state

    public void setStateAndMode(int state, int mode) {
        boolean stateChanged = state != currentState, modeChanged = mode != currentMode;
        currentState = state;
        currentMode = mode;
        setUIWithStateAndMode(state, mode);
        if (playListener != null) {
            if (stateChanged) playListener.onStatus(state);
            if (modeChanged) playListener.onMode(mode);
        }
    }

    protected void onEvent(int what, Integer... extra) {
        if (playListener != null) playListener.onEvent(what, extra);
    }

    protected abstract void setUIWithStateAndMode(int state, int mode);

    /** Asks before playing on a mobile network; true when a dialog is shown (it starts the play itself). */
    public abstract boolean showWifiDialog();

    public abstract void onBuffering(boolean buffering);

    // ---------------------------------------------------------------- surface

    private void addTextureView() {
        removeTextureView();
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        videoView.addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, android.view.Gravity.CENTER));
    }

    private void removeTextureView() {
        if (textureView != null) {
            videoView.removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        if (iMedia != null) iMedia.setSurface(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    // ---------------------------------------------------------------- decoder callbacks

    @Override
    public void onPrepared(BaseMedia media) {
        if (media != iMedia) return;
        onEvent(EVENT_PREPARE_END);
        if (seekToInAdvance > 0) {
            media.seekTo(seekToInAdvance);
            seekToInAdvance = 0;
        }
        if (noPlayInAdvance) {
            noPlayInAdvance = false;
            setStateAndMode(STATE_PAUSE, currentMode);
        } else {
            media.doPlay();
            setStateAndMode(STATE_PLAYING, currentMode);
            onEvent(EVENT_PLAY);
        }
    }

    @Override
    public void onCompletion(BaseMedia media) {
        if (media != iMedia) return;
        setStateAndMode(STATE_AUTO_COMPLETE, currentMode);
        onEvent(EVENT_COMPLETION);
    }

    @Override
    public void onSeekComplete(BaseMedia media) {
    }

    @Override
    public void onBufferingUpdate(BaseMedia media, int percent) {
    }

    @Override
    public boolean onInfo(BaseMedia media, int what, int extra) {
        if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            onBuffering(true);
            onEvent(EVENT_BUFFERING_START);
        } else if (what == android.media.MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            onBuffering(false);
            onEvent(EVENT_BUFFERING_END);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(BaseMedia media, int width, int height) {
        onEvent(EVENT_VIDEOSIZECHANGE, width, height);
    }

    @Override
    public void onError(BaseMedia media, int what, int extra) {
        if (media != iMedia && iMedia != null) return;
        releaseMedia();
        setStateAndMode(STATE_ERROR, currentMode);
        onEvent(EVENT_ERROR, what, extra);
    }
}
