/*
 * Hosts the voice weather broadcast screen: a nested recycler list of today and 45-day items fed
 * by an activity-scoped QjVoiceViewModel, a weather warning panel, a volume seek bar, and a
 * feedback dialog. Each data response replaces the list and rebuilds the warnings, and fresh
 * (non-cached) responses of play type 80 or 81 start today or 45-day playback, gated by an ad flow
 * when the permission check passes. Playback itself arrives through separate LiveData paths and
 * goes to VoicePlayManager2 (day) or VoicePlayManager3 (month), whose listeners push play state
 * back into the view model and adapter holders. The volatile isResume flag, set in onResume and
 * cleared in onPause, blocks new playback and ad-driven refreshes while the fragment is not in the
 * foreground. Setup order matters: onCreate registers EventBus and builds the guide popup,
 * onViewCreated builds views before observers and the volume receiver, and onResume registers that
 * receiver and requests data.
 */
package com.pridenor.weather.business.voice.mvp.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.event.VoiceGoToModuleEvent;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.adtipviews.TsAdExitTipView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.voicebroadcast.mvp.ui.activity.QjVoiceSettingActivity;
import com.module.voicebroadcast.widget.QjVideoGuidePopup;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.feedback.QjVideoFeedbackViewModel;
import com.pridenor.weather.business.voice.adapter.QjVoiceFragmentAdapter;
import com.pridenor.weather.business.voice.vm.QjVoiceViewModel;
import com.pridenor.weather.databinding.QjFragmentVoicePlayDetailBinding;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.holder.item.QjVideo45DayItemHolder;
import com.pridenor.weather.main.holder.item.QjVideoTodayItemHolder;
import com.service.user.event.QjLoginEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.StatusViewHelper;
import unnamed.ToastUtils;
import unnamed.LoadingView;
import unnamed.BaseDialog;
import unnamed.ContextExtKt;
import unnamed.AdSdkHelper;
import unnamed.WarningViewHelper;
import unnamed.VoicePlayState;
import unnamed.RefreshLayout;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.AdManager5;
import unnamed.UserSession;
import unnamed.VoicePlayListener;
import unnamed.ConfigLoader;
import unnamed.AdListener;
import unnamed.ViewExtensionsKt;
import unnamed.ActivityDialogHost;
import unnamed.StringDecoder;
import unnamed.VoicePlayManager2;
import unnamed.AirQualityCallback;
import unnamed.AdFlowManager;
import unnamed.SettingsHolder;
import unnamed.WeatherData;
import unnamed.AirQualityView;
import unnamed.YywStatisticCallback;
import unnamed.AdDialogManager3;
import unnamed.StatusBarUtils4;
import unnamed.LogUtils2;
import unnamed.RankingServiceHolder;
import unnamed.ResultCallback3;
import unnamed.AirWeatherUtils;
import unnamed.AppComponent;
import unnamed.VolumeHelper;
import unnamed.VoicePlayManager3;
import unnamed.Destroyable;
import unnamed.DialogState;
import unnamed.EmptyViewListener;
import unnamed.NetworkUtils6;
import unnamed.ExpandAnimUtils;

/**
 * Serves as loading, air-quality and empty-view host at once: the retry callbacks, initCurrentData
 * and onRefresh below are its entry points from the status view, the outer screen and the
 * pull-to-refresh layout.
 */
public class QjVoiceDetailFragment extends AppBaseFragment<Destroyable> implements LoadingView,
        AirQualityView, EmptyViewListener {

    /**
     * Taken from the arguments in initIntent, where getInstance always stores true. When true,
     * onViewCreated requests data at once, shows the back button and shrinks the bottom spacer to
     * 1 px. When false, the spacer matches the main tab bar height.
     */
    private boolean fromActivity = false;

    /**
     * Starts empty for the adapter constructor and is swapped for each response's list, which is
     * then handed to mVoiceAdapter.replace.
     */
    private List<CommItemBean> mList = new ArrayList<>();
    private QjVoiceFragmentAdapter mVoiceAdapter;
    /**
     * True only between onResume and onPause. onPlayVoice, playDayVoice, playMonthVoice and
     * updateAd all do nothing while it is false, so events arriving in the background cannot start
     * audio or reloads.
     */
    private volatile boolean isResume = false;

    private QjFragmentVoicePlayDetailBinding mBinding = null;

    /**
     * Stays -1 unless arguments supply a value, and is only used for the first request when
     * fromActivity is true.
     */
    private int jumpType = -1;
    private String jumpSource = "";

    private ConstraintLayout mWarningClyt = null;
    private WarningViewHelper mWarningHelper = null;

    private Context mContext;
    private ActivityDialogHost mTaskManager;

    private QjVoiceViewModel mVoiceViewModel;

    private QjVideoFeedbackViewModel mVideoFeedbackViewModel;
    private CheckBox noVoiceCheck;
    private CheckBox contentErrorCheck;
    private EditText contentText;

    /**
     * Holds the user id from UserSession and is re-read on onCreate, onViewCreated, initData,
     * onResume and initCurrentData, so a login change shows up in the next play request and
     * warning binding.
     */
    private String mAreaCode;


    private QjVideoGuidePopup videoGuidePopup;

    private OsAdRequestParams mAdParams;
    /**
     * Adapter-facing callback. Play requests skip the ad when the permission check reports not
     * granted. Otherwise they wait for the ad flow and continue on close or error, while success
     * alone starts nothing. Stop requests release the player that matches the item type.
     */
    private final AirQualityCallback mFragmentCallback = new AirQualityCallback() {
        @Override
        public void onPlayVoice(View view, int position) {
            if (mVoiceViewModel == null || !isResume) {
                return;
            }

            //权限判断
            if (ContextCompat.checkSelfPermission(getActivity(),
                    StringDecoder.decode(new byte[]{}, new byte[]{})) !=
                    PackageManager.PERMISSION_GRANTED) {
                mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, position, null);
            } else {
                // Both close and error call checkPlayVoice, so playback still happens when the ad
                // fails; position is captured by the anonymous callback.
                AdFlowManager.obtain().loadAdByType(getActivity(), position,
                        new AdFlowManager.AdCallback() {
                            @Override
                            public void success() {

                            }

                            @Override
                            public void close() {
                                mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, position
                                        , null);
                            }

                            @Override
                            public void error() {
                                mVoiceViewModel.checkPlayVoice(getActivity(), mAreaCode, position
                                        , null);
                            }
                        });
            }
        }

        @Override
        public void onStopVoice(View view, int type) {
            if (mVoiceViewModel == null) {
                return;
            }

            // TYPE_DAY releases VoicePlayManager2 and TYPE_MONTH releases VoicePlayManager3; any
            // other type leaves both players running.
            if (QjVoiceViewModel.TYPE_DAY == type) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
                VoicePlayManager2.sharedInstance.release();
            } else if (QjVoiceViewModel.TYPE_MONTH == type) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
                VoicePlayManager3.instance.release();
            }
        }

        @Override
        public void onClickTabForMore() {

        }
    };

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Maximum volume from VolumeHelper. setSeekBarProgress divides by it, so initSeekBar sets it
     * before the first progress update.
     */
    private int MaxVolume;
    private VolumeReceiver mVolumeReceiver;
    private IntentFilter VolumeFilter;
    /**
     * Last seek bar progress on the 0–100 scale; it is only turned into a system volume when the
     * drag ends.
     */
    private int currentFloat;

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The view comes from the binding inflated without a parent, which is why getLayoutId can
        // return 0 here.
        mBinding = QjFragmentVoicePlayDetailBinding.inflate(inflater);
        return mBinding.layoutRoot;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Reset on every onResume. The seek bar and both volume buttons share it, so the volume-change
     * statistic is reported at most once per visit.
     */
    private boolean hasVoiceUpload = false;

    public String mSourcePage = "";

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    /**
     * Packs the type, the source and a true flag under keys from StringDecoder. initIntent reads
     * the same three keys, and the flag becomes fromActivity.
     */
    public static QjVoiceDetailFragment getInstance(int type, String source) {
        QjVoiceDetailFragment fragment = new QjVoiceDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        bundle.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, so the @Subscriber methods can also
        // fire while the fragment is paused or has no view.
        EventBus.getDefault().register(this);
        mAreaCode = UserSession.getSharedInstance().getUserId();
        mContext = getContext();
        mTaskManager = new ActivityDialogHost(getActivity());

        // The first action requests the rewarded video ad. The cancel action forwards a message to
        // mTaskManager and reports a click statistic.
        videoGuidePopup = new QjVideoGuidePopup(mContext, () -> {
            //打开广告弹窗
            requestVideoAd();
        }, () -> {
            //点击取消按钮
            if (mTaskManager != null) {
                mTaskManager.handleMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            //上报事件
            QjStatisticHelper.voicePageOtherClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        });

    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAreaCode = UserSession.getSharedInstance().getUserId();

        // Both view models are scoped to the activity, so other fragments of the same activity
        // share these instances and their LiveData.
        mVoiceViewModel = new ViewModelProvider(getActivity()).get(QjVoiceViewModel.class);
        mVideoFeedbackViewModel =
                new ViewModelProvider(getActivity()).get(QjVideoFeedbackViewModel.class);
        // Order matters: initData creates mVoiceAdapter before initObserver can call replace on
        // it, and initSeekBar creates mVolumeReceiver and VolumeFilter before onResume registers
        // them.
        initData();
        initListener();
        initObserver();
        initSeekBar();
        initStatusView();
        // The loading state stays until finish() runs on the first response, or on a null one.
        StatusViewHelper.getInstance().setLoading(true, mBinding.voiceFrgtViewStatus);

        mAdParams = new OsAdRequestParams()
                .setActivity(getActivity())
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Arguments are read after the observers are attached but before fromActivity and jumpType
        // are used just below.
        initIntent();

        ViewGroup.LayoutParams layoutParams = mBinding.bottomView.getLayoutParams();
        if (fromActivity) {
            // With jumpType and jumpSource from getInstance, the data request starts here instead
            // of waiting for onResume.
            mVoiceViewModel.requestData(getActivity(), jumpType, jumpSource);
            mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
            //调整底部布局
            layoutParams.height = 1;
            mBinding.homeWeatherNewBack.setVisibility(View.VISIBLE);
        } else {
            // Without the activity flag the fragment sits above the main tab bar, so the spacer
            // reserves that height.
            layoutParams.height =
                    (int) mContext.getResources().getDimension(R.dimen.bg_main_tab_height);
            mBinding.homeWeatherNewBack.setVisibility(View.GONE);
        }
        //设置高度
        mBinding.bottomView.setLayoutParams(layoutParams);
    }


    private void initIntent() {
        Bundle data = getArguments();
        if (data != null) {
            jumpType = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            jumpSource = data.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            fromActivity = data.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Forwards show and click events from adapter positions to QjYywStatisticHelper unchanged.
     */
    private YywStatisticCallback mStatisticCallback = new YywStatisticCallback() {
        @Override
        public void onShow(String positionId) {
            QjYywStatisticHelper.yywShow(positionId);
        }

        @Override
        public void onClick(String positionId, String clickPoint) {
            QjYywStatisticHelper.yywClick(positionId, clickPoint);
        }
    };


    /**
     * Sizes the status bar placeholder, builds the recycler and adapter, then styles the refresh
     * header; the binding must already be inflated.
     */
    private void initData() {
        mAreaCode = UserSession.getSharedInstance().getUserId();
        setStatusBar();
        initRecyclerView();
        initSmartRefreshView();
    }


    /**
     * Replaced by a new dialog on every feedback click; commitFeedback dismisses whichever dialog
     * was created last.
     */
    public BaseDialog dialog;

    private void initListener() {
        mBinding.homeWeatherNewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);;
                if (ClickGuard.isFastClick()) {
                    return;
                }
                getActivity().finish();
            }
        });

        // Each click builds a new dialog and points noVoiceCheck, contentErrorCheck and
        // contentText at its views, so commitFeedback always reads the dialog on screen.
        mBinding.bottomFeedback.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickGuard.isFastClick()) {
                return;
            }

            QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            dialog = new BaseDialog(getActivity(), R.layout.qj_dialog_voice_feedback);
            View child = dialog.getDialogView();
            noVoiceCheck = child.findViewById(R.id.check_no_voice);
            contentErrorCheck = child.findViewById(R.id.check_content_error);
            contentText = child.findViewById(R.id.content_text);
            dialog.setOnClickListener(R.id.commit_button, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //onClick拦截
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    //提交反馈
                    commitFeedback();
                }
            });

            dialog.setOnClickListener(R.id.cancel_button, (View view) -> {
                dialog.dismiss();
            });

            dialog.setTouchOutside(false);
            dialog.show();


        });


        mBinding.ivVoicePlaySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);;
                if (ClickGuard.isFastClick()) {
                    return;
                }
                //跳转到设置界面
                startActivity(new Intent(getActivity(), QjVoiceSettingActivity.class));
            }
        });
    }

    /**
     * Builds the feedback text as the tag for each checked box followed by the trimmed free text.
     * For example, no boxes checked and text "  too quiet " gives "too quiet". If nothing is
     * collected, a toast is shown and the dialog stays open; otherwise the dialog closes and the
     * text goes to the feedback view model.
     */
    private void commitFeedback() {
        StringBuffer typeBuffer = new StringBuffer();
        if (noVoiceCheck.isChecked()) {
            typeBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (contentErrorCheck.isChecked()) {
            typeBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String content = contentText.getText().toString();
        // The trimmed check drops whitespace-only input, so blank text with no boxes checked ends
        // in the toast branch.
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) {
            typeBuffer.append(content.trim());
        }
        if (TextUtils.isEmpty(typeBuffer)) {
            //提示toast
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            //反馈提交成功
            dialog.dismiss();
            mVideoFeedbackViewModel.submitFeedBack(getActivity(), typeBuffer.toString());
        }
    }


    /**
     * Play type 80 scrolls to position 0 (today) and 81 to position 1 (45-day), each after a 100
     * ms post on the main thread; any other type leaves the list where it is.
     */
    private void autoSmooth(int playType) {
        if (playType == 80) {
            QjMainApp.postOnMainThreadDelayed(() -> //准备就绪，自动滑动到今日
                    mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(0), 100);
        } else if (playType == 81) {
            QjMainApp.postOnMainThreadDelayed(() -> //准备就绪，自动滑动到45日
                    mBinding.voiceFrgtRecyclerview.smoothScrollToPosition(1), 100);
        }
    }

    /**
     * Marks day playback in VoicePlayState, stops any current playback for this source, then
     * prepares it with dayPlayListener. Calls while paused are dropped, not queued.
     */
    private void playDayVoice(String voiceStr) {
        if (!isResume) {
            return;
        }
        //播放语音
        VoicePlayState.dayPlaying = true;
        VoicePlayManager2.sharedInstance.stop(voiceStr);
        VoicePlayManager2.sharedInstance.prepare(voiceStr, dayPlayListener);
    }

    /**
     * Keeps the today item holder's animation and the view model's TYPE_DAY status in step with
     * the player. onStart turns both on, while onCompletion, onError and onStop turn the status
     * off.
     */
    private final VoicePlayListener dayPlayListener = new VoicePlayListener() {
        @Override
        public void onPrepared(MediaPlayer mp, String dpCacheKey) {

        }

        @Override
        public void onCompletion(MediaPlayer mp, String dpCacheKey, boolean isComplete) {
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder holder = mVoiceAdapter.getVideoTodayHolder();
                if (holder != null) {
                    holder.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
            //播放语音视频
            if (isComplete && videoGuidePopup != null) {
                //视频广告引导弹窗
                onVoiceComplete();
            }
        }

        @Override
        public void onStart(MediaPlayer mp, String dpCacheKey, String dpPlayPath) {
            if (mVoiceAdapter != null) {
                QjVideoTodayItemHolder holder = mVoiceAdapter.getVideoTodayHolder();
                if (holder != null) {
                    holder.changeAnim(dpCacheKey);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, true);
            }
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
        }

        @Override
        public void onStop() {
            //给vm赋值
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_DAY, false);
            }
        }
    };

    /**
     * Month counterpart of playDayVoice: it clears the day flag and attaches monthPlayListener
     * through addListener instead of prepare.
     */
    private void playMonthVoice(String voiceStr) {
        if (!isResume) {
            return;
        }
        //播放语音
        VoicePlayState.dayPlaying = false;
        VoicePlayManager3.instance.stop(voiceStr);
        VoicePlayManager3.instance.addListener(voiceStr, monthPlayListener);
    }

    /**
     * Same pattern as dayPlayListener, applied to the 45-day holder and the TYPE_MONTH status.
     */
    private final VoicePlayListener monthPlayListener = new VoicePlayListener() {
        @Override
        public void onPrepared(MediaPlayer mp, String dpCacheKey) {

        }

        @Override
        public void onCompletion(MediaPlayer mp, String dpCacheKey, boolean isComplete) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder holder = mVoiceAdapter.getVideo45DayHolder();
                if (holder != null) {
                    holder.resetAnim();
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
            //播放语音视频
            if (isComplete && videoGuidePopup != null) {
                //视频广告引导弹窗
                onVoiceComplete();
            }
        }

        @Override
        public void onStart(MediaPlayer mp, String dpCacheKey, String dpPlayPath) {
            if (mVoiceAdapter != null) {
                QjVideo45DayItemHolder holder = mVoiceAdapter.getVideo45DayHolder();
                if (holder != null) {
                    holder.changeAnim(dpCacheKey);
                }
            }
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, true);
            }
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
        }

        @Override
        public void onStop() {
            //给vm赋值
            if (mVoiceViewModel != null) {
                mVoiceViewModel.setVoicePlayStatus(QjVoiceViewModel.TYPE_MONTH, false);
            }
        }
    };


    /**
     * Checks two ad positions for readiness and chooses one of three outcomes. If the second check
     * is ready, the ad flow runs with callbacks that do nothing. Otherwise, if the first is ready,
     * the guide popup is shown. If neither is ready, a message goes to mTaskManager.
     */
    private void onVoiceComplete() {
        boolean recordSuccess =
                AdManager5.getInstance().isAdReady(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        boolean adEnable =
                AdManager5.getInstance().isAdReady(StringDecoder.decode(new byte[]{},
                        new byte[]{}));

        if (adEnable) {
            AdFlowManager.obtain().loadAd(getActivity(), new AdFlowManager.AdCallback() {
                @Override
                public void success() {

                }

                @Override
                public void close() {

                }

                @Override
                public void error() {

                }
            });
        } else if (recordSuccess) {
            //打开广告弹窗
            if (videoGuidePopup != null) {
                videoGuidePopup.setShowPopupWindow(recordSuccess);
            }
        } else {
            if (mTaskManager != null) {
                mTaskManager.handleMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }



    /**
     * Uses mAdParams built in onViewCreated. adHandled lets only the first of error, close or
     * click send its message. It is set only when mTaskManager exists, so a later callback may
     * still act if the manager was null the first time.
     */
    private void requestVideoAd() {
        AdManager5.getInstance().requestAd(mAdParams, new AdListener() {
            private boolean adHandled = false;

            @Override
            public void onAdError(OsAdCommModel adModel, int code, String message) {
                if (adHandled) {
                    return;
                }
                if (mTaskManager != null) {
                    adHandled = true;
                    mTaskManager.handleMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
                if (adHandled) {
                    return;
                }
                if (mTaskManager != null) {
                    adHandled = true;
                    mTaskManager.handleMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
                if (adHandled) {
                    return;
                }
                if (mTaskManager != null) {
                    adHandled = true;
                    //开启任务
                    mTaskManager.handleMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {

            }

            @Override
            public void onAdSuccess(OsAdCommModel adModel) {

            }
        });
    }

    /**
     * The parent recycler asks the adapter for the current item's inner scrollable list so nested
     * scrolling can hand off to it. Scroll-state changes are passed to mMainCallback when one is
     * set.
     */
    private void initRecyclerView() {
        mBinding.voiceFrgtRecyclerview.initLayoutManager(getContext());
        mVoiceAdapter = new QjVoiceFragmentAdapter(getActivity(), this, mList);
        mVoiceAdapter.setFragmentCallback(mFragmentCallback);
        //统计回调
        mVoiceAdapter.setStatisticCallback(mStatisticCallback);

        mBinding.voiceFrgtRecyclerview.setEnableListener(new ParentRecyclerView.EnableListener() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                //返回当前项 孙子 可滚动的View - recyclerView
                return mVoiceAdapter.getCurrentChildRecyclerView();
            }
        });
        mBinding.voiceFrgtRecyclerview.setAdapter(mVoiceAdapter);


        mBinding.voiceFrgtRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mMainCallback != null) {
                    mMainCallback.scrollStateChanged(newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    /**
     * The observer is tied to the activity lifecycle. A null response only ends the refresh with
     * failure, leaving the list as it was.
     */
    private void initObserver() {
        mVoiceViewModel.getResponseData().observe(getActivity(), listBeanResponseData -> {
            if (listBeanResponseData == null) {
                finish(false);
                return;
            }
            //数据
            invalidate = listBeanResponseData.getInvalidate();
            //预警
            ArrayList<QjWarnWeatherPushEntity> warnList = listBeanResponseData.getWarnList();
            initWarning(warnList);

            mList = listBeanResponseData.getList();
            mVoiceAdapter.replace(mList);
            int playType = listBeanResponseData.getPlayType();
            //是否自动播放
            boolean isDay = false;
            boolean isMonth = false;
            // Cached responses never auto-play. For example, playType 80 with isCacheData true
            // leaves isDay false, so the list is shown without audio.
            if (!listBeanResponseData.isCacheData()) {
                if (playType == 80) {
                    isDay = true;
                } else if (playType == 81) {
                    isMonth = true;
                }
            }

            LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + listBeanResponseData.isCacheData());


            //播放今日
            if (isDay) {
                // Same gating as onPlayVoice: without the permission grant, assembleDayInfo runs
                // directly. Otherwise it runs after the response's source-based ad closes or
                // fails.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        != PackageManager.PERMISSION_GRANTED) {
                    mVoiceViewModel.assembleDayInfo(getActivity(),
                            mVoiceViewModel.getTodayItemBean(), mAreaCode, isDay, false,
                            null);
                } else {
                    boolean isDayFinal = isDay;
                    AdFlowManager.obtain().loadAdBySource(getActivity(),
                            listBeanResponseData.getSource(),
                            new AdFlowManager.AdCallback() {
                                @Override
                                public void success() {

                                }

                                @Override
                                public void close() {
                                    mVoiceViewModel.assembleDayInfo(getActivity(),
                                            mVoiceViewModel.getTodayItemBean(), mAreaCode, isDayFinal, false,
                                            null);
                                }

                                @Override
                                public void error() {
                                    mVoiceViewModel.assembleDayInfo(getActivity(),
                                            mVoiceViewModel.getTodayItemBean(), mAreaCode, isDayFinal, false,
                                            null);
                                }
                            });
                }
            }

            //45天
            if (isMonth) {
                // Mirrors the day branch for the 45-day item through assembleMonthInfo.
                if (ContextCompat.checkSelfPermission(getActivity(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                        != PackageManager.PERMISSION_GRANTED) {
                    mVoiceViewModel.assembleMonthInfo(getActivity(),
                            mVoiceViewModel.getMonthItemBean(), mAreaCode, isMonth, false,
                            null);
                } else {
                    boolean isMonthFinal = isMonth;
                    AdFlowManager.obtain().loadAdBySource(getActivity(),
                            listBeanResponseData.getSource(),
                            new AdFlowManager.AdCallback() {
                                @Override
                                public void success() {

                                }

                                @Override
                                public void close() {
                                    mVoiceViewModel.assembleMonthInfo(getActivity(),
                                            mVoiceViewModel.getMonthItemBean(), mAreaCode, isMonthFinal, false,
                                            null);
                                }

                                @Override
                                public void error() {
                                    mVoiceViewModel.assembleMonthInfo(getActivity(),
                                            mVoiceViewModel.getMonthItemBean(), mAreaCode, isMonthFinal, false,
                                            null);
                                }
                            });
                }
            }

            //结束刷新
            finish(true);
        });

        //单独监听一个播放

        mVoiceViewModel.getVoiceDayPlay().observe(getActivity(), s -> {
            playDayVoice(s);
        });
        mVoiceViewModel.getVoiceMonthPlay().observe(getActivity(), s -> {
            playMonthVoice(s);
        });
    }


    public boolean invalidate = false;

    /**
     * Rebuilds the helper and its view on every response. A null or empty list collapses the
     * panel. A visible panel is rebound at once, and a hidden one is bound in the expand
     * animation's completion callback.
     */
    private void initWarning(ArrayList<QjWarnWeatherPushEntity> warnList) {
        mWarningClyt = mBinding.warningClyt;
        mWarningHelper = new WarningViewHelper(getActivity());
        mWarningClyt.removeAllViews();
        mWarningClyt.addView(mWarningHelper.getView());
        if (warnList == null || warnList.isEmpty()) {
            ExpandAnimUtils.collapse(mWarningClyt);
        } else {
            if (mWarningClyt.getVisibility() == View.VISIBLE) {
                initWarningView(warnList);
            } else {
                ExpandAnimUtils.expand(mWarningClyt, () -> {
                    initWarningView(warnList);
                });
            }
        }
    }

    private void initWarningView(ArrayList<QjWarnWeatherPushEntity> warnList) {
        mWarningClyt.setVisibility(View.VISIBLE);
        mWarningHelper.bindWarnings(getContext(), warnList, mAreaCode, invalidate);
    }

    /**
     * Ends pull-to-refresh with the given success flag and clears the loading state of the status
     * view.
     */
    private void finish(boolean b) {
        mBinding.voiceFrgtSmartRefreshLayout.finishRefresh(b);
        StatusViewHelper.getInstance().setLoading(false, mBinding.voiceFrgtViewStatus);
    }

    /**
     * Auto load-more is off and content is disabled during refresh. The second listener
     * registration points refresh at this fragment's onRefresh.
     */
    private void initSmartRefreshView() {
        mBinding.voiceFrgtHeader.setTitleColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setDotColor(R.color.app_theme_text_white_color_60);
        mBinding.voiceFrgtHeader.setIsNeedSuccessLogo(false);
        mBinding.voiceFrgtSmartRefreshLayout.setEnableAutoLoadMore(false);

        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {

        });
        mBinding.voiceFrgtSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.voiceFrgtSmartRefreshLayout.setOnRefreshListener(this);
    }

    private void initStatusView() {
        StatusViewHelper.getInstance().bind(getActivity(), mBinding.voiceFrgtViewStatus, this);
    }

    /**
     * Fills the task container with a view from RankingServiceHolder, sized from the dp_107 by
     * dp_90 dimensions, with a dp_6 left margin.
     */
    private void initTaskYyw() {
        mBinding.voiceTaskFlyt.removeAllViews();
        View taskView = RankingServiceHolder.createTaskView(getContext(), this);
        mBinding.voiceTaskFlyt.addView(taskView);
        ViewExtensionsKt.setSize(taskView, ContextExtKt.getContextDimen(getContext(), R.dimen.dp_107),
                ContextExtKt.getContextDimen(getContext(), R.dimen.dp_90));
        ViewExtensionsKt.setMargins(taskView, ContextExtKt.getContextDimen(getContext(), R.dimen.dp_6), 0, 0, 0);
    }

    /**
     * Without a network, only the no-network toast is shown; otherwise the view model reloads the
     * data.
     */
    @Override
    public void clickEmptyRetry() {
        if (!NetworkUtils6.isNetworkAvailable(getActivity())) {
            ToastUtils.showCenter(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else if (mVoiceViewModel != null) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    @Override
    public void clickErrorRetry() {
        if (!NetworkUtils6.isNetworkAvailable(getActivity())) {
            ToastUtils.showCenter(getActivity().getResources().getString(R.string.toast_string_tips_no_net));
        } else if (mVoiceViewModel != null) {
            mVoiceViewModel.requestData(getActivity());
        }
    }

    /**
     * Resets the per-visit statistic flag, reopens playback, records page statistics, registers
     * the volume receiver built in initSeekBar, then requests data once the ad SDK setup reports
     * back.
     */
    @Override
    public void onResume() {
        super.onResume();
        hasVoiceUpload = false;
        isResume = true;
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mAreaCode = UserSession.getSharedInstance().getUserId();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //来源页
        mSourcePage = SettingsHolder.appConfig.get().getSourcePage();
        //设置当前页
        SettingsHolder.appConfig.get().setCurrentPage(StringDecoder.decode(new byte[]{}, new byte[]{}));

        //注册广播
        getActivity().registerReceiver(mVolumeReceiver, VolumeFilter);

        ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigFailed(int type) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });

        // Data is requested on both success and failure, so a failed SDK setup still loads the
        // list.
        AdSdkHelper.getInstance().initSdk(mContext, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
                mVoiceViewModel.requestData(getActivity());
            }

            @Override
            public void onFailed(int errCode, @Nullable String errDetail) {
                mVoiceViewModel.requestData(getActivity());
            }
        });
    }


    /**
     * Writes the page id and element into the shared VOICE_TAB item before reporting the tab click
     * that reads them.
     */
    @Override
    public void onStatisticResume(@NonNull String pageId, @NonNull String elementContent) {
        super.onStatisticResume(pageId, elementContent);
        QjMainTabItem.VOICE_TAB.pageId = pageId;
        QjMainTabItem.VOICE_TAB.elementContent = elementContent;
        QjStatisticHelper.tabClick(QjMainTabItem.VOICE_TAB);
    }

    /**
     * Clearing isResume first stops late LiveData emissions from starting audio, and both players
     * are released so nothing keeps playing off screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        if (videoGuidePopup != null) {
            videoGuidePopup.onPause();
        }
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        //停止播放广播
        VoicePlayManager2.sharedInstance.release();
        VoicePlayManager3.instance.release();
    }

    /**
     * Both players are released before reloading, so audio for old data stops before new items
     * arrive.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //关闭语音播放
        VoicePlayManager2.sharedInstance.release();
        VoicePlayManager3.instance.release();

        //下拉刷新
        mVoiceViewModel.requestData(getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reloads only while resumed, because EventBus delivery continues while the fragment is
     * paused.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent messageEvent) {
        if (isResume) {
            mVoiceViewModel.requestData(getActivity());
        }
    }


    /**
     * 当登录，隐藏弹窗
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        //登录成功关闭弹窗
        DialogState.isShowing = false;
        //登陆相关动作
        if (event.flag && StringDecoder.decode(new byte[]{}, new byte[]{})
                .equals(event.fromSource)) {
            // Every login event clears DialogState.isShowing, but only a successful login from the
            // matching source forwards the message to mTaskManager.
            if (mTaskManager != null) {
                mTaskManager.handleMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * 无广告事件，重新请求
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent event) {
        // Type 0 matches neither 80 nor 81, so this reload scrolls nowhere and also loads the
        // insert ad.
        initCurrentData(0, null);
    }


    @Override
    public void initCurrentData(int type) {
        initCurrentData(type, null);
    }

    /**
     * 1. 刷新数据   2.跳转日/天 滑动
     *
     * @param type
     */
    @Override
    public void initCurrentData(int type, @Nullable String source) {
        // Without a network, only the no-network status is shown and no request is made, yet the
        // insert-ad and background steps below still run. For example, type 81 scrolls to position
        // 1, requests with 81 and skips the insert ad.
        StatusBarUtils4.updateStatusBar(getActivity());
        mAreaCode = UserSession.getSharedInstance().getUserId();
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + mAreaCode);
        if (!NetworkUtils6.isNetworkAvailable(getActivity())) {
            StatusViewHelper.getInstance().setNoNetwork(true, mBinding.voiceFrgtViewStatus);
        } else {
            autoSmooth(type);

            mVoiceViewModel.requestData(getActivity(), type, source);
        }


        if (80 != type && 81 != type) {
            initInsertAd();
        }

        //显示背景色
        mBinding.layoutRoot.setBackgroundColor(getBackgroundResource());
    }

    /**
     * 日、月
     *
     * @param viewType
     */
    private void smoothScrollItemHolder(int viewType) {
        // Positions outside 0 to itemCount-1, such as -1 for a missing view type, are ignored. A
        // new RecyclerView.State is passed to the layout manager's smooth scroll.
        int positionTarget = mVoiceAdapter.getPosition(viewType);
        if (positionTarget >= 0 && positionTarget < mVoiceAdapter.getItemCount()) {
            //自动滑动到刚刚进来的页面
            mBinding.voiceFrgtRecyclerview
                    .getLayoutManager()
                    .smoothScrollToPosition(mBinding.voiceFrgtRecyclerview,
                            new RecyclerView.State(), positionTarget);
        }
    }

    /**
     * Asks AdDialogManager3 for the insert ad at a fixed position, using the current activity.
     */
    private void initInsertAd() {
        AdDialogManager3.getInstance().loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}),
                getActivity());
    }

    @Override
    public void lazyFetchData() {

    }

    /**
     * 广告，返回监听
     */
    @Override
    public void toKeyCodeBack(AppBaseFragment.BackKeyListener backKeyListener) {
        // The back key is routed through the exit-tip ad. Exiting passes the back press on,
        // staying dismisses it, and a null listener makes both outcomes do nothing.
        AdFlowManager.obtain().loadExitTipAd(getActivity(),  StringDecoder.decode(new byte[]{}, new byte[]{}),
                new TsAdExitTipView.OnExitListener() {
                    @Override
                    public void onExit() {
                        if (backKeyListener != null) {
                            backKeyListener.onBackPressed();
                        }
                    }

                    @Override
                    public void onStay() {
                        if (backKeyListener != null) {
                            backKeyListener.onBackDismiss();
                        }
                    }
                });
    }


    /**
     * All setup is inside one try. An exception is only printed, and any steps after the failing
     * one, such as creating the receiver or attaching listeners, are left undone.
     */
    private void initSeekBar() {
        try {
            //返回系统可以调节的最大音量值
            MaxVolume = VolumeHelper.getMaxVolume(getContext());
            //根据当前音量更新进度条
            setSeekBarProgress(getContext());
            //初始化广播监听
            mVolumeReceiver = new VolumeReceiver();
            //初始化并加入事件
            VolumeFilter = new IntentFilter();
            VolumeFilter.addAction(StringDecoder.decode(new byte[]{}, new byte[]{}));

            //进度条监听
            mBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only the progress is cached here; the system volume changes when the drag
                    // ends.
                    currentFloat = progress;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    Tracker.onStopTrackingTouch(seekBar);;
                    //实现调节效果
                    VolumeHelper.setVolume(getContext(),
                            (currentFloat * MaxVolume) / 100);
                    if (!hasVoiceUpload) {
                        //上报上报 - 用户在语音播报页面上调节音量
                        QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        hasVoiceUpload = true;
                    }
                }
            });


            //降低音量
            mBinding.bottomVolumeDown.setOnClickListener(v -> {
                Tracker.onClick(v);;
                int volume = VolumeHelper.getVolume(getContext());
                // Steps one unit down from the current system volume; any limits are left to
                // VolumeHelper.setVolume. The up button mirrors this.
                volume--;
                VolumeHelper.setVolume(getContext(), volume);
                if (!hasVoiceUpload) {
                    //上报上报 - 用户在语音播报页面上调节音量
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });

            //增加音
            mBinding.bottomVolumeUp.setOnClickListener(v -> {
                Tracker.onClick(v);;
                int volume = VolumeHelper.getVolume(getContext());
                volume++;
                VolumeHelper.setVolume(getContext(), volume);
                if (!hasVoiceUpload) {
                    //上报上报 - 用户在语音播报页面上调节音量
                    QjStatisticHelper.voicePageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    hasVoiceUpload = true;
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setSeekBarProgress(Context context) {
        int volume = VolumeHelper.getVolume(context);
        // Maps the system volume to 0–100. For example, volume 6 of 15 gives 600 / 15 = 40.
        mBinding.seekBar.setProgress((volume * 100) / MaxVolume);
    }

    /**
     * Inner, non-static receiver so it can update mBinding. Only the single action added to
     * VolumeFilter refreshes the seek bar.
     */
    public class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                setSeekBarProgress(context);
            }
        }
    }

    //设置状态栏
    private void setStatusBar() {
        //获取状态栏高度
        ConstraintLayout.LayoutParams lp =
                (ConstraintLayout.LayoutParams) mBinding.weatherPlaceholderLeft.getLayoutParams();
        // The placeholder takes the status bar's height so the layout below starts under the
        // status bar.
        lp.height = StatusBarUtils4.getStatusBarHeight(getActivity());
        mBinding.weatherPlaceholderLeft.setLayoutParams(lp);
    }

    //注入皮肤
    public int getBackgroundResource() {
        // Returns a color value, not a resource id: the weather text color for the current sky
        // condition and day or night, or a fixed blue when no weather data is cached.
        WeatherData weatherData = SettingsHolder.appConfig.get().getWeatherData();
        if (weatherData != null) {
            return AirWeatherUtils.getWeatherTextColor(getContext(),
                    weatherData.getSkycon(), weatherData.isNight());
        }
        return ContextExtKt.getContextColor(getContext(), R.color.color_2c8fff);
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(VoiceGoToModuleEvent event) {
        // Only logs the request; no scroll happens in response to this event.
        LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }


    public void onResponseData(List<CommItemBean> list, boolean b, boolean isCompleted) {

    }


}
