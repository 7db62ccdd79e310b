/*
 * Builds the on-screen layer of a video player on top of QSVideoViewHelp: it looks up the top and
 * bottom bars, covers, loading, buffering and retry panels, and decides which of them are visible
 * for each playback state and window mode. The helper calls back into changeUiWithStateAndMode,
 * dismissControlView and the show and dismiss dialog methods. This class turns button taps and
 * seek-bar releases into calls on an OnVideoViewClickListener, and full-screen changes into calls
 * on an OnStateChangeListener. Visibility goes through showChangeViews, which hides every view in
 * changeViews before showing the requested ones, and isShowOperationViews can strip the bars and
 * seek bars afterwards. Seek, brightness and volume feedback appear in popup windows that are
 * created on first use and then reused.
 */
package com.component.videoplayer;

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
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.component.videoplayer.cache.QjProxy;
import com.gnweather.fuqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

/**
 * 视频布局
 *
 */
public class QjQSVideoView extends QSVideoViewHelp {

    /**
     * Window-mode bars; the _full pair below is used when currentMode is MODE_WINDOW_FULLSCREEN,
     * and changeUiWithStateAndMode chooses between the two pairs.
     */
    public ViewGroup topContainer, bottomContainer;
    public ViewGroup topContainer_full, bottomContainer_full;

    public ViewGroup bufferingContainer;//加载中
    public ViewGroup loadingContainer;//第一次加载
    public ViewGroup retryContainer;//重试
    private TextView retryText;//重试消息

    public SeekBar sb_voice;//音量调节

    public ViewGroup ll_feedback;/*反馈*/
    public ViewGroup ll_definition; /*清晰度*/
    public ViewGroup ll_order; /*倍数*/
    public TextView ll_order_desc;//倍速
    public ImageView ll_order_tips;//自动播放

    public TextView tv_toast;//消息提示
    public TextView tv_play_count;//播放次数

    public ImageView coverImageView;//封面
    public ImageView defaultCoverImageView;//默认封面

    /**
     * Views that showChangeViews hides before it shows the requested ones; filled once in
     * initView. Views outside this list, such as startButton2 and bufferingContainer, keep
     * whatever visibility they were last given.
     */
    public List<View> changeViews;

    /**
     * Cleared the first time the state becomes STATE_PLAYING or STATE_PAUSE; while it is set, the
     * default cover stays up during playback and is removed after a delay.
     */
    private boolean mFirstPlay = true;//第一次播放
    /**
     * When false, showChangeViews hides the seek bars, progress bar, retry panel and all four bars
     * after every state change, and dismissControlView stops showing the progress bar.
     */
    private boolean isShowOperationViews = true;//是否显示业务顶部文字及顶部全屏、top后退等按钮

    /**
     * Both listeners may stay null; every call site checks them before use.
     */
    public OnVideoViewClickListener onVideoViewClickListener = null;
    public OnStateChangeListener onStateChangeListener = null;//切换监听


    /*****************************弹窗************************************************************************************/
    public ImageView mDialogIcon;

    public PopupWindow mBrightnessDialog;
    public ProgressBar mDialogBrightnessProgressBar;
    public TextView mDialogBrightnessTextView;

    /**
     * Seek-feedback popup, inflated by the first showProgressDialog call; the widgets declared
     * below it are set only by that call.
     */
    public PopupWindow mProgressDialog;
    public ProgressBar mDialogProgressBar;
    public TextView tv_current, tv_duration, tv_delta;

    public PopupWindow mVolumeDialog;
    public ProgressBar mDialogVolumeProgressBar;
    public TextView mDialogVolumeTextView;
    public ImageView mDialogVolumeImageView;


    /**
     * Last value from sb_voice, passed to onSeekChanged when the drag ends.
     */
    private int mCurProcess = 0;
    /**
     * Last progress from either video seek bar, shared by seekBar and seekBar_full; reported when
     * a drag on either of them ends.
     */
    private int mVideoCurProcess = 0;


    /****************************function************************************************************************************/

    public QjQSVideoView(Context context) {
        this(context, null);
    }

    public QjQSVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * super runs first because initView reads views bound by QSVideoViewHelp, such as progressBar,
     * startButton and videoView; STATE_NORMAL is then applied so the cover and start button show
     * before anything plays.
     */
    public QjQSVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        this.setUIWithStateAndMode(STATE_NORMAL, currentMode);
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_view;
    }


    /**
     * Binds the layout's views, builds changeViews, sets sb_voice from the current music volume
     * and installs all listeners. Each button listener reports to Tracker first, then to
     * onVideoViewClickListener, and, for the player buttons, then passes the tap on to
     * myOnClickListener when it is set.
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
        // progressBar comes from the helper, so it must already be bound when initView runs.
        changeViews.add(progressBar);
        setSeekBarProgress(getContext());
        // Full-screen enter and exit events are relayed to onStateChangeListener; a pause shows
        // tv_toast and schedules toastRunnable to hide it after controlUIHideTime.
        setEventListener(new OnEventListener() {
            @Override
            public void onPause() {
                if (tv_toast != null) {
                    tv_toast.setVisibility(View.VISIBLE);
                }
                // Removing the pending runnable first makes a new pause restart the hide delay, so
                // an earlier pause cannot hide the toast early.
                mHandler.removeCallbacks(toastRunnable);
                mHandler.postDelayed(toastRunnable, controlUIHideTime);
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

        // The feedback, definition and order buttons only notify onVideoViewClickListener; they
        // never reach myOnClickListener.
        ll_feedback.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        onVideoViewClickListener.onFeedbackClick(view);
                    }
                }
        );

        ll_definition.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        onVideoViewClickListener.onDefinitionClick(view);
                    }
                }
        );

        ll_order.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        // Passes the order label and icon views instead of the tapped view, so the
                        // listener can change them directly.
                        onVideoViewClickListener.onOrderClick(ll_order_desc, ll_order_tips);
                    }
                }
        );
        fullscreenButton.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        onVideoViewClickListener.onEnterFullClick(view);
                    }
                    if (myOnClickListener != null) {
                        myOnClickListener.onClick(view);
                    }
                }
        );
        fullscreenButton_full.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        onVideoViewClickListener.onQuitFullClick(view);
                    }
                    if (myOnClickListener != null) {
                        myOnClickListener.onClick(view);
                    }
                }
        );
        backView.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        onVideoViewClickListener.onFullBackClick(view);
                    }
                    if (myOnClickListener != null) {
                        myOnClickListener.onClick(view);
                    }
                }
        );
        startButton.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        onVideoViewClickListener.onPlayOrPauseClick(view);
                    }
                    if (myOnClickListener != null) {
                        myOnClickListener.onClick(view);
                    }
                }
        );
        startButton_full.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        onVideoViewClickListener.onFullPlayOrPauseClick(view);
                    }
                    if (myOnClickListener != null) {
                        myOnClickListener.onClick(view);
                    }
                }
        );
        videoView.setOnClickListener(
                view -> {
                    Tracker.onClick(view);
                    if (onVideoViewClickListener != null) {
                        // The mode is read at tap time, so the same view reports onFullFrameClick
                        // in full screen and onFrameClick in any other mode.
                        if (currentMode == MODE_WINDOW_FULLSCREEN) {
                            onVideoViewClickListener.onFullFrameClick(view);
                        } else {
                            onVideoViewClickListener.onFrameClick(view);
                        }
                    }
                    if (myOnClickListener != null) {
                        myOnClickListener.onClick(view);
                    }
                }
        );

        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only cached here; the listener hears one value when the drag ends, not one per
                // step.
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
     * Read only by later showChangeViews and dismissControlView calls; views already on screen are
     * not refreshed by this setter.
     */
    public void setIsShowOperationViews(boolean isShowOperationViews) {
        this.isShowOperationViews = isShowOperationViews;
    }

    /**
     * Sizes the toast for the mode: full screen gets 16dp text with 16dp by 10dp padding, every
     * other mode gets 14dp text with 12dp by 5dp padding. It runs at the start of each state
     * change, so a mode switch resizes the toast.
     */
    private void changeToastParam(int mode) {
        if (tv_toast != null) {
            Context context = getContext();
            if (mode == MODE_WINDOW_FULLSCREEN) {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_toast.setPadding(
                        QjUtil.dp2px(context, 16),
                        QjUtil.dp2px(context, 10),
                        QjUtil.dp2px(context, 16),
                        QjUtil.dp2px(context, 10)
                );
            } else {
                tv_toast.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                tv_toast.setPadding(
                        QjUtil.dp2px(context, 12),
                        QjUtil.dp2px(context, 5),
                        QjUtil.dp2px(context, 12),
                        QjUtil.dp2px(context, 5)
                );
            }
        }
    }

    public void setOnVideoViewClickListener(OnVideoViewClickListener onVideoViewClickListener) {
        this.onVideoViewClickListener = onVideoViewClickListener;
    }

    public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }


    /**
     * Sets the selected state of the order icon and replaces the order label text. The parameter
     * is a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public void updatePlaytypeUI(Boolean isSelected) {
        if (isSelected) {
            ll_order_tips.setSelected(true);
            ll_order_desc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            ll_order_tips.setSelected(false);
            ll_order_desc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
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
                // The bottom bar depends on the mode: below MODE_WINDOW_FULLSCREEN the window bar,
                // equal to it the full-screen bar, above it none. The top bar is the full-screen
                // one only in MODE_WINDOW_FULLSCREEN. The default cover stays visible when paused
                // or on the first play.
                showChangeViews(startButton2,
                        (mFirstPlay || state == STATE_PAUSE) ? defaultCoverImageView : null,
                        mode < MODE_WINDOW_FULLSCREEN ? bottomContainer : (mode == MODE_WINDOW_FULLSCREEN ? bottomContainer_full : null),
                        mode == MODE_WINDOW_FULLSCREEN ? topContainer_full : topContainer);
                // On the first STATE_PLAYING both covers are hidden 500 ms later; mFirstPlay is
                // cleared right after, so this runs once per view.
                if (mFirstPlay && state == STATE_PLAYING) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            defaultCoverImageView.setVisibility(View.GONE);
                            coverImageView.setVisibility(GONE);
                        }
                    }, 500);
                }
                mFirstPlay = false;
                break;
            case STATE_AUTO_COMPLETE:
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
            case STATE_ERROR:
                // QjProxy.deleteCacheVideo is called on every error, before the retry panel is
                // shown.
                QjProxy.deleteCacheVideo();
                showChangeViews(coverImageView, defaultCoverImageView, retryContainer);
                retryText.setText(
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
        updateViewImage(state, mode);
        floatCloseView.setVisibility(mode >= MODE_WINDOW_FLOAT_SYS ? View.VISIBLE : View.GONE);
    }

    /**
     * Hides each non-null member of changeViews, then shows each non-null argument, so a null
     * argument leaves that slot empty. With operation views turned off, the bars and seek bars are
     * hidden again at the end, overriding anything just shown, such as a bottomContainer passed in
     * for STATE_PLAYING.
     */
    public void showChangeViews(View... views) {
        for (View v : changeViews) {
            if (v != null) {
                v.setVisibility(GONE);
            }
        }
        for (View v : views) {
            if (v != null) {
                v.setVisibility(VISIBLE);
            }
        }
        if (!isShowOperationViews) {
            seekBar.setVisibility(GONE);
            seekBar_full.setVisibility(GONE);
            progressBar.setVisibility(GONE);

            retryContainer.setVisibility(GONE);
            bottomContainer.setVisibility(GONE);
            topContainer.setVisibility(GONE);
            bottomContainer_full.setVisibility(GONE);
            topContainer_full.setVisibility(GONE);
        }
    }

    /**
     * Each start button shows the pause image only in STATE_PLAYING, and the play image in every
     * other state, including STATE_PAUSE and the preparing states.
     */
    public void updateViewImage(int state, int mode) {
        if (startButton != null)
            startButton.setImageResource((state == STATE_PLAYING) ? R.drawable.v_click_pause_selector : R.drawable.v_click_play_selector);
        if (startButton_full != null)
            startButton_full.setImageResource((state == STATE_PLAYING) ? R.drawable.v_click_pause_selector : R.drawable.v_click_play_selector);
        if (startButton2 != null)
            startButton2.setImageResource((state == STATE_PLAYING) ? R.drawable.v_click_pause_selector : R.drawable.v_click_play_selector);
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        mVideoCurProcess = progress;
        super.onProgressChanged(seekBar, progress, fromUser);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The released bar decides whether onVideoSeekChanged or onFullVideoSeekChanged fires; the
        // helper's own handling runs afterwards in both cases.
        if (seekBar == this.seekBar) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onVideoSeekChanged(mVideoCurProcess);
            }
        } else if (seekBar == this.seekBar_full) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullVideoSeekChanged(mVideoCurProcess);
            }
        }
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void popDefinition(View from, List<QSVideo> videoList, int defIndex) {
        VideoPopWindow videoPopWindow = new VideoPopWindow(getContext(), videoList, defIndex);
        videoPopWindow.setOnItemListener(new VideoPopWindow.OnItemListener() {
            @Override
            public void OnClick(int index) {
                switchVideo(index);
            }
        });
        videoPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                startDismissControlViewTimer(1314);
            }
        });
        videoPopWindow.showTop(from);
        cancelDismissControlViewTimer();

    }

    @Override
    public void switchVideo(int index) {
        // super runs first, so the play count comes from nowPlayVideo as it stands after the
        // helper's switch.
        super.switchVideo(index);
        //切换片源
        tv_play_count.setText(nowPlayVideo.playCount());
    }

    @Override
    public void onBuffering(boolean buffering) {
        // bufferingContainer is not in changeViews, so this is the only place in this class that
        // changes it.
        this.bufferingContainer.setVisibility(buffering ? VISIBLE : GONE);
    }

    /**
     * Clears noPlayInAdvance. While the state is still STATE_PREPARING it re-applies that state
     * instead of calling play(), leaving the current preparation running; any other state calls
     * play().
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
     * Sets isShowControlView to false, then acts by state. While preparing, it sets
     * noPlayInAdvance and shows the covers and start button. In STATE_PREPARING_SWITCH it resets
     * to STATE_NORMAL. Otherwise it pauses and shows only startButton2, which hides the bars and
     * covers in changeViews.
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


    @Override
    public void dismissControlView(int state, int mode) {
        bottomContainer.setVisibility(GONE);
        topContainer.setVisibility(GONE);
        bottomContainer_full.setVisibility(GONE);
        topContainer_full.setVisibility(GONE);
        if (state != STATE_PAUSE && startButton2 != null)
            startButton2.setVisibility(GONE);
        if (state != STATE_AUTO_COMPLETE) {
            if (isShowOperationViews) {
                progressBar.setVisibility(VISIBLE);
            }
        } else {
            progressBar.setVisibility(GONE);
        }
        if (mode >= MODE_WINDOW_FLOAT_SYS) {
            floatCloseView.setVisibility(GONE);
        }
    }

    public SeekBar getVideoSeekBar() {
        return seekBar;
    }

    public SeekBar getFullVideoSeekBar() {
        return seekBar_full;
    }

    public ImageView getCoverImageView() {
        return coverImageView;
    }

    public ImageView getDefaultCoverImageView() {
        return defaultCoverImageView;
    }

    public SeekBar getVoiceSeekBar() {
        return sb_voice;
    }


    /**
     * Callbacks raised by this view; each tap is reported to Tracker before the listener sees it.
     */
    public interface OnVideoViewClickListener {

        void onDefinitionClick(View view);
        /*清晰度*/

        void onOrderClick(View tv, View iv);
        /*播放倍数*/

        void onFeedbackClick(View view);
        /*反馈问题*/

        void onEnterFullClick(View view);/*点击切换为横屏模式*/

        void onQuitFullClick(View view);/*点击切换为竖屏模式*/

        void onFullPlayOrPauseClick(View view);

        /**
         * Fired when a drag on seekBar_full ends, with the last progress from either video seek
         * bar.
         */
        void onFullVideoSeekChanged(int progress);

        void onPlayOrPauseClick(View view);

        void onVideoSeekChanged(int progress);


        void onFrameClick(View view);/*点击播放器*/

        void onFullFrameClick(View view);/*点击全屏播放器*/


        /**
         * Receives sb_voice's progress when its drag ends; setSeekBarProgress gives that bar its
         * starting value as a percentage.
         */
        void onSeekChanged(int progress);

        void onFullBackClick(View view);

        /**
         * Called from onBackPressed only in MODE_WINDOW_FULLSCREEN, before the helper's back
         * handling.
         */
        void onFullBackPressed();
    }

    /**
     * Receives the full-screen enter and exit events relayed from the helper's OnEventListener set
     * up in initView.
     */
    public interface OnStateChangeListener {

        void onEnterFull();

        void onQuitFull();
    }

    @Override
    public boolean onBackPressed() {
        if (currentMode == MODE_WINDOW_FULLSCREEN) {
            if (onVideoViewClickListener != null) {
                onVideoViewClickListener.onFullBackPressed();
            }
        }
        return super.onBackPressed();
    }

    @Override
    public boolean showProgressDialog(int deltaX, int currentPositionInt, int durationInt) {
        if (mProgressDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_progress, null);
            mDialogProgressBar = ((ProgressBar) localView.findViewById(R.id.duration_progressbar));
            tv_current = (TextView) localView.findViewById(R.id.tv_current);

            tv_duration = (TextView) localView.findViewById(R.id.tv_duration);
            tv_delta = (TextView) localView.findViewById(R.id.tv_delta);
            mDialogIcon = (ImageView) localView.findViewById(R.id.duration_image_tip);
            mProgressDialog = getPopupWindow(localView);
        }
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.showAtLocation(this, Gravity.CENTER, 0, 0);
        }
        // deltaX / 1000 truncates toward zero, so -2500 shows -2 and 999 shows 0; the first format
        // argument is the decoded string only when deltaX is positive, and "" otherwise.
        tv_delta.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), deltaX > 0 ? StringDecoder.decode(new byte[]{}, new byte[]{}) : "", deltaX / 1000));
        tv_current.setText(QjUtil.stringForTime(currentPositionInt + deltaX) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        tv_duration.setText(QjUtil.stringForTime(durationInt));
        // The product is computed in int before dividing, giving the target position as a whole
        // percentage of durationInt.
        mDialogProgressBar.setProgress((currentPositionInt + deltaX) * 100 / durationInt);
        // A zero deltaX gets the backward icon, like a negative one.
        if (deltaX > 0) {
            mDialogIcon.setBackgroundResource(R.drawable.jc_forward_icon);
        } else {
            mDialogIcon.setBackgroundResource(R.drawable.jc_backward_icon);
        }
        return true;
    }


    @Override
    public boolean dismissProgressDialog() {
        // Does nothing if the popup was never built, and returns true either way.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        return true;
    }

    @Override
    public boolean showVolumeDialog(int percent, int max) {
        if (mVolumeDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_volume, null);
            mDialogVolumeImageView = ((ImageView) localView.findViewById(R.id.volume_image_tip));
            mDialogVolumeTextView = ((TextView) localView.findViewById(R.id.tv_volume));
            mDialogVolumeProgressBar = ((ProgressBar) localView.findViewById(R.id.volume_progressbar));
            mDialogVolumeProgressBar.setMax(max);
            mVolumeDialog = getPopupWindow(localView);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.showAtLocation(this, Gravity.TOP, 0, QjUtil.dp2px(getContext(), currentMode == MODE_WINDOW_NORMAL ? 25 : 50));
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
    public boolean showBrightnessDialog(int percent, int max) {
        if (mBrightnessDialog == null) {
            View localView = LayoutInflater.from(getContext()).inflate(R.layout.jc_dialog_brightness, null);
            mDialogBrightnessTextView = (TextView) localView.findViewById(R.id.tv_brightness);
            mDialogBrightnessProgressBar = (ProgressBar) localView.findViewById(R.id.brightness_progressbar);
            mDialogBrightnessProgressBar.setMax(max);
            mBrightnessDialog = getPopupWindow(localView);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.showAtLocation(this, Gravity.TOP, 0, QjUtil.dp2px(getContext(), currentMode == MODE_WINDOW_NORMAL ? 25 : 50));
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

    @Override
    public void doubleClick() {

    }


    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes itself to its content; it is
     * focusable and outside-touchable and has a transparent background. Used by all three feedback
     * popups.
     */
    private PopupWindow getPopupWindow(View localView) {
        PopupWindow localPopupWindow = new PopupWindow(localView, -2, -2, true);
        localPopupWindow.setTouchable(true);
        localPopupWindow.setOutsideTouchable(true);
        localPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        localPopupWindow.setAnimationStyle(
                com.gnweather.fuqi.R.style.jc_popup_toast_anim);
        return localPopupWindow;
    }

    //音量
    private int maxVolume;


    /**
     * Stores maxVolume and sets sb_voice to the current music volume as a percentage of it: a
     * volume of 7 out of 15 gives 7 * 100 / 15 = 46 after integer division.
     */
    public void setSeekBarProgress(Context context) {
        maxVolume = QjUtil.getMaxMusicStreamVolume(context);
        int currentVolume = QjUtil.getCurrentMusicStreamVolume(context);
        sb_voice.setProgress(currentVolume * 100 / maxVolume);
    }

    /**
     * Posted by the pause event and removed before each repost, so only the delay from the latest
     * pause hides the toast.
     */
    public Runnable toastRunnable = new Runnable() {
        @Override
        public void run() {
            if (tv_toast != null) {
                tv_toast.setVisibility(GONE);
            }
        }
    };

    /**
     * Off by default, which makes showWifiDialog return false without showing anything.
     */
    public boolean isShowWifiDialog = false;

    @Override
    public boolean showWifiDialog() {
        if (!isShowWifiDialog) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                        prepareMediaPlayer();
                    }
                });
        builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Tracker.onClick(dialog, which);
                        dialog.dismiss();
                    }
                });
        builder.create().show();
        return true;
    }


    /**
     * Writes currentState directly, without going through changeUiWithStateAndMode, so the visible
     * views keep the old state until the next UI update.
     */
    public void handSetCurrentPlayState(int state) {
        currentState = state;
    }

    /**
     * True only in STATE_PREPARING_SWITCH, not in plain STATE_PREPARING.
     */
    public boolean isWaitPreparing() {
        return currentState == STATE_PREPARING_SWITCH;
    }

}
