/*
 * Extends a shared video-view helper with this app's layout. It maps each playback state and
 * window mode to a set of visible overlay views, and it forwards taps and seek gestures to two
 * optional listener interfaces. The three-argument constructor runs initView once, which binds the
 * layout's views, registers the swappable ones in changeViews and wires click and seek handlers;
 * the constructor then draws the normal state. showChangeViews is the common step behind state
 * changes: it hides every registered view and then reveals the ones chosen. Volume, brightness and
 * seek gestures use popup windows that are built on first use and reused afterwards.
 */
package com.component.osvideoplayer;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.videoplayer.QSVideo;
import com.component.videoplayer.QSVideoViewHelp;
import com.component.videoplayer.QjUtil;
import com.component.videoplayer.VideoPopWindow;
import com.component.videoplayer.cache.QjProxy;
import com.gnweather.fuqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class XtQSVideoView extends QSVideoViewHelp {

    public ViewGroup ll_definition;
    public TextView ll_order_desc;
    public ImageView ll_order_tips;
    public ViewGroup ll_order;
    public ViewGroup ll_feedback;

    /**
     * Stays true until the playing or paused branch of changeUiWithStateAndMode first runs. While
     * it is true, the playing state keeps the default cover visible and schedules both covers to
     * hide 500 ms later.
     */
    private boolean mFirstPlay = true;

    public ViewGroup topContainer;
    public ViewGroup bottomContainer;
    public ViewGroup topContainer_full;
    public ViewGroup bottomContainer_full;

    public ViewGroup bufferingContainer;
    public ViewGroup loadingContainer;
    public ViewGroup retryContainer;
    private TextView retryText;

    public TextView tv_play_count;
    public TextView tv_toast;

    public ImageView coverImageView;
    public ImageView defaultCoverImageView;

    /**
     * Every view here is hidden by showChangeViews before its arguments are revealed. Views left
     * out of the list, such as bufferingContainer, tv_toast, sb_voice and startButton2, keep their
     * visibility across state changes unless code sets them directly.
     */
    public List<View> changeViews;
    public SeekBar sb_voice;

    /**
     * When false, showChangeViews hides the seek bars, progress bar, retry container and all four
     * bars after every state change, and dismissControlView stops revealing progressBar.
     */
    private boolean isShowOperationViews = true;

    /**
     * Both listeners are null by default, and every forwarding site checks for null. With none
     * set, taps reach only myOnClickListener.
     */
    public OnVideoViewClickListener onVideoViewClickListener = null;
    public OnStateChangeListener onStateChangeListener = null;

    public XtQSVideoView(Context context) {
        this(context, null);
    }

    public XtQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The two shorter constructors chain here. initView must run before the initial normal-state
     * UI is drawn, because that drawing uses the view fields initView assigns.
     */
    public XtQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        setUIWithStateAndMode(STATE_NORMAL, currentMode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_video_view;
    }

    /**
     * progressBar, the buttons, backView and videoView are inherited fields, so they must already
     * be bound when this runs, or the setOnClickListener calls below would throw.
     */
    public void initView() {
        topContainer = (ViewGroup) findViewById(R.id.layout_top);
        bottomContainer = (ViewGroup) findViewById(R.id.layout_bottom);
        topContainer_full = (ViewGroup) findViewById(R.id.layout_top_full);
        bottomContainer_full = (ViewGroup) findViewById(R.id.layout_bottom_full);

        bufferingContainer = (ViewGroup) findViewById(R.id.buffering_container);
        loadingContainer = (ViewGroup) findViewById(R.id.loading_container);
        retryContainer = (ViewGroup) findViewById(R.id.retry_container);
        retryText = (TextView) findViewById(R.id.retry_text);
        sb_voice = (SeekBar) findViewById(R.id.sb_voice);

        ll_feedback = (ViewGroup) findViewById(R.id.ll_feedback);
        ll_definition = (ViewGroup) findViewById(R.id.ll_definition);
        ll_order = (ViewGroup) findViewById(R.id.ll_order);
        ll_order_desc = (TextView) findViewById(R.id.ll_order_desc);
        ll_order_tips = (ImageView) findViewById(R.id.ll_order_tips);

        tv_toast = (TextView) findViewById(R.id.tv_toast);
        tv_play_count = (TextView) findViewById(R.id.tv_play_count);
        coverImageView = (ImageView) findViewById(R.id.cover);
        defaultCoverImageView = (ImageView) findViewById(R.id.default_cover);

        changeViews = new ArrayList<>();
        changeViews.add(findViewById(R.id.layout_top));
        changeViews.add(findViewById(R.id.layout_bottom));
        changeViews.add(findViewById(R.id.layout_top_full));
        changeViews.add(findViewById(R.id.layout_bottom_full));
        changeViews.add(loadingContainer);
        changeViews.add(retryContainer);
        changeViews.add(coverImageView);
        changeViews.add(defaultCoverImageView);
        changeViews.add(progressBar);

        // Runs before sb_voice gets its change listener, so this initial setProgress does not
        // reach mCurProcess, which stays 0 until the user drags the bar.
        setSeekBarProgress(getContext());

        setEventListener(new OnEventListener() {

            @Override
            public void onPause() {
                // Cancels a pending toast-hide so the toast keeps its current visibility while
                // playback is paused.
                mHandler.removeCallbacks(toastRunnable);
            }

            @Override
            public void onEnterFull() {
                if (onStateChangeListener != null) {
                    onStateChangeListener.onEnterFull();
                }
            }

            @Override
            public void onQuitFull() {
                if (onStateChangeListener != null) {
                    onStateChangeListener.onQuitFull();
                }
            }

        });

        // Each tap handler reports the click to Tracker first and then calls the matching listener
        // method if a listener is set.
        ll_feedback.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFeedbackClick(view);
        });

        ll_definition.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onDefinitionClick(view);
        });

        ll_order.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
        });

        // Both fullscreen buttons call the typed listener first and then the generic
        // myOnClickListener. Either one may be absent.
        fullscreenButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onEnterFullClick(view);
            if (myOnClickListener != null)
                myOnClickListener.onClick(view);
        });

        fullscreenButton_full.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onQuitFullClick(view);
            if (myOnClickListener != null)
                myOnClickListener.onClick(view);
        });

        backView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFullBackClick(view);
            if (myOnClickListener != null)
                myOnClickListener.onClick(view);
        });

        startButton.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onPlayOrPauseClick(view);
            if (myOnClickListener != null)
                myOnClickListener.onClick(view);
        });

        startButton_full.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFullPlayOrPauseClick(view);
            if (myOnClickListener != null)
                myOnClickListener.onClick(view);
        });

        // A tap on the video surface is one listener call whose target depends on currentMode,
        // followed by the generic click.
        videoView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (onVideoViewClickListener != null) {
                // 101: full screen mode
                if (currentMode == MODE_WINDOW_FULLSCREEN) {
                    onVideoViewClickListener.onFullFrameClick(view);
                } else {
                    onVideoViewClickListener.onFrameClick(view);
                }
            }
            if (myOnClickListener != null)
                myOnClickListener.onClick(view);
        });

        // sb_voice caches every progress change and reports only on finger lift. Dragging from 30
        // to 70 therefore produces one onSeekChanged(70). setSeekBarProgress treats its value as a
        // percentage of the maximum volume.
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mCurProcess = progress;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Tracker.onStopTrackingTouch(seekBar);
                if (onVideoViewClickListener != null) {
                    onVideoViewClickListener.onSeekChanged(mCurProcess);
                }
            }
        });
    }

    /**
     * False by default, which makes showWifiDialog return false without showing anything.
     */
    public boolean isShowWifiDialog = false;

    public boolean isWaitPreparing() {
        return currentState == STATE_PREPARING_SWITCH;
    }

    @Override
    public boolean onBackPressed() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFullBackPressed();
        }
        return super.onBackPressed();
    }

    @Override
    public void changeUiWithStateAndMode(int state, int mode) {
        changeToastParam(mode);
        switch (state) {
            case STATE_NORMAL:
                showChangeViews(coverImageView, defaultCoverImageView, startButton2);
                break;
            case STATE_PREPARING:
            case STATE_PREPARING_SWITCH:
                showChangeViews(coverImageView, defaultCoverImageView, loadingContainer);
                break;
            case STATE_PLAYING:
            case STATE_PAUSE:
                // Modes below 102 show the bottom bar; 101 uses the full screen variant
                showChangeViews(startButton2, mFirstPlay || state == STATE_PAUSE ? defaultCoverImageView : null, mode < MODE_WINDOW_FLOAT_SYS ? (mode == MODE_WINDOW_FULLSCREEN ? bottomContainer_full : bottomContainer) : null, mode == MODE_WINDOW_FULLSCREEN ? topContainer_full : topContainer);
                if (mFirstPlay && state == STATE_PLAYING) {
                    // Hides both covers after 500 ms. coverImageView is already hidden by
                    // showChangeViews, so the visible effect is on the default cover.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(View.GONE);
                            coverImageView.setVisibility(View.GONE);
                        }
                    }, 500);
                }
                // Cleared on the first pass through either playing or paused. A first pass that is
                // a pause therefore never schedules the delayed hide.
                mFirstPlay = false;
                break;
            case STATE_AUTO_COMPLETE:
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                break;
            case STATE_ERROR:
                // Calls QjProxy.deleteCacheVideo before showing the same covers and retry
                // container used for completion.
                QjProxy.deleteCacheVideo();
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                break;
        }
        updateViewImage(state, mode);
        // Runs after every state change, so the float close button follows the mode even where no
        // state branch matched.
        floatCloseView.setVisibility(mode >= MODE_WINDOW_FLOAT_SYS ? View.VISIBLE : View.GONE);
    }

    @Override
    public void doubleClick() {

    }

    @Override
    public void dismissControlView(int state, int mode) {
        bottomContainer.setVisibility(View.GONE);
        topContainer.setVisibility(View.GONE);
        bottomContainer_full.setVisibility(View.GONE);
        topContainer_full.setVisibility(View.GONE);
        if (state != STATE_PAUSE && startButton2 != null)
            startButton2.setVisibility(View.GONE);
        if (state != STATE_AUTO_COMPLETE) {
            if (isShowOperationViews) progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
        if (mode >= MODE_WINDOW_FLOAT_SYS) floatCloseView.setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar == this.seekBar) {
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
        } else if (seekBar == this.seekBar_full) {
            if (onVideoViewClickListener != null)
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
        }
        super.onStopTrackingTouch(seekBar);
    }

    private int mCurProcess = 0;
    private int mVideoCurProcess = 0;

    @Override
    public void onBuffering(boolean isBuffering) {
        // bufferingContainer is outside changeViews, so buffering shows on top of whatever the
        // current state displays.
        bufferingContainer.setVisibility(isBuffering ? View.VISIBLE : View.GONE);
    }

    private int maxVolume;

    /**
     * Public, so it can be called again to resync the bar with the system. Example: a maximum of
     * 15 and a current volume of 6 give 6*100/15 = 40. Integer division truncates, so 7 gives 46.
     */
    public void setSeekBarProgress(Context mContext) {
        maxVolume = QjUtil.getMaxMusicStreamVolume(mContext);
        int currentVolume = QjUtil.getCurrentMusicStreamVolume(mContext);
        // Volume as a percentage of the maximum
        sb_voice.setProgress(currentVolume * 100 / maxVolume);
    }

    /**
     * Only overwrites the state field. No UI is redrawn until a later state change.
     */
    public void handSetCurrentPlayState(int state) {
        currentState = state;
    }

    /**
     * Suppresses the control view, then picks one of three cases. Preparing sets noPlayInAdvance
     * and shows the covers and play button. A switch in progress drops back to the normal state.
     * Anything else pauses and shows only startButton2.
     */
    public void pauseAuto() {
        isShowControlView = false;
        if (currentState == STATE_PREPARING) {
            noPlayInAdvance = true;
            showChangeViews(coverImageView, defaultCoverImageView, startButton2);
        } else if (currentState == STATE_PREPARING_SWITCH) {
            setStateAndMode(STATE_NORMAL, currentMode);
        } else {
            pause();
            showChangeViews(startButton2);
        }
    }

    /**
     * Clears the flag pauseAuto sets. A preparing state is re-entered through setStateAndMode
     * instead of calling play.
     */
    public void playAuto() {
        noPlayInAdvance = false;
        if (currentState == STATE_PREPARING) {
            setStateAndMode(STATE_PREPARING, currentMode);
        } else {
            play();
        }
    }

    /**
     * Only STATE_PLAYING shows the pause icon. Every other state, including buffering-free
     * preparing and errors, shows the play icon on each non-null start button.
     */
    public void updateViewImage(int state, int mode) {
        if (startButton != null)
            startButton.setImageResource(state == STATE_PLAYING ? R.drawable.os_click_pause_selector : R.drawable.os_click_play_selector);
        if (startButton_full != null)
            startButton_full.setImageResource(state == STATE_PLAYING ? R.drawable.os_click_pause_selector : R.drawable.os_click_play_selector);
        if (startButton2 != null)
            startButton2.setImageResource(state == STATE_PLAYING ? R.drawable.os_click_pause_selector : R.drawable.os_click_play_selector);
    }

    /**
     * Arguments that are null are skipped, which lets callers pass conditional nulls. Because all
     * views are hidden before any are shown, a view that is both registered and passed ends up
     * visible. The operation-view override runs last and wins.
     */
    public void showChangeViews(View... view) {
        for (View v : changeViews) {
            if (v != null) v.setVisibility(View.GONE);
        }
        for (View v : view) {
            if (v != null) v.setVisibility(View.VISIBLE);
        }
        if (!isShowOperationViews) {
            seekBar.setVisibility(View.GONE);
            seekBar_full.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            retryContainer.setVisibility(View.GONE);
            bottomContainer.setVisibility(View.GONE);
            topContainer.setVisibility(View.GONE);
            bottomContainer_full.setVisibility(View.GONE);
            topContainer_full.setVisibility(View.GONE);
        }
    }

    /**
     * Hides tv_toast when it runs. onPause cancels it through mHandler.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) tv_toast.setVisibility(View.GONE);
        }
    };

    @Override
    public void switchVideo(int pos) {
        super.switchVideo(pos);
        tv_play_count.setText(nowPlayVideo.playCount());
    }

    @Override
    public void popDefinition(View v, List<QSVideo> videos, int nowPos) {
        VideoPopWindow podcastPopWindow = new VideoPopWindow(getContext(), videos, nowPos);
        podcastPopWindow.setOnItemListener(new VideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int pos) {
                switchVideo(pos);
            }
        });
        podcastPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        podcastPopWindow.showTop(v);
        cancelDismissControlViewTimer();
    }

    /**
     * The tips icon's selected state mirrors isLoop. Because isLoop is unboxed, a null argument
     * throws NullPointerException.
     */
    public void updatePlaytypeUI(Boolean isLoop) {
        if (isLoop) {
            ll_order_tips.setSelected(true);
            ll_order_desc.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        } else {
            ll_order_tips.setSelected(false);
            ll_order_desc.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Full screen gets 16dp text with 16dp horizontal and 10dp vertical padding. Every other mode
     * gets 14dp text with 12dp and 5dp padding.
     */
    private void changeToastParam(int mode) {
        if (tv_toast != null) {
            Context context = getContext();
            if (mode == MODE_WINDOW_FULLSCREEN) {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
                tv_toast.setPadding(QjUtil.dp2px(context, 16f), QjUtil.dp2px(context, 10f), QjUtil.dp2px(context, 16f), QjUtil.dp2px(context, 10f));
            } else {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
                tv_toast.setPadding(QjUtil.dp2px(context, 12f), QjUtil.dp2px(context, 5f), QjUtil.dp2px(context, 12f), QjUtil.dp2px(context, 5f));
            }
        }
    }

    /**
     * Relays full-screen enter and quit events from the base event listener.
     */
    public interface OnStateChangeListener {

        void onEnterFull();

        void onQuitFull();
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    /**
     * One callback per control. Seek callbacks receive the progress value cached at the moment the
     * finger lifts.
     */
    public interface OnVideoViewClickListener {

        void onFeedbackClick(View view);

        void onDefinitionClick(View view);

        void onOrderClick(View desc, View tips);

        void onEnterFullClick(View view);

        void onFrameClick(View view);

        void onPlayOrPauseClick(View view);

        void onFullFrameClick(View view);

        void onFullBackClick(View view);

        void onFullPlayOrPauseClick(View view);

        void onQuitFullClick(View view);

        void onVideoSeekChanged(int progress);

        void onFullVideoSeekChanged(int progress);

        void onSeekChanged(int progress);

        void onFullBackPressed();

    }

    public void setOnVideoViewClickListener(OnVideoViewClickListener ovvcListener) {
        this.onVideoViewClickListener = ovvcListener;
    }

    /**
     * Only stores the flag. It takes effect at the next showChangeViews or dismissControlView.
     */
    public void setIsShowOperationViews(boolean isShowOperationViews) {
        this.isShowOperationViews = isShowOperationViews;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public SeekBar getVideoSeekBar() {
        return seekBar;
    }

    public SeekBar getFullVideoSeekBar() {
        return seekBar_full;
    }

    public SeekBar getVoiceSeekBar() {
        return sb_voice;
    }

    public ImageView mDialogIcon;
    public TextView tv_current;
    public TextView tv_duration;
    public TextView tv_delta;
    public ProgressBar mDialogProgressBar;

    @Override
    public boolean showProgressDialog(int deltaX, int currentPosition, int duration) {

        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_progress, null);
            mDialogProgressBar = localView.findViewById(R.id.duration_progressbar);
            tv_current = localView.findViewById(R.id.tv_current);
            tv_duration = localView.findViewById(R.id.tv_duration);
            tv_delta = localView.findViewById(R.id.tv_delta);
            mDialogIcon = localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = getPopupWindow(localView);
        }

        // Once shown, later gesture updates only change the text, progress and icon.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        }

        int toPos = (currentPosition + deltaX);
        tv_delta.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), deltaX > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "", deltaX / 1000));
        tv_current.setText(QjUtil.stringForTime(toPos) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_duration.setText(QjUtil.stringForTime(duration));
        mDialogProgressBar.setProgress(toPos * 100 / duration);

        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.os_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.os_backward_icon);
        }

        return true;
    }

    public TextView mDialogBrightnessTextView;
    public ProgressBar mDialogBrightnessProgressBar;

    @Override
    public boolean showBrightnessDialog(int percent, int max) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_brightness, null);
            mDialogBrightnessTextView = localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = localView.findViewById(R.id.brightness_progressbar);
            mDialogBrightnessProgressBar.setMax(max);
            mBrightnessDialog = getPopupWindow(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, QjUtil.dp2px(getContext(), currentMode == MODE_WINDOW_NORMAL ? 25f : 50f));
        }
        mDialogBrightnessTextView.setText(String.valueOf(percent));
        mDialogBrightnessProgressBar.setProgress(percent);
        return true;
    }

    @Override
    public boolean dismissBrightnessDialog() {
        if (mBrightnessDialog != null) {
            mBrightnessDialog.dismiss();
        }
        return true;
    }

    public ImageView mDialogVolumeImageView;
    public TextView mDialogVolumeTextView;
    public ProgressBar mDialogVolumeProgressBar;

    @Override
    public boolean showVolumeDialog(int percent, int max) {
        // Built once like the brightness popup, so only the first call's max is used and later
        // calls update the text and progress.
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.os_dialog_volume, null);
            mDialogVolumeImageView = localView.findViewById(R.id.volume_image_tip);
            mDialogVolumeTextView = localView.findViewById(R.id.tv_volume);
            mDialogVolumeProgressBar = localView.findViewById(R.id.volume_progressbar);
            mDialogVolumeProgressBar.setMax(max);
            mVolumeDialog = getPopupWindow(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, QjUtil.dp2px(getContext(), currentMode == MODE_WINDOW_NORMAL ? 25f : 50f));
        }
        mDialogVolumeTextView.setText(String.valueOf(percent));
        mDialogVolumeProgressBar.setProgress(percent);

        return true;
    }

    @Override
    public boolean dismissVolumeDialog() {
        if (mVolumeDialog != null) {
            mVolumeDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }

        return true;
    }

    /**
     * Creates a focusable, wrap-content popup with outside touches enabled and a transparent
     * ColorDrawable background.
     */
    private PopupWindow getPopupWindow(View localView) {
        PopupWindow popupWindow = new PopupWindow(localView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));

        popupWindow.setAnimationStyle(R.style.os_popup_toast_anim);
        return popupWindow;
    }

    /**
     * Each popup stays null until its first show. The dismiss methods check for null, so calling
     * them earlier does nothing and still returns true.
     */
    public PopupWindow mVolumeDialog;
    public PopupWindow mBrightnessDialog;
    public PopupWindow mProgressDialog;

    @Override
    public boolean showWifiDialog() {
        if (!isShowWifiDialog) {
            return false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.os_tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.os_tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
                prepareMediaPlayer();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.os_tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Tracker.onClick(dialog, which);
                dialog.dismiss();
            }
        });
        builder.create().show();
        return true;
    }
}
