/*
 * Binds a layout's controls to the player base class and keeps them in step with playback. The
 * constructor inflates getLayoutId() and looks up every control by id. Any id may be missing from
 * the layout, so every use of a control is null-checked. Clicks, seek bar drags and frame touches
 * are routed into this class. Each state change from the base class passes through
 * setUIWithStateAndMode: it redraws through the subclass, restarts a 500 ms progress loop while
 * playing and arms a timer that hides the controls. In window full screen, horizontal swipes seek
 * and vertical swipes set volume or brightness, and the subclass draws the dialogs.
 */
package com.component.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.gnweather.fuqi.R;

import java.util.List;

/**
 * The video view with its controls: play buttons, seek bars, times, full screen, the hiding of the controls, and the
 * swipe gestures of full screen (seek, volume, brightness). The layout ({@link #getLayoutId()}) holds the views by id.
 */
public abstract class QSVideoViewHelp extends QSVideoView implements SeekBar.OnSeekBarChangeListener {

    /** What the controls report besides the play states. */
    public interface OnEventListener {
        void onPause();

        void onEnterFull();

        void onQuitFull();
    }

    public ImageView startButton, startButton2, startButton_full;
    public View fullscreenButton, fullscreenButton_full, backView, floatCloseView;
    public SeekBar seekBar, seekBar_full;
    public ProgressBar progressBar;
    public TextView currentTimeTextView, totalTimeTextView, currentTimeTextView_full, totalTimeTextView_full;
    public TextView titleTextView, titleTextView_full;

    /** Time after which the controls hide, ms. */
    public int controlUIHideTime = 2500;
    /**
     * Whether the controls are shown now; a tap on the frame toggles it and the hide timer clears
     * it.
     */
    public boolean isShowControlView = false;
    /** Runs the view's own reactions to its buttons; the subclass calls it from its click listeners. */
    public View.OnClickListener myOnClickListener;
    /**
     * Optional: every call through it is null-checked, so null simply means nothing is reported.
     */
    protected OnEventListener eventListener;

    /**
     * Hide timer body, posted by startDismissControlViewTimer; it clears the flag before asking
     * the subclass to hide, so the next tap on the frame shows the controls again.
     */
    private final Runnable dismissControlRunnable = () -> {
        isShowControlView = false;
        dismissControlView(currentState, currentMode);
    };
    /**
     * Refreshes bars and times, then reposts itself after 500 ms only while the state is still
     * STATE_PLAYING, so the loop ends by itself on pause, error or completion.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (currentState == STATE_PLAYING) mHandler.postDelayed(this, 500);
        }
    };

    public QSVideoViewHelp(Context context) {
        this(context, null);
    }

    public QSVideoViewHelp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Lookups run after inflation, and an id absent from the layout leaves its field null. Only
     * startButton2, floatCloseView and the two seek bars get listeners here; the subclass is
     * expected to pass the other buttons' clicks to myOnClickListener.
     */
    public QSVideoViewHelp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, getLayoutId(), this);
        startButton = findViewById(R.id.start);
        startButton2 = findViewById(R.id.start2);
        startButton_full = findViewById(R.id.start_full);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton_full = findViewById(R.id.fullscreen_full);
        backView = findViewById(R.id.back);
        floatCloseView = findViewById(R.id.float_close);
        seekBar = findViewById(R.id.bottom_seek_progress);
        seekBar_full = findViewById(R.id.bottom_seek_progress_full);
        progressBar = findViewById(R.id.bottom_progressbar);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        currentTimeTextView_full = findViewById(R.id.current_full);
        totalTimeTextView_full = findViewById(R.id.total_full);
        titleTextView = findViewById(R.id.title);
        titleTextView_full = findViewById(R.id.title_full);
        myOnClickListener = this::onControlClick;
        if (startButton2 != null) startButton2.setOnClickListener(myOnClickListener);
        if (floatCloseView != null) floatCloseView.setOnClickListener(myOnClickListener);
        if (seekBar != null) seekBar.setOnSeekBarChangeListener(this);
        if (seekBar_full != null) seekBar_full.setOnSeekBarChangeListener(this);
        // Every touch on the frame goes to onFrameTouch, which acts only in window full screen.
        videoView.setOnTouchListener(this::onFrameTouch);
    }

    public abstract int getLayoutId();

    /** Shows the views of a state and mode (see QSVideoView's STATE_ and MODE_). */
    public abstract void changeUiWithStateAndMode(int state, int mode);

    public abstract void dismissControlView(int state, int mode);

    public abstract void popDefinition(View from, List<QSVideo> videoList, int defIndex);

    public abstract boolean showProgressDialog(int deltaX, int currentPositionInt, int durationInt);

    public abstract boolean dismissProgressDialog();

    public abstract boolean showVolumeDialog(int percent, int max);

    public abstract boolean dismissVolumeDialog();

    public abstract boolean showBrightnessDialog(int percent, int max);

    public abstract boolean dismissBrightnessDialog();

    public abstract void doubleClick();

    public void setEventListener(OnEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void setUp(List<QSVideo> videos, Object... option) {
        super.setUp(videos, option);
        // With no current video after setUp the title is null, which clears both title views.
        String title = nowPlayVideo == null ? null : nowPlayVideo.title();
        if (titleTextView != null) titleTextView.setText(title);
        if (titleTextView_full != null) titleTextView_full.setText(title);
    }

    @Override
    protected void setUIWithStateAndMode(int state, int mode) {
        changeUiWithStateAndMode(state, mode);
        // Any pending loop is removed first, so repeated PLAYING states never run two progress
        // loops at once.
        mHandler.removeCallbacks(progressRunnable);
        if (state == STATE_PLAYING) {
            mHandler.post(progressRunnable);
            startDismissControlViewTimer(controlUIHideTime);
        } else {
            cancelDismissControlViewTimer();
            // NORMAL redraws the bars and times from the player's current position and duration;
            // the other non-playing states keep the last values shown.
            if (state == STATE_NORMAL) updateProgress();
        }
    }

    @Override
    public void pause() {
        // Read before super.pause(), so onPause is reported only when playback was running at the
        // moment of the call.
        boolean wasPlaying = currentState == STATE_PLAYING;
        super.pause();
        if (wasPlaying && eventListener != null) eventListener.onPause();
    }

    @Override
    public void enterWindowFullscreen() {
        super.enterWindowFullscreen();
        if (eventListener != null) eventListener.onEnterFull();
    }

    @Override
    public boolean quitWindowFullscreen() {
        boolean quit = super.quitWindowFullscreen();
        // onQuitFull fires only when the base class reports that it really left full screen.
        if (quit && eventListener != null) eventListener.onQuitFull();
        return quit;
    }

    /** Play button: starts, pauses or resumes. */
    public void clickPlay() {
        switch (currentState) {
            case STATE_PLAYING:
                pause();
                break;
            // While preparing, a click flips noPlayInAdvance instead of calling play, so a second
            // click undoes the first.
            case STATE_PREPARING:
            case STATE_PREPARING_SWITCH:
                noPlayInAdvance = !noPlayInAdvance;
                break;
            default:
                // Every other state reports EVENT_CLICK_PLAY to listeners first and then calls
                // play.
                onEvent(EVENT_CLICK_PLAY);
                play();
        }
    }

    protected void onControlClick(View view) {
        int id = view.getId();
        // Buttons are matched by reference to the fields looked up in the constructor.
        if (view == startButton || view == startButton2 || view == startButton_full) {
            clickPlay();
        } else if (view == fullscreenButton) {
            enterWindowFullscreen();
        } else if (view == fullscreenButton_full || view == backView) {
            // In full screen, both the full-screen button and back leave full screen; outside it,
            // only the view with id back forwards to the activity's back press.
            if (currentMode == MODE_WINDOW_FULLSCREEN) quitWindowFullscreen();
            else {
                Activity activity = QjUtil.scanForActivity(getContext());
                if (activity != null && id == R.id.back) activity.onBackPressed();
            }
        } else if (view == floatCloseView) {
            release();
        } else if (view == videoView) {
            if (currentState == STATE_PLAYING || currentState == STATE_PAUSE) {
                if (isShowControlView) {
                    cancelDismissControlViewTimer();
                    isShowControlView = false;
                    dismissControlView(currentState, currentMode);
                } else {
                    isShowControlView = true;
                    changeUiWithStateAndMode(currentState, currentMode);
                    if (currentState == STATE_PLAYING) startDismissControlViewTimer(controlUIHideTime);
                }
            } else if (currentState == STATE_NORMAL || currentState == STATE_ERROR || currentState == STATE_AUTO_COMPLETE) {
                clickPlay();
            }
        }
    }

    public void startDismissControlViewTimer(int delay) {
        // The pending hide is removed first, so each call restarts the countdown instead of adding
        // a second one.
        mHandler.removeCallbacks(dismissControlRunnable);
        mHandler.postDelayed(dismissControlRunnable, delay);
    }

    public void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(dismissControlRunnable);
    }

    protected void updateProgress() {
        int position = getPosition(), duration = getDuration();
        // Percent from 0 to 100 in long arithmetic: position 30000 ms of 120000 ms gives 25. The
        // int product would overflow past about 21.4 million ms. A duration of zero or less gives
        // 0.
        int progress = duration > 0 ? (int) (position * 100L / duration) : 0;
        for (SeekBar bar : new SeekBar[]{seekBar, seekBar_full}) {
            // A bar the user is holding is skipped, so the loop does not pull the thumb back
            // during a drag.
            if (bar != null && !bar.isPressed()) bar.setProgress(progress);
        }
        if (progressBar != null) progressBar.setProgress(progress);
        String now = QjUtil.stringForTime(position), total = QjUtil.stringForTime(duration);
        if (currentTimeTextView != null) currentTimeTextView.setText(now);
        if (currentTimeTextView_full != null) currentTimeTextView_full.setText(now);
        if (totalTimeTextView != null) totalTimeTextView.setText(total);
        if (totalTimeTextView_full != null) totalTimeTextView_full.setText(total);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags change the time text, to the time under the thumb: 40 of 100 on a 90000 ms
        // video shows 00:36. The actual seek waits until the bar is released.
        if (fromUser) {
            String now = QjUtil.stringForTime((int) (getDuration() * (long) progress / 100));
            if (currentTimeTextView != null) currentTimeTextView.setText(now);
            if (currentTimeTextView_full != null) currentTimeTextView_full.setText(now);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Keeps the controls on screen for the whole drag.
        cancelDismissControlViewTimer();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (currentState == STATE_PLAYING || currentState == STATE_PAUSE) {
            // The seek applies only when playing or paused; in other states the bar moves without
            // seeking.
            seekTo((int) (getDuration() * (long) seekBar.getProgress() / 100));
        }
        // Restarts the hide countdown that onStartTrackingTouch cancelled, but only while playing.
        if (currentState == STATE_PLAYING) startDismissControlViewTimer(controlUIHideTime);
    }

    // ---------------------------------------------------------------- gestures of full screen

    private float downX, downY;
    /**
     * The gesture is chosen once per touch, at the first move past the slop, and kept until up or
     * cancel.
     */
    private int gesture; // 0 none, 1 seek, 2 volume, 3 brightness
    /**
     * These are captured when the gesture is chosen, so each move is measured from the start of
     * the touch rather than added to the last move.
     */
    private int downPosition, seekDelta, downVolume;
    private float downBrightness;

    private boolean onFrameTouch(View v, MotionEvent event) {
        // Outside window full screen this returns false at once, which leaves every touch to
        // normal click handling.
        if (currentMode != MODE_WINDOW_FULLSCREEN) return false;
        // Offsets from the down point; on ACTION_DOWN they still use the previous touch's point
        // and are not used.
        float dx = event.getX() - downX, dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                gesture = 0;
                // Returning false lets the down still reach the view's own handling, so a plain
                // tap can still become a click.
                return false;
            case MotionEvent.ACTION_MOVE:
                // A move must pass 20 dp to count as a gesture; at density 2.75 that is 55 px.
                int slop = QjUtil.dp2px(getContext(), 20);
                if (gesture == 0) {
                    // Horizontal wins when both axes pass in the same move. Seeking needs playing
                    // or paused; otherwise a wide move can still become vertical once dy passes.
                    if (Math.abs(dx) > slop && (currentState == STATE_PLAYING || currentState == STATE_PAUSE)) {
                        gesture = 1;
                        downPosition = getPosition();
                    } else if (Math.abs(dy) > slop) {
                        // Going down on the right half of the view adjusts volume, and on the left
                        // half brightness.
                        gesture = downX > getWidth() / 2f ? 2 : 3;
                        downVolume = QjUtil.getCurrentMusicStreamVolume(getContext());
                        Activity activity = QjUtil.scanForActivity(getContext());
                        downBrightness = activity == null ? 0.5f : activity.getWindow().getAttributes().screenBrightness;
                        // With no activity, or a negative window brightness (the window follows
                        // the system setting), the swipe starts from 0.5.
                        if (downBrightness < 0) downBrightness = 0.5f;
                    }
                }
                int duration = getDuration();
                if (gesture == 1 && duration > 0) {
                    // The full width maps to the whole duration: with width 1000 px, duration
                    // 60000 ms and dx 250, the delta is 15000 ms. The clamp keeps the target
                    // within 0..duration, so from 50000 ms a delta of +15000 becomes +10000.
                    seekDelta = (int) (dx * duration / Math.max(1, getWidth()));
                    seekDelta = Math.max(-downPosition, Math.min(seekDelta, duration - downPosition));
                    showProgressDialog(seekDelta, downPosition, duration);
                } else if (gesture == 2) {
                    int max = QjUtil.getMaxMusicStreamVolume(getContext());
                    // A swipe up the full height adds max steps. With max 15, height 1000, start
                    // volume 5 and dy -500, the volume is 5 + 7 = 12, shown as 80 percent. max is
                    // at least 1, so the percent never divides by zero.
                    int volume = Math.max(0, Math.min(max, downVolume + (int) (-dy * max / Math.max(1, getHeight()))));
                    QjUtil.setMusicStreamVolume(getContext(), volume);
                    showVolumeDialog(volume * 100 / max, 100);
                } else if (gesture == 3) {
                    Activity activity = QjUtil.scanForActivity(getContext());
                    if (activity != null) {
                        // Swiping up brightens by the fraction of height moved: 0.5 with dy -250
                        // over 1000 px gives 0.75. The floor of 0.01 stops the brightness from
                        // reaching zero.
                        float b = Math.max(0.01f, Math.min(1f, downBrightness - dy / Math.max(1, getHeight())));
                        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                        lp.screenBrightness = b;
                        activity.getWindow().setAttributes(lp);
                        showBrightnessDialog((int) (b * 100), 100);
                    }
                }
                // Returning true once a gesture is chosen consumes the moves, so they do not also
                // end as a click.
                return gesture != 0;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gesture == 1) {
                    dismissProgressDialog();
                    // The seek happens only on lift or cancel, to the last clamped target shown in
                    // the dialog.
                    seekTo(downPosition + seekDelta);
                } else if (gesture == 2) {
                    dismissVolumeDialog();
                } else if (gesture == 3) {
                    dismissBrightnessDialog();
                }
                // Reset so that the next touch starts with no gesture.
                boolean took = gesture != 0;
                gesture = 0;
                return took;
        }
        return false;
    }
}
