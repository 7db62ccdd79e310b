/*
 * Shows a paged voice screen with day, month and, when word data exists, word pages, reads each
 * page's text aloud through a TTS player, and keeps the controls, Lottie animations and page
 * highlights in step with playback. Data flows from requestVoiceData, through VoiceDataLoader and
 * the word LiveData, into the shared data list and the adapter, while the day and month speech
 * requests fill the text lists that the play methods hand to the TTS player. Playback reports come
 * back through playCallback, which posts position events on the default EventBus and, on
 * completion, advances the ViewPager so that onPageSelected starts the next page. jumpType, resume
 * and autoPlay together decide a one-time automatic start on a requested page. initData must run
 * first, because it reads the arguments and creates the player, receiver and listeners that every
 * later callback uses.
 */
package com.module.voicenew.fragment;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.data.OsSpeechMonthModel;
import com.jalriria.ossservice.data.OsUrlEntity;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.gnweather.fuqi.R;
import com.module.voicenew.adapter.QjVoiceAdapter;
import com.module.voicenew.bean.QjVoiceContrastItemBean;
import com.module.voicenew.bean.QjVoiceMonthItemBean;
import com.module.voicenew.bean.QjVoiceWordEntity;
import com.module.voicenew.bean.QjVoiceWordItemBean;
import com.module.voicenew.databinding.QjFragmentVoiceBinding;
import com.module.voicenew.event.QjChangeContrastViewEvent;
import com.module.voicenew.event.QjChangeMonthViewEvent;
import com.module.voicenew.event.QjChangeWordViewEvent;
import com.module.voicenew.mvvm.QjVoiceModel;
import com.service.user.QjUserService;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.StatusViewHelper;
import unnamed.ToastUtils;
import unnamed.TtsPlayer;
import unnamed.AdSdkHelper;
import unnamed.DateRangeUtils;
import unnamed.RefreshLayout;
import unnamed.DensityUtils;
import unnamed.VoiceDataLoader;
import unnamed.ServiceLocator;
import unnamed.ClickGuard;
import unnamed.VideoAdManager;
import unnamed.AnimationEndListener;
import unnamed.VoiceWordCache;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.PlayCallback;
import unnamed.AdHelper;
import unnamed.MainThreadHelper;
import unnamed.StringDecoder;
import unnamed.NextCallback;
import unnamed.ListenerHelper;
import unnamed.VoiceDownloadListener;
import unnamed.AdCallback;
import unnamed.AirQualityView;
import unnamed.AnimationConfigurator;
import unnamed.LogUtils2;
import unnamed.ImageLoader;
import unnamed.ResultCallback3;
import unnamed.PreferenceManager;
import unnamed.AppComponent;
import unnamed.Destroyable;
import unnamed.AppConfig;
import unnamed.EmptyViewListener;
import unnamed.CountdownHelper;
import unnamed.NetworkUtils6;
import unnamed.AudioVolumeManager;

/**
 * Implements EmptyViewListener so the status view's retry buttons call back here, and is passed as
 * the refresh listener in initSmartRefreshView, so pull-to-refresh lands in onRefresh.
 */
public class QjVoiceFragment extends AppBaseFragment<Destroyable> implements AirQualityView, EmptyViewListener {

    /**
     * Static, so the one-second window checked in isFastDoubleClick is shared by every instance of
     * this fragment, not kept per page.
     */
    private static long lastClickTime = 0;

    /**
     * false:主程序
     * true：插屏弹窗
     */
    private boolean fromActivity = false; // 从那个页面打开的

    /**
     * Set in getBindView; every view access below goes through it, so nothing here may run before
     * the view is inflated.
     */
    public QjFragmentVoiceBinding binding;

    /**
     * Created and initialised in initData and shut down in onDestroy; its play type doubles as the
     * playback state, and every check here treats 82 as idle and 80, 81 and 83 as playing.
     */
    private TtsPlayer tTsManager;

    /**
     * Built in initSeekBar and registered in initData, so initSeekBar must run before the
     * registerReceiver call; unregistered in onDestroy.
     */
    private VolumeReceiver mVolumeReceiver;

    /**
     * Replaced by a fresh countdown each time the next-page video tip is shown.
     */
    public CountdownHelper mTimerHelper;

    /**
     * Requested page type from the arguments or initCurrentData; every auto-play branch sets it to
     * -1 after starting, so a jump plays at most once.
     */
    private int jumpType;


    /**
     * Only the first successful load shows the control bar and may show the play hint;
     * initCurrentData reads it to decide the hint itself on later entries.
     */
    private boolean isFirstRequest = true;//是否首次请求数据
    /**
     * Reset in initCurrentData and set when a rewarded video finishes, which limits the
     * between-page video to one per entry.
     */
    private boolean hasShowVideoAd = false;


    /**
     * Supplies the word list through getWordData, which initObserver watches for the fragment's
     * lifecycle.
     */
    private QjVoiceModel model;//数据处理
    /**
     * Page items in the order day, month, then word when present; cleared and rebuilt on each load
     * and handed to the adapter, and the modulo paging depends on this order.
     */
    private List<CommItemBean> data = new ArrayList<>();
    private QjVoiceAdapter adapter;
    /**
     * Raw ViewPager2 position, which keeps growing as pages advance; selectedPage is this value
     * modulo data.size().
     */
    private int currentPosition;//当前页码位置
    /**
     * Index into data of the page on screen; it starts at 0, the day page.
     */
    private int selectedPage = 0;//当前页码

    /**
     * Lets onPageSelected skip the first selection so it neither records a click nor starts
     * speech, unless the pop-up path has auto-play running.
     */
    private boolean isFirst = true;//第一次默认滚动到当前页码不统计 点击时间

    /**
     * Day text filled by the day speech request and passed whole to the TTS player under play type
     * 80.
     */
    private List<String> voiceDayContent = new ArrayList<>();
    /**
     * Month text; the month request clears it on every success, even when the reply is null.
     */
    private List<String> voiceMonthContent = new ArrayList<>();
    /**
     * Taken from the first word entity's content list by the observer; spoken under play type 83.
     */
    private List<String> voiceWordContent = new ArrayList<>();
    /**
     * Image URLs for the word background carousel, taken from the same first entity.
     */
    private List<String> voiceWordImages = new ArrayList<>();

    /********************** 音量滑竿部分 *************************/
    private int currentFloat;
    /**
     * Device maximum from AudioVolumeManager; it is the divisor when volume becomes progress, so
     * it must be nonzero for the seek bar to move.
     */
    private int maxVolume;
    /**
     * Holds the single action the volume receiver listens for; registered together with
     * mVolumeReceiver in initData.
     */
    private IntentFilter volumeFilter;

    /********************** tts 回调 *************************/

    public PlayCallback playCallback = new PlayCallback() {
        // playPos 0 marks the start of a play type, so only then does it switch which of the three
        // animations shows; every position is still forwarded so the page can follow along.
        @Override
        public void onPlaying(int playPos, int playType) {
            LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + playPos);
            // Play types follow getInstance's jump codes: 80 day, 81 month, 83 word; any other
            // type only logs.
            switch (playType) {
                case 80:
                    if (playPos == 0) {
                        setContrastAnimVisible(true);
                        setMonthAnimVisible(false);
                        setWordAnimVisible(false);
                    }
                    changeContrastView(playPos);
                    break;
                case 81:
                    if (playPos == 0){

                        setContrastAnimVisible(false);
                        setMonthAnimVisible(true);
                        setWordAnimVisible(false);
                    }
                    changeMonthView(playPos);
                    break;

                case 83:
                    if (playPos == 0) {
                        setContrastAnimVisible(false);
                        setMonthAnimVisible(false);
                        setWordAnimVisible(true);
                    }
                    changeWordView(playPos);
                    break;
            }
        }

        // Resets the page highlight to position 0 but leaves the animations as they are; stopVoice
        // handles hiding when the user stops.
        @Override
        public void onPaused(int playType) {
            LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            switch (playType) {
                case 80:
                    changeContrastView(0);
                    break;
                case 81:
                    changeMonthView(0);
                    break;
                case 83:
                    changeWordView(0);
                    break;
            }
        }

        // Resets the highlight and hides the animation of the finished type, then moves to the
        // next position; onPageSelected on that position plays its content, so playback cycles
        // through the pages until stopped.
        @Override
        public void onComplete(int playType) {
            LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            switch (playType) {
                case 80:
                    changeContrastView(0);
                    setContrastAnimVisible(false);

                    break;
                case 81:
                    changeMonthView(0);
                    setMonthAnimVisible(false);

                    break;
                case 83:
                    changeWordView(0);
                    setWordAnimVisible(false);
                    break;
            }
            // Advancing waits for the optional video countdown and ad in playNextVoice before the
            // page changes.
            playNextVoice(() ->{
                // currentPosition + 1 wraps in data through the modulo in onPageSelected, e.g.
                // position 5 with three pages selects index 6 % 3 = 0, the day page.
                binding.viewpager.setCurrentItem(currentPosition + 1);
            });
        }
    };


    // 方格播报
    private void changeWordView(int playPos) {
        // Posted on the default EventBus for subscribers of QjChangeWordViewEvent; position 0 is
        // also used to reset the view after a pause, stop or completion.
        QjChangeWordViewEvent wordEvent = new QjChangeWordViewEvent(playPos);
        EventBus.getDefault().post(wordEvent);
    }

    // 月述播报
    private void changeMonthView(int playPos) {
        // Same pattern for the month page; stopVoice and the play callback both send 0 here to
        // reset.
        QjChangeMonthViewEvent monthEvent = new QjChangeMonthViewEvent(playPos);
        EventBus.getDefault().post(monthEvent);
    }

    // 日述播报
    private void changeContrastView(int playPos) {
        // Same pattern for the day page, carrying the position reported by the TTS player.
        QjChangeContrastViewEvent contrastEvent = new QjChangeContrastViewEvent(playPos);
        EventBus.getDefault().post(contrastEvent);
    }


    /**
     * Keeps the seek bar in line with volume changes made outside the bar, such as hardware keys
     * or the plus and minus buttons.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //如果音量发生变化则更改seekBar的位置
            if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Rereads the volume instead of trusting the broadcast, so the bar always shows
                // the current stream volume.
                setSeekBarProgress(context);
            }
        }
    }

    /**
     * Converts the stream volume to a 0 to 100 bar value with integer division.
     */
    private void setSeekBarProgress(Context context) {
        int currentVolume = AudioVolumeManager.getVolume(context);
        // e.g. volume 6 of max 15 gives 6 * 100 / 15 = 40; volume 0 gives 0 and max gives 100.
        int currentProgress = currentVolume * 100 / maxVolume;
        binding.seekBar.setProgress(currentProgress);
    }
    /********************** 音量滑竿部分 *************************/

    private String wordUrl;

    /**
     * Makes the volume controls record their statistics click once per fragment instance,
     * whichever control is used first.
     */
    private boolean hasVoiceUpload = false;

    /**
     * @param type jumpPage 80 跳转到日述界面，日述语音自动播放
     *             jumpPage 81 跳转到月述界面，月述语音自动播放
     *             jumpPage 83 跳转到方述界面，方述语音自动播放
     *             jumpPage 82 跳转到语音界面，啥也不播
     */
    public static QjVoiceFragment getInstance(int type,String url) {
        // Builds a fragment whose arguments carry the jump type, the word url and a boolean flag;
        // initIntent reads all three back.
        QjVoiceFragment fragment = new QjVoiceFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        // Always true here, so a fragment built by this factory reads true into fromActivity and
        // takes the pop-up path in initData and initBottomHeight.
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        fragment.setArguments(bundle);
        return fragment;
    }

    // 设置底部间距
    private void initBottomHeight() {
        // 重新设置bottom view 高度
        ViewGroup.LayoutParams vl = binding.bottomView.getLayoutParams();
        // The pop-up has no tab bar below, so the spacer collapses to 0 and the title's left
        // layout is shown.
        if (fromActivity) { // 从插屏跳转过来的
            vl.height = 0;
            binding.commonTitleLayout.getNewLeftLayout().setVisibility(View.VISIBLE);
        } else {
            // Inside the main screen the spacer matches the tab bar height so the controls are not
            // covered.
            vl.height = (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
            binding.commonTitleLayout.getNewLeftLayout().setVisibility(View.GONE);
        }
        binding.bottomView.setLayoutParams(vl);
    }

    /**
     * Without arguments the defaults stay: jumpType 0, wordUrl null and fromActivity false, which
     * is the main-tab path.
     */
    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            jumpType = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            wordUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fromActivity = bundle.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 初始化事件
     */
    private void initListener() {
        // Right title button: opens a page through the user service, after a click guard and a
        // statistics click.
        binding.commonTitleLayout.getTvRight1Layout().setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) {
                return;
            }
            // 语音栏目点击
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // The service may be absent from the locator, in which case the jump is skipped.
            QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);

            if (userService != null) {
                userService.jumpPage(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), getActivity());
            }
        });
        // Play button: starts the selected page's content when idle, otherwise stops playback.
        binding.controlPlay.setOnClickListener(v -> {
            Tracker.onClick(v);

            if (ClickGuard.isFastClick()) {
                return;
            }

            // 未在播放时播放当前页的语音，否则停止播放
            if (tTsManager.getPlayType() == 82) {

                // Before any data arrives there is no page to play, so the tap does nothing.
                if (data == null || data.size() == 0) {
                    return;
                }
                binding.playTipsImg.setVisibility(View.GONE);
                binding.playLottieAnim.setVisibility(View.GONE);

                binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);

                // The page already selected is the target, so the scroll helper finds no scroll
                // needed and plays directly.
                CommItemBean itemBean = data.get(selectedPage);

                if (itemBean.getViewType() == 1) {
                    scrollAndPlayDayVoice();
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

                } else if (itemBean.getViewType() == 2) {
                    scrollAndPlayMonthVoice();
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (itemBean.getViewType() == 3) {

                    scrollAndPlayWordVoice();
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            } else {
                // Any other play type means something is playing, so the button stops it and
                // records the stop.
                stopVoice(true);
            }
        });
        // 日述与当前状态一样时，隔空点击不可进行操作
        // 如果当前已在播日述文案，点击无反应。
        binding.contrastClyt.setOnClickListener(v -> {
            // Day tab: when the day page is already shown the tap is ignored; otherwise it scrolls
            // there and the page callback plays.
            Tracker.onClick(v);

            if (ClickGuard.isFastClick()) {
                return;
            }
            // 语音栏目点击
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null && data.size() != 0) {
                CommItemBean itemBean = data.get(selectedPage);
                // Ignoring the current type avoids restarting the same content from its beginning.
                if (itemBean.getViewType() == 1) {
                    return;
                }
                scrollAndPlayDayVoice();
            }

        });
        // 如果当前已在播月述文案，点击无反应。
        binding.monthClyt.setOnClickListener(v -> {
            // Month tab, with the same rule as the day tab for view type 2.
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) {
                return;
            }
            // 语音栏目点击
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data != null && data.size() != 0) {
                CommItemBean itemBean = data.get(selectedPage);
                if (itemBean.getViewType() == 2) {
                    return;
                }
                scrollAndPlayMonthVoice();
            }
        });
        // 如果当前已在播方述文案，点击无反应。
        binding.wordClyt.setOnClickListener(v -> {
            // Word tab, with the same rule for view type 3; the tab is visible only when word data
            // exists.
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) {
                return;
            }
            // 语音栏目点击
            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (data == null || data.size() == 0) {
                return;
            }
            if (data.get(selectedPage).getViewType() == 3) {
                return;
            }
            scrollAndPlayWordVoice();
        });

        // 触摸后隐藏上滑提示
        binding.rlytSlideup.setOnTouchListener((v, event) -> {
            // Hides the slide-up hint on the first touch and consumes the event so it does not
            // reach the views below.
            binding.rlytSlideup.setVisibility(View.GONE);
            return true;
        });

    }


    /**
     * Plays here only when no scroll happened; after a scroll onPageSelected plays instead, so
     * content never starts twice.
     */
    private void scrollAndPlayDayVoice() {
        if (setCurrentItem(1)) return;
        playDayVoice();
    }

    /**
     * Same scroll-or-play rule for the month page.
     */
    private void scrollAndPlayMonthVoice() {
        if (setCurrentItem(2)) return;
        playMonthVoice();
    }

    /**
     * Same rule for the word page; when no word page exists setCurrentItem returns false and
     * playback starts directly.
     */
    private void scrollAndPlayWordVoice() {
        if (setCurrentItem(3)) return;
        playWordVoice();
    }

    // 需要翻页时翻到对应页并返回true，翻页后由页面切换回调负责播放
    private boolean setCurrentItem(int type) {
        // A page outside 0 to data.size() - 1, or the page already shown, means no scroll and the
        // caller plays at once.
        int page = adapter.getPosition(type);
        if (page < 0 || page >= data.size() || page == selectedPage) {
            return false;
        }

        // Moves by the difference in data indices from the raw position, e.g. currentPosition 4 on
        // index 1 with target 2 gives 5, and 5 % 3 = 2.
        binding.viewpager.setCurrentItem(currentPosition + page - selectedPage);

        return true;
    }

    /**
     * Starts TTS with play type 80 over the whole day list; onPlaying then reports positions
     * within that list.
     */
    private void playDayVoice() {
        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tTsManager.play(80, voiceDayContent);

    }

    /**
     * Starts TTS with play type 81 over the month list after recording a statistics click.
     */
    private void playMonthVoice() {
        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tTsManager.play(81, voiceMonthContent);
    }

    /**
     * Starts TTS with play type 83 over the word list after recording a statistics click.
     */
    private void playWordVoice() {
        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        tTsManager.play(83, voiceWordContent);
    }

    /**
     * Handles word results requested in requestVoiceData, adding or updating the word page and
     * hiding the word tab when the list is null or empty.
     */
    private void initObserver() {

        model.getWordData().observe(this, voiceWordEntityList -> {
            if (voiceWordEntityList != null && voiceWordEntityList.size() != 0) {
                // Text and images come only from the first entity, whatever the list size.
                voiceWordContent = voiceWordEntityList.get(0).getContentDescList();
                voiceWordImages = voiceWordEntityList.get(0).getImgUrlList();
                // Without day and month pages there is nothing to attach the word page to, so only
                // the text lists change.
                if (data == null || data.size() == 0) {
                    return;
                }
                int pos = adapter.getPosition(3);

                // Updates the existing word page in place so a reload never adds a second one.
                if (pos >= 0 && pos < data.size()) {
                    QjVoiceWordItemBean wordLeftItemBean = (QjVoiceWordItemBean) data.get(pos);
                    wordLeftItemBean.setData(voiceWordEntityList);
                } else {
                    // The word tab appears together with the new page so the controls match the
                    // pages.
                    showControlWord(true);
                    data.add(new QjVoiceWordItemBean(voiceWordEntityList));
                }

                adapter.setData(data);
                // Auto-play for jump 83 only while resumed; jumpType becomes -1 so later results
                // do not restart it.
                if (jumpType == 83 && resume) {
                    autoPlay = true;
                    jumpType = -1;
                    scrollAndPlayWordVoice();
                    binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
                }
            } else {
                showControlWord(false);
            }
        });
    }


    // 音量调节初始化
    private void initSeekBar() {
        //--------------------------------------音量滑竿部分-------------------------------------
        try {
            // All setup is inside the try, so a failure here leaves the receiver or filter unset
            // for the registration in initData.
            maxVolume = AudioVolumeManager.getMaxVolume(getContext());
            setSeekBarProgress(getContext());

            //-----------注册监听音量键变化的监听器----------
            mVolumeReceiver = new VolumeReceiver();
            // The filter gets one action, the same one VolumeReceiver compares against.
            volumeFilter = new IntentFilter();
            volumeFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //设置拖动监听
            binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only records progress; the volume is applied when the drag ends so the
                    // stream is not changed on every step.
                    currentFloat = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Tracker.onStopTrackingTouch(seekBar);
                    // Maps the bar back to volume with integer division, e.g. 40 * 15 / 100 = 6
                    // and 50 * 15 / 100 = 7.
                    int currentVolume = currentFloat * maxVolume / 100;
                    AudioVolumeManager.setVolume(getContext(), currentVolume);

                    // Records a statistics click only for the first volume change of this
                    // instance.
                    if(hasVoiceUpload == false){
                        // 语音栏目点击
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }

                }
            });

            //音量减
            binding.controlVolumeDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);

                    // Steps the stream volume down by one unit; the seek bar follows through
                    // VolumeReceiver when the volume broadcast arrives.
                    int currentVolume = AudioVolumeManager.getVolume(getContext());
                    AudioVolumeManager.setVolume(getContext(), currentVolume - 1);
                    if(hasVoiceUpload == false){
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }

                }
            });


            //音量加
            binding.controlVolumeUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    int currentVolume = AudioVolumeManager.getVolume(getContext());
                    // Steps the stream volume up by one unit, the mirror of the minus button.
                    AudioVolumeManager.setVolume(getContext(), currentVolume + 1);

                    if(hasVoiceUpload == false){
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }

                }
            });

        } catch (Exception e) {
            // Errors are only printed, so the screen still opens without volume controls.
            e.printStackTrace();
        }

    }

    /**
     * Loads day and month data, rebuilds the page list and starts the speech text requests; called
     * from setup, resume, retries, refresh and ad updates.
     */
    private void requestVoiceData() {
        // When the flag holds, word data arrives later through the observer; otherwise requestWord
        // is skipped and the word cache is overwritten before the cached list is read below.
        if (AppConfig.isAodv()) {
            model.requestWord();
        } else {
            VoiceWordCache.setCachedJson("");
        }

        VoiceDataLoader.getInstance().loadVoiceData(getActivity(), (contrastData, monthState) -> {
                    // Either part missing counts as a failed load: the refresh and loading end
                    // with a failure result and the page list is left as it was.
                    if (contrastData == null || monthState == null) {

                        finish(false);
                        return;
                    }

                    // Only the first success shows the control bar, which initData hid until data
                    // exists.
                    if (isFirstRequest) {
                        binding.controlClyt.setVisibility(View.VISIBLE);
                        if(!fromActivity){
                            // Jump 0 or 82 means nothing will auto-play, so the play hint may be
                            // shown; the pop-up path never shows it here.
                            if (jumpType == 0 || jumpType == 82) {
                                showPlayAnim();
                            }
                        }

                    }
                    isFirstRequest = false;
                    // Rebuilding from scratch keeps the order day, month, word that the view types
                    // and modulo paging depend on.
                    data.clear();
                    data.add(new QjVoiceContrastItemBean(contrastData));
                    data.add(new QjVoiceMonthItemBean(monthState));

                    // Cached words let the word page appear with the first build instead of
                    // waiting for the observer.
                    List<QjVoiceWordEntity> voiceWordEntityList = VoiceWordCache.getVoiceWords();

                    if (voiceWordEntityList != null && voiceWordEntityList.size() != 0) {
                        showControlWord(true);
                        data.add(new QjVoiceWordItemBean(voiceWordEntityList));
                        adapter.setData(data);
                        // Same one-time word auto-play rule as in the observer, for the
                        // cached-word case.
                        if (jumpType == 83 && resume) {
                            autoPlay = true;
                            jumpType = -1;
                            scrollAndPlayWordVoice();
                            binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
                        }
                    } else {
                        showControlWord(false);
                        adapter.setData(data);
                    }
                    // These requests fill the text lists asynchronously and may auto-play for
                    // jumps 80 and 81 once their text is ready.
                    assembleDayAndTomorrowInfo(contrastData.getDayModel());
                    assembleDay15Info(monthState.getMonthModel());

                    // The slide-up hint is checked only after the pages are in place.
                    showSlideUpAnim();


                    // Ends the refresh and the loading view with a success result.
                    finish(true);
                }
        );
    }

    // 显示上滑动画，每天最多一次，累计最多3次
    private void showSlideUpAnim() {

        // The hint is only for active playback; play type 82 or any other value hides it.
        if (tTsManager.getPlayType() != 80 && tTsManager.getPlayType() != 81 && tTsManager.getPlayType() != 83) {
            binding.rlytSlideup.setVisibility(View.GONE);
            return;
        }

        // Both values persist across launches, which makes the limits once a day and three in
        // total.
        long slideup_time = PreferenceManager.getInstance().getLong(SLIDE_UP_SHOW_TIME, 0);
        int slideup_times = PreferenceManager.getInstance().getInt(SLIDE_UP_SHOW_TIMES, 0);


        // e.g. last shown yesterday with count 2: shown now and the count becomes 3, after which
        // the hint never shows again.
        if (!DateRangeUtils.isSameDay(slideup_time, System.currentTimeMillis()) && slideup_times < 3) {
            PreferenceManager.getInstance().putLong(SLIDE_UP_SHOW_TIME, System.currentTimeMillis());
            PreferenceManager.getInstance().putInt(SLIDE_UP_SHOW_TIMES, slideup_times + 1);

            // 往上滑动动画，5秒之后消失
            binding.rlytSlideup.setVisibility(View.VISIBLE);
            showAnim(binding.slideupLottieAnim, StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            // Hides the hint 5000 ms later on the main thread, even if a touch has already hidden
            // it.
            MainThreadHelper.runDelayed(() -> {
                binding.rlytSlideup.setVisibility(View.GONE);
            }, 5000);
        } else {
            binding.rlytSlideup.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the play-button hint at most five times across launches and at most once per fragment
     * instance.
     */
    private void showPlayAnim() {

        // The stored count persists, so the limit of five spans launches.
        int times = PreferenceManager.getInstance().getInt(PLAY_ANIM_SHOW_TIMES, 0);
        // hasShowPlayAnim blocks a second show from initCurrentData or a reload in the same
        // instance.
        if (times < 5 && !hasShowPlayAnim) {
            PreferenceManager.getInstance().putInt(PLAY_ANIM_SHOW_TIMES,  times + 1);
            hasShowPlayAnim = true;
            binding.playTipsImg.setVisibility(View.VISIBLE);
            binding.playLottieAnim.setVisibility(View.VISIBLE);
            showAnim(binding.playLottieAnim, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            binding.playTipsImg.setVisibility(View.GONE);
            binding.playLottieAnim.setVisibility(View.GONE);
        }

    }

    /**
     * Requests the month speech entries and copies each entry's description into the month text
     * list.
     */
    private void assembleDay15Info(OsSpeechMonthModel monthModel) {// 15天数据

        // The delegate comes from the service locator and is used without a null check.
        OssServerDelegate ossServerDelegate = ServiceLocator.getInstance().getService(OssServerDelegate.class);
        ossServerDelegate.requestMonthSpeechUrls("", monthModel, new VoiceDownloadListener() {
            @Override
            public void onSuccess(@Nullable List<? extends OsUrlEntity> placeList2) {
                LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Cleared before the null check, so a null reply leaves the month list empty.
                voiceMonthContent.clear();
                if (placeList2 == null) {
                    return;
                }
                for (OsUrlEntity entity : placeList2) {
                    voiceMonthContent.add(entity.getDesc());
                }
                // 跳转到月述界面，月述语音自动播放
                if (jumpType == 81 && resume) {
                    // Auto-play only while resumed, so a late reply does not start speech in the
                    // background; jumpType -1 makes the jump a one-time action.
                    autoPlay = true;
                    jumpType = -1;
                    scrollAndPlayMonthVoice();
                    binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
                }
            }

            @Override
            public void onFailure(String error) {
                // Failures are handed to ListenerHelper with this listener; the month list keeps
                // its current contents.
                ListenerHelper.notifyError(this, error);
            }
        });

    }

    /**
     * Requests the day speech entries and copies each entry's description into the day text list.
     */
    private void assembleDayAndTomorrowInfo(OsSpeechDayModel dayModel) {// 2天数据

        OssServerDelegate ossServerDelegate = ServiceLocator.getInstance().getService(OssServerDelegate.class);
        ossServerDelegate.requestDaySpeechUrls("", dayModel, new VoiceDownloadListener() {
            @Override
            public void onSuccess(List<? extends OsUrlEntity> list) {

                LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty reply keeps the previous day text, unlike the month request,
                // which clears first.
                if (list == null || list.size() == 0) {
                    return;
                }

                voiceDayContent.clear();
                for (OsUrlEntity entity : list) {
                    voiceDayContent.add(entity.getDesc());
                }

                // 跳到日述页面，日述语音自动播放
                if (jumpType == 80 && resume) {
                    // Same one-time rule for jump 80: auto-play only while resumed, then jumpType
                    // becomes -1.
                    autoPlay = true;
                    jumpType = -1;
                    scrollAndPlayDayVoice();
                    binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);
                }

            }

            @Override
            public void onFailure(String error) {
                // Failures go to ListenerHelper, leaving the day list as it was.
                ListenerHelper.notifyError(this, error);
            }
        });
    }


    /**
     * Connects the adapter and the page callback that switches the title, tab highlight and
     * background and starts each page's speech.
     */
    private void initViewPager() {

        // The adapter is bound to the activity and this fragment's lifecycle.
        adapter = new QjVoiceAdapter(getActivity(), getLifecycle());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                // The first selection is skipped, except on the pop-up path with auto-play
                // running, where it must be counted and played.
                if (isFirst && (!fromActivity || !autoPlay)) {// 如果从插屏跳转到语音页面，且是自动播放状态，即使滑竿到当前页面也予以统计
                    isFirst = false;
                    return;
                }

                isFirst = false;

                // 语音栏目点击
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));


                // Same position means the page did not change, so nothing restarts.
                if (currentPosition == position) {
                    return;
                }
                if (data == null || data.size() == 0) {
                    return;
                }
                //position 0 1 2 3 4 5 6
                currentPosition = position;
                // Raw positions grow without limit, so the data index is the remainder, e.g. 7 % 3
                // = 1, the month page.
                position = position % (data.size());
                //selectedPage 0 1 2 0 1 2 0
                selectedPage = position;
                // The item is captured now, so the delayed step uses this page even if another
                // selection follows within 20 ms.
                CommItemBean itemBean = data.get(selectedPage);
                // Runs 20 ms later on the main thread; every branch ends by starting speech for
                // the page.
                MainThreadHelper.runDelayed(() -> {

                    if (itemBean.getViewType() == 1) {
                        binding.wordBg.setVisibility(View.GONE);
                        // Day and month pages stop the word carousel at its next message.
                        needChangeImage = false;
                        binding.commonTitleLayout.setMiddleTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        binding.contrastImg.setSelected(true);
                        binding.monthImg.setSelected(false);
                        binding.wordImg.setSelected(false);
                        playDayVoice();

                    } else if (itemBean.getViewType() == 2) {
                        binding.wordBg.setVisibility(View.GONE);
                        needChangeImage = false;
                        binding.commonTitleLayout.setMiddleTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        playMonthVoice();
                        binding.contrastImg.setSelected(false);
                        binding.monthImg.setSelected(true);
                        binding.wordImg.setSelected(false);

                    } else if (itemBean.getViewType() == 3) {
                        binding.wordBg.setVisibility(View.VISIBLE);
                        // Passing -1 keeps the current image index, so returning to the word page
                        // continues the rotation.
                        showWordBg(-1);
                        binding.commonTitleLayout.setMiddleTitle(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        playWordVoice();

                        binding.contrastImg.setSelected(false);
                        binding.monthImg.setSelected(false);
                        binding.wordImg.setSelected(true);

                    }

                    // Once a page plays, the play hint goes and the button shows pause.
                    binding.playTipsImg.setVisibility(View.GONE);
                    binding.playLottieAnim.setVisibility(View.GONE);
                    binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_pause);

                }, 20);

            }
        });
    }

    // 语音列表图片数据显示
    private void showWordBg(int position) {

        // -1 keeps the current index; onResume passes 0 to restart from the first image.
        if (position != -1) {
            index = position;
        }

        // 显示宫格背景

        if (voiceWordImages != null && voiceWordImages.size() > 0) {
            try {
                // Modulo keeps the index in range, e.g. index 7 with 3 images loads image 1; load
                // errors are only printed.
                ImageLoader.load(mContext, binding.wordBg, voiceWordImages.get(index % voiceWordImages.size()), R.mipmap.qj_bg_voice_new);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // 开启定时轮播
            if (voiceWordImages.size() > 1) {
                // Only more than one image rotates; pending messages are cleared first so repeated
                // calls keep one 5-second cycle.
                needChangeImage = true;
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(CHANGE_BG_MESSAGE, 5 * 1000);
            }
        }
    }

    /**
     * Grows by one on every handler message, even when rotation is off, and is reduced modulo the
     * image count only when read.
     */
    public int index = 0;
    /**
     * Checked by the handler before each image change; cleared on pause and on day or month pages.
     */
    public boolean needChangeImage = false;

    /**
     * Message id the carousel posts and removes; only this id swaps images.
     */
    public int CHANGE_BG_MESSAGE = 1000;
    /**
     * Created without a Looper argument, so it uses the Looper of the thread that constructs the
     * fragment.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Increments before the checks, so the index also moves on messages that change
            // nothing.
            index++;
            if (!needChangeImage) {
                return;
            }
            if (msg.what == CHANGE_BG_MESSAGE) {
                // Drops any duplicate pending message so one cycle runs at a time.
                handler.removeMessages(CHANGE_BG_MESSAGE);
                if (!needChangeImage) {
                    return;
                }

                // e.g. 2 images with index 3 shows image 1.
                int imageIndex = index % voiceWordImages.size();
                try {
                    ImageLoader.load(mContext, binding.wordBg, voiceWordImages.get(imageIndex), R.mipmap.qj_bg_voice_new);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reposts itself every 5 seconds while rotation stays on.
                handler.sendEmptyMessageDelayed(CHANGE_BG_MESSAGE, 5 * 1000);
            }
        }
    };

    /**
     * Shows or hides the word tab and shifts the volume-down button to leave room for it.
     */
    private void showControlWord(boolean isWordExist) {
        try {
            ViewGroup.MarginLayoutParams controlVolumeDownLayoutParams = (ViewGroup.MarginLayoutParams) binding.controlVolumeDown.getLayoutParams();
            if (isWordExist) {
                binding.wordClyt.setVisibility(View.VISIBLE);
                // 188 dp with the word tab and 125 dp without it; layout errors are only printed.
                controlVolumeDownLayoutParams.leftMargin = DensityUtils.dpToPx(getActivity(), 188);
            } else {
                binding.wordClyt.setVisibility(View.GONE);
                controlVolumeDownLayoutParams.leftMargin = DensityUtils.dpToPx(getActivity(), 125);
            }

            binding.controlVolumeDown.setLayoutParams(controlVolumeDownLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getBindView(LayoutInflater inflater, ViewGroup container) {
        // The binding creates the root view, which is why getLayoutId returns 0.
        binding = QjFragmentVoiceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Registered first so updateAd can receive events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        // Reads the arguments before anything below uses jumpType, wordUrl or fromActivity.
        initIntent();
        binding.commonTitleLayout.setTitleStyle(CommonTitleLayout.TitleStyle.DEFAULT).setBgColor(R.color.transparent).setMiddleTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setTitleColor(R.color.white)
                .setRightText(StringDecoder.decode(new byte[]{}, new byte[]{}));

        model = new ViewModelProvider(this).get(QjVoiceModel.class);
        // The listener is set before any playback so every play report reaches playCallback.
        tTsManager = new TtsPlayer(getActivity());
        tTsManager.initTts();
        tTsManager.setListener(playCallback);
        // The adapter must exist before the observer, listeners or loads touch it.
        initViewPager();

        initObserver();

        initListener();
        // Builds the receiver and filter used by the registration on the next line.
        initSeekBar();
        getActivity().registerReceiver(mVolumeReceiver, volumeFilter);

        // 播放和语速没有数据前，不显示语音播放,此处重置状态
        binding.controlClyt.setVisibility(View.GONE);
        // The day tab starts highlighted, matching the first page.
        binding.contrastImg.setSelected(true);

        // Sets up the pull-to-refresh header and routes refreshes to onRefresh.
        initSmartRefreshView();
        // 设置loading
        StatusViewHelper.getInstance().setLoading(true, binding.voiceViewStatus);
        // Connects the status view's retry buttons to this fragment.
        initStatusView();

        // The pop-up path loads at once; the main-tab path waits for initCurrentData or onResume.
        if (fromActivity) { // 从插屏跳转过来的

            if(jumpType == 83){
                // A word jump without usable word content opens the word url instead and closes
                // the host activity, skipping the rest of setup including initBottomHeight.
                if(VoiceWordCache.getFlag() == false || !AppConfig.isAodv()){
                    gotoWordPage();
                    return;
                }
            }

            requestVoiceData();
        }

        initBottomHeight();
    }

    private void gotoWordPage(){
        if(TextUtils.isEmpty(wordUrl) == false){
            VoiceDataLoader.getInstance().openWordPage(wordUrl);
        }
        // Finishes the host activity even when no url is present.
        getActivity().finish();
    }

    private void initSmartRefreshView() {
        // 初始化 刷新
        binding.voiceHeader.setTitleColor(R.color.app_theme_text_white_color_60);
        binding.voiceHeader.setDotColor(R.color.app_theme_text_white_color_60);
        binding.voiceHeader.setIsNeedSuccessLogo(false);
        binding.voiceSmartRefreshLayout.setEnableAutoLoadMore(false);// 禁止上拉加载
        binding.voiceSmartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候禁止列表操作
        // Pull-to-refresh calls onRefresh on this fragment; auto load-more stays off.
        binding.voiceSmartRefreshLayout.setOnRefreshListener(this);
    }

    private void initStatusView() {
        StatusViewHelper.getInstance().init(getActivity(), binding.voiceViewStatus, this);
    }

    @Override
    public void clickEmptyRetry() {
        // Without a network only a toast appears and no request is made.
        if (!NetworkUtils6.isNetworkAvailable(getActivity())) {
            ToastUtils.showCenter(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            requestVoiceData();
        }
    }

    @Override
    public void clickErrorRetry() {
        // Same network check as the empty-state retry before reloading.
        if (!NetworkUtils6.isNetworkAvailable(getActivity())) {
            ToastUtils.showCenter(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else {
            requestVoiceData();
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void initCurrentData(int jumType, @Nullable String pushStr) {
        // A new entry may show the video again and may carry a new jump type to auto-play.
        hasShowVideoAd = false;
        jumpType = jumType;
        // 如果没有网络，打开页面提示网络异常
        if (!NetworkUtils6.isNetworkAvailable(getActivity())) {
            // With no network the status view shows the network error and no request is made.
            StatusViewHelper.getInstance().showNetworkError(true, binding.voiceViewStatus);
        } else {
            requestVoiceData();

            // After the first load, the hint is decided here for jumps 0 and 82; on the first load
            // the data callback decides it, since isFirstRequest is still true right after the
            // call.
            if (isFirstRequest == false && (jumType == 0 || jumType == 82)) {
                showPlayAnim();
            } else {
                binding.playTipsImg.setVisibility(View.GONE);
                binding.playLottieAnim.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Ends the pull-to-refresh with the given result and hides the loading view, for both success
     * and failure.
     */
    private void finish(boolean resultOk) {
        binding.voiceSmartRefreshLayout.finishRefresh(resultOk);
        StatusViewHelper.getInstance().setLoading(false, binding.voiceViewStatus);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (resume) {
            requestVoiceData();
        }

    }

    //要播放的animation可见
    private void setContrastAnimVisible(boolean visible) {
        // Swaps the static icon for the looping Lottie view; hiding restores the icon.
        if (visible) {
            binding.contrastImg.setVisibility(View.GONE);
            binding.contrastLottieAnimation.setVisibility(View.VISIBLE);
            showAnim(binding.contrastLottieAnimation, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            binding.contrastImg.setVisibility(View.VISIBLE);
            binding.contrastLottieAnimation.setVisibility(View.GONE);
        }
    }
    /**
     * Same swap for the month icon and animation.
     */
    private void setMonthAnimVisible(boolean visible) {
        if (visible) {
            binding.monthImg.setVisibility(View.GONE);
            binding.monthLottieAnimation.setVisibility(View.VISIBLE);
            showAnim(binding.monthLottieAnimation, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            binding.monthImg.setVisibility(View.VISIBLE);
            binding.monthLottieAnimation.setVisibility(View.GONE);
        }
    }
    /**
     * Same swap for the word icon and animation.
     */
    private void setWordAnimVisible(boolean visible) {
        if (visible) {
            binding.wordImg.setVisibility(View.GONE);
            binding.wordLottieAnimation.setVisibility(View.VISIBLE);
            showAnim(binding.wordLottieAnimation, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            binding.wordImg.setVisibility(View.VISIBLE);
            binding.wordLottieAnimation.setVisibility(View.GONE);
        }
    }
    private void showAnim(LottieAnimationView lottieAnimationView, String assetName, boolean repeat) {
        // Plays without an end listener.
        showAnim(lottieAnimationView, assetName, repeat,null);
    }

    /**
     * Set when a jump starts playback; lets onPageSelected count and play the first selection on
     * the pop-up path.
     */
    private boolean autoPlay = false;

    /**
     * Preference key for when the slide-up hint was last shown, compared by day.
     */
    public String SLIDE_UP_SHOW_TIME = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preference key for how many times the slide-up hint has been shown.
     */
    public String SLIDE_UP_SHOW_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Per-instance guard so the play hint shows at most once per fragment.
     */
    public boolean hasShowPlayAnim = false;
    /**
     * Preference key for the play hint's total show count.
     */
    public String PLAY_ANIM_SHOW_TIMES = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Configures frames 0 to 8, sets the asset name plus a suffix and plays, looping when repeat
     * is true.
     */
    private void showAnim(LottieAnimationView lottieAnimationView, String assetName, boolean repeat, AnimationEndListener listener) {
        AnimationConfigurator animConfig = new AnimationConfigurator(lottieAnimationView);
        animConfig.setStartFrame(0);
        animConfig.setEndFrame(8);
        animConfig.setAssetName(assetName + StringDecoder.decode(new byte[]{}, new byte[]{}));
        animConfig.play(mContext, null, assetName + StringDecoder.decode(new byte[]{}, new byte[]{}), repeat);
        // A listener is added on every call; only the end event is forwarded, and only when a
        // listener was given.
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }


    private boolean checkNeedLoadVideoAd() {
        // A video is offered only if none has finished this entry and VideoAdManager reports one
        // ready.
        return !hasShowVideoAd && VideoAdManager.getInstance().isVideoAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void playNextVoice(NextCallback nextCallback) {
        // With an ad ready, the page advance waits for the countdown and the ad; otherwise it runs
        // at once.
        if (checkNeedLoadVideoAd()) {
            showVideoTips(() -> {

                if (nextCallback != null) {
                    nextCallback.next();
                }

            });
        } else {

            if (nextCallback != null) {
                nextCallback.next();
            }
        }
    }

    private void showVideoTips(NextCallback callback) {
        // Shows the next-page tip with a countdown, then hides it and plays the ad before calling
        // back.
        binding.rlytNextTips.setVisibility(View.VISIBLE);
        mTimerHelper = new CountdownHelper("");
        // Starts a countdown with the arguments 3 and 1; the tip text shows each tick minus one.
        mTimerHelper.start(3, 1, new CountdownHelper.Listener() {
            @Override
            public void onTick(long tick) {
                LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tick);

                binding.tvNextTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (tick - 1) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onComplete(String msg) {
                LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Hides the tip before the ad opens.
                binding.rlytNextTips.setVisibility(View.GONE);
                AdHelper.showAdWithCallback(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}), new AdCallback() {

                    @Override
                    public void error() {
                        // A failed ad still advances but leaves hasShowVideoAd false, so another
                        // ad may be tried after the next page.
                        if (callback != null) {
                            callback.next();
                        }
                    }

                    @Override
                    public void next() {
                        // A finished ad blocks further videos until initCurrentData resets the
                        // flag.
                        hasShowVideoAd = true;
                        if (callback != null) {
                            callback.next();
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns true for a click within 1000 ms of the last accepted one, e.g. clicks at 0, 500 and
     * 1200 ms: 500 is rejected and 1200 is accepted.
     */
    public boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < 1000) {
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // Only accepted clicks move the timestamp, so a run of fast clicks is measured from the
        // last accepted click.
        lastClickTime = time;
        return false;
    }

    /**
     * True between onResume and onPause; auto-play and ad-driven reloads check it.
     */
    public boolean resume = false;
    @Override
    public void onResume() {
        super.onResume();
        resume = true;

        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Before data exists the resume work stops here, so the config fetch, ad SDK init and
        // reload below run only once pages exist.
        if (data == null || data.size() == 0) {
            return;
        }
        CommItemBean itemBean = data.get(selectedPage);

        if (itemBean.getViewType() == 3) {
            // Restarts the word carousel from the first image, since onPause turned it off.
            showWordBg(0);
        }

        // Config results are ignored here.
        ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });

        // The reload runs after SDK init whether it succeeds or fails.
        AdSdkHelper.getInstance().initSdk(mContext, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
                requestVoiceData();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String errorMessage) {
                requestVoiceData();
            }
        });
    }

    @Override
    public void onStatisticResume(String oldPageId, String newPageId) {
        // Records a voice tab click with the page id being left.
        QjMainTabItem tabItem = QjMainTabItem.VOICE_TAB;
        tabItem.pageId = oldPageId;
        QjStatisticHelper.tabClick(tabItem);
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears resume so late data replies do not auto-play in the background.
        resume = false;
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // 停止动画
        needChangeImage = false;

        // Stops playback without a statistics click, since the stop was not the user's.
        stopVoice();
    }

    private void stopVoice() {
        stopVoice(false);
    }

    /**
     * Resets the page highlight and animation for the playing type, then stops the player;
     * uploadStatistics is true only for the play-button stop.
     */
    private void stopVoice(boolean uploadStatistics) {

        // Nothing is playing, so the button icon and player are left alone.
        if (tTsManager.getPlayType() == 82) {
            return;
        }

        if (tTsManager.getPlayType() == 80) {
            changeContrastView(0);
            setContrastAnimVisible(false);

            if(uploadStatistics){
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (tTsManager.getPlayType() == 81) {
            changeMonthView(0);
            setMonthAnimVisible(false);
            if(uploadStatistics){
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (tTsManager.getPlayType() == 83) {
            changeWordView(0);
            setWordAnimVisible(false);
            if(uploadStatistics){
                QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // The button goes back to play before the player resets.
        binding.controlPlay.setImageResource(R.mipmap.qj_icon_voice_new_play);
        tTsManager.stopAndReset();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the TTS engine created in initData.
        tTsManager.shutdownTts();
        // Pairs with the registration in initData.
        getActivity().unregisterReceiver(mVolumeReceiver);
        // Pairs with the EventBus registration in initData.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Stops first so playback and its animations reset before the lists are rebuilt.
        stopVoice();
        requestVoiceData();// 下拉更新数据
    }
}
