/*
 * Base splash activity that decides, on each cold or warm launch, how to move from the splash
 * screen to QjMainActivity. initView stops the weather service and refreshes stored launch flags:
 * the full set on a cold launch, only the dated flag on a warm one. It then runs initData, which
 * either follows a deep-link URL, requests config and ads through doNext, or falls back to the
 * main screen when offline or when an exception is thrown. Opening the main screen always goes
 * through gotoMainActivity. That method uses canJump together with onResume and onPause so the
 * jump waits for the foreground, and uses isGotoMain so it happens at most once. Subclasses supply
 * the ad loading, master-role behaviour, page id and lifecycle hooks.
 */
package com.pridenor.main.modules.flash;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.main.main.activity.QjMainActivity;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

import unnamed.ConfigManager;
import unnamed.PageCallbacks;
import unnamed.PrefKeys;
import unnamed.AdManager3;
import unnamed.DateRangeUtils;
import unnamed.AppInitializer2;
import unnamed.ActivityTracker;
import unnamed.ServiceLocator;
import unnamed.AttributionConfig;
import unnamed.StringDecoder;
import unnamed.MessageHandlerHost;
import unnamed.WeatherServiceHolder;
import unnamed.PermissionDialogManager2;
import unnamed.PrivacyAgreement;
import unnamed.ErrorMessageHelper;
import unnamed.LogUtils2;
import unnamed.LifecycleEvent;
import unnamed.NetworkUtils3;
import unnamed.ResultCallback3;
import unnamed.ActivityRegistry;
import unnamed.PreferenceManager;
import unnamed.AppConfig;

/**
 * 启动页公共模块
 */

public abstract class QjAbsBaseActivity<X extends ViewDataBinding> extends BaseBusinessActivity<X> implements MessageHandlerHost.Callback, PageCallbacks {

    /**
     * Log tag used by the two log lines in optionMmkv.
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Set the first time gotoMainActivity actually reaches startMain and never cleared, so later
     * calls return early and startMain runs at most once per instance.
     */
    private boolean isGotoMain = false;

    /**
     * Foreground gate for gotoMainActivity: cleared in onPause and set in onResume. A jump
     * requested while it is false only sets it to true, and the next onResume then performs the
     * jump.
     */
    public boolean canJump = false;

    // 是否是从scheme 返回
    public boolean schemeBack = false;

    /**
     * True until the first onResume, so the schemeBack handling in onResume only runs on a later
     * resume, after returning from the routed page.
     */
    public boolean resumeFirst = true;

    /**
     * BehaviorSubject keeps the latest lifecycle event and replays it to each new subscriber; it
     * is handed out through provideLifecycleSubject.
     */
    private final BehaviorSubject<LifecycleEvent> mLifecycleSubject = BehaviorSubject.create();

    /**
     * Handler wrapper that calls back into handleMsg, which is empty here; all its pending
     * callbacks and messages are removed in onDestroy.
     */
    public final MessageHandlerHost mHandler = new MessageHandlerHost(this);

    @Override
    public void preInit() {
        setEnalbeTranslation(false);
        // A relaunch that only brings an existing task to the front, with privacy already agreed,
        // skips the splash. canJump is forced to true so gotoMainActivity starts the main screen
        // at once instead of deferring, then this instance finishes before the theme is set up.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0 && PrivacyAgreement.isPrivacyAgreed()) {
            canJump = true;
            startMainActivityByException();
            finish();
            return;
        }
        initTheme();
    }

    /**
     * 全屏、导航栏与刘海屏设置
     */
    private void initTheme() {
        // 全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 无标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Translucent navigation and no layout limits let the splash draw under the system bars; a
        // failure setting these flags is only printed so launch continues.
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // On API 28 and later, SHORT_EDGES lets the window extend into the display cutout along
        // the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(attributes);
        }
    }


    @Override
    public void initView() {
        WeatherServiceHolder.INSTANCE.stopWeather();

        // Cold launches refresh every stored launch flag; warm launches only expire the dated flag
        // and clear AppInitializer2's hotStartSent marker.
        if (!isFlashHot()) {
            optionMmkv();
        } else {
            optionHotMmkv();
            AppInitializer2.getInstance().hotStartSent = false;
        }

        // An exception while deciding the route sends the user on toward the main screen instead
        // of staying on the splash.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }

    /**
     * Two gates. Example: mainRunnable runs while paused, canJump is false, so it is set to true
     * and nothing else happens; onResume then sees true and calls back in, which now runs
     * startMain. If startMain throws, the activity simply finishes.
     */
    private void gotoMainActivity() {
        if (canJump) {
            if (isGotoMain) {
                return;
            }
            isGotoMain = true;
            try {
                startMain();
            } catch (Exception e) {
                e.printStackTrace();
                finish();
            }

        } else {
            canJump = true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is Activity.RESULT_CANCELED; when the screen opened with request code 200
        // comes back cancelled, the whole route decision in initData runs again.
        if (resultCode == 0 && requestCode == 200) {
            initData();
        }
    }

    public void optionHotMmkv() {
        initCoupons();
    }

    private void initCoupons() {
        // If the dated flag is set and its stored timestamp falls on a different day from now, the
        // flag is cleared. The timestamp defaults to now, so a missing timestamp counts as today
        // and keeps the flag.
        if (PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            if (!DateRangeUtils.isSameDay(PreferenceManager.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()), System.currentTimeMillis())) {
                PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            }
        }
    }

    private void optionMmkv() {
        initCoupons();
        initVoiceTips();
        // mainCount picks the flag written below. With no first-launch time, the first-launch keys
        // are initialised and mainCount is kept. A count other than 0 or 1 writes false and is
        // kept. A count of 0 or 1 writes true and becomes -1. Example: a stored 1 with a recorded
        // first launch writes true and stores -1; a stored 5 writes false and stores 5.
        int mainCount = PreferenceManager.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        /*首次启动时间*/
        if (PreferenceManager.getInstance().getLong(PrefKeys.FIRST_LAUNCH_TIME, 0) == 0) {
            LogUtils2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreferenceManager.getInstance().putBoolean(PrefKeys.FIRST_LAUNCH_FLAG, true);
            PreferenceManager.getInstance().putLong(PrefKeys.FIRST_LAUNCH_TIME, System.currentTimeMillis());
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else if (mainCount != 0 && mainCount != 1) {
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        } else {
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            mainCount = -1;
        }
        // Any negative count is stored as -1.
        if (mainCount >= 0) {
            PreferenceManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), mainCount);
        } else {
            PreferenceManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
        }
        AdManager3.getInstance().stopAds();
        // A first-launch time on a different day clears FIRST_LAUNCH_FLAG. On the very first
        // launch that time was just set to now, so the flag stays true for the rest of that day.
        boolean isUpdate = DateRangeUtils.isSameDay(PreferenceManager.getInstance()
                .getLong(PrefKeys.FIRST_LAUNCH_TIME, 0), System.currentTimeMillis());
        //如果不是同一天则重置首次启动的标记
        if (!isUpdate) {
            PreferenceManager.getInstance().putBoolean(PrefKeys.FIRST_LAUNCH_FLAG, false);
            LogUtils2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Only cold launches register here, while onDestroy unregisters on every launch.
        ActivityRegistry.register(this, getClass());
    }

    /**
     * 初始化是否需要展示语音助手提醒弹窗
     */
    private void initVoiceTips() {
        // The stored setting time defaults to 0, so with none recorded isSameDay is false and the
        // second flag ends up true; the first flag is reset to false on every cold launch.
        long lastSettingTime = PreferenceManager.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean enterToday = DateRangeUtils.isSameDay(lastSettingTime, System.currentTimeMillis());
        if (!enterToday) {
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }
    }

    /**
     * 开始主界面
     */
    private void startMain() {
        // Cold and warm launches use separate pairs of AppConfig checks; a non-master activity
        // with both checks true hands off to startNextMasterActivity instead of opening
        // QjMainActivity.
        if (!isFlashHot()) {
            boolean canAdChannelChange = AppConfig.isAoscc();
            boolean adRand = AppConfig.isAosdc();

            if (!isMaster() && canAdChannelChange && adRand) {
                startNextMasterActivity();
            } else {
                try {
                    Intent intent = new Intent(this, QjMainActivity.class);
                    intent.putExtras(new Bundle());
                    startActivity(intent);
                    finish();
                    // 关闭淡入淡出
                    overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no);
                } catch (Exception e) {
                    // Even if starting the main screen fails, the splash still closes.
                    finish();
                }
            }
        } else {
            boolean canAdChannelChangeH = AppConfig.isAoshh();
            boolean adRandH = AppConfig.isAosdh();
            if (!isMaster() && canAdChannelChangeH && adRandH) {
                startNextMasterActivity();
                return;
            }
            // On a warm launch whose intent carries a non-empty string extra naming a page other
            // than QjMainActivity, no new main screen is opened; the activity below the newest
            // tracked one gets the weather page and the splash finishes. A missing or empty extra,
            // or one equal to QjMainActivity's simple name, falls through to starting
            // QjMainActivity.
            if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    && !TextUtils.equals(QjMainActivity.class.getSimpleName(), getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                showInteractionAdAtNextActivity();
                finish();
                return;
            }
            String from = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Intent intent = new Intent(this, QjMainActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The same string extra read from the launching intent is passed on, and is null if it
            // was absent.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
            startActivity(intent);
            finish();
            // 关闭淡入淡出
            overridePendingTransition(R.anim.qj_enter_exit_anim_no, R.anim.qj_enter_exit_anim_no);
        }
    }

    /**
     * 从哪个页面进入到了下一个activity的MainActivity的时候，就弹一下插屏广告
     */
    private void showInteractionAdAtNextActivity() {
        // Takes the second-to-last entry of the tracked stack; for example, a stack of 3 gives
        // index 1. With one entry or none, nothing is opened.
        List<Activity> activities = ActivityTracker.getInstance().getActivityStack();
        if (activities.size() > 1) {
            Activity activity = activities.get(activities.size() - 2);
            WeatherServiceHolder.INSTANCE.openWeatherPage(activity);
        }
    }

    /**
     * Used on error paths and behaves exactly like gotoMainActivity, including the canJump
     * deferral.
     */
    private void startMainActivityByException() {
        gotoMainActivity();
    }

    private void initData() {
        try {
            // A successful jumpRoute stops the flow here; onResume resumes it through schemeBack.
            // Offline, a master activity runs initMaster and any other heads toward the main
            // screen.
            if (NetworkUtils3.isNetworkConnected(this)) {
                requestSplashImage();

                requestConfig();
                //判断是否需要跳转
                if (!jumpRoute()) {
                    doNext();
                }
            } else {
                if (isMaster()) {
                    initMaster();
                } else {
                    gotoMainActivity();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            startMainActivityByException();
        }
    }

    private void requestConfig() {
        if (!isFlashHot()) {
            // Only on cold launches are the start type and attribution events recorded, with
            // values that differ between master and non-master activities.
            AttributionConfig.startType = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{}));
            String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            String eventValue = isMaster() ? StringDecoder.decode(new byte[]{14}, new byte[]{})
                    : StringDecoder.decode(new byte[]{-5}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(eventName, eventValue);
        }
        // Config is requested with a null callback and ad config with an empty scene; nothing here
        // waits for either result.
        ConfigManager.getInstance().requestConfig(this, null);
        AdManager3.getInstance().requestAdConfig(this, "", new ResultCallback3() {
            @Override
            public void onFailed(int code, String message) {
                // Inside the anonymous class this is the ResultCallback3 instance, so that, not
                // the activity, is what ErrorMessageHelper receives.
                ErrorMessageHelper.onFailed(this, code, message);
            }

            @Override
            public void onSuccess() {
                ErrorMessageHelper.onSuccess(this);
            }
        });
    }

    private void requestConfigAndLoadAd() {
        if (!isFlashHot()) {
            AttributionConfig.startType = isMaster() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{});
            String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            String eventValue = isMaster() ? StringDecoder.decode(new byte[]{57}, new byte[]{})
                    : StringDecoder.decode(new byte[]{-57}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(eventName, eventValue);
        }
        String scene = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike requestConfig, here the ad-config result drives the flow: success goes to loadAd
        // and failure toward the main screen.
        AdManager3.getInstance().requestAdConfig(this, scene, new ResultCallback3() {
            @Override
            public void onFailed(int code, String message) {
                QjAbsBaseActivity.this.startMainActivityByException();
            }

            @Override
            public void onSuccess() {
                LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjAbsBaseActivity.this.loadAd();
            }
        });
    }

    /**
     * Empty hooks for subclasses: doNext runs initMasterRequest before initMaster, and initData
     * calls requestSplashImage first.
     */
    public void initMasterRequest() {

    }

    public void requestSplashImage() {

    }

    public void initMaster() {

    }

    private void doNext() {
        // Partial-config subclasses fetch the ad config before loading; otherwise a master runs
        // its own requests and setup, and any other activity loads the ad directly.
        if (isRequestPartConfig()) {
            requestConfigAndLoadAd();
        } else if (isMaster()) {
            initMasterRequest();
            initMaster();
        } else {
            loadAd();
        }
    }

    private boolean jumpRoute() {
        // A URL string extra makes the splash navigate there through the router and sets
        // schemeBack; returning true stops initData before doNext. Missing extras or a null value
        // return false.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String url = extras.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (url != null) {
                ServiceLocator.getRouter().
                        build(url)
                        .navigation(this);
                schemeBack = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public void handleMsg(Message msg) {

    }

    /**
     * 开屏&插屏广告
     */
    public abstract void loadAd();

    public abstract void startNextMasterActivity();

    /**
     * Entry point for subclasses: online it loads the ad, offline it heads toward the main screen.
     */
    public void startMainActivity() {
        if (NetworkUtils3.isNetworkConnected(this)) {
            loadAd();
        } else {
            gotoMainActivity();
        }
    }

    public void startMainActivityByAd() {
        gotoMainActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
        QjPageId.getInstance().setPageId(currentPageId());
        // A jump left pending while paused runs first; canJump is then set so later requests jump
        // straight away.
        if (canJump) {
            gotoMainActivity();
        }
        canJump = true;
        if (resumeFirst) {
            resumeFirst = false;
        } else {
            // On a later resume after a deep link, the splash finishes if QjMainActivity was
            // already created, otherwise the normal flow continues through doNext.
            if (schemeBack) {
                schemeBack = false;
                if (QjMainActivity.mainCreated) {
                    finish();
                } else {
                    doNext();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // With canJump cleared in the background, any jump requested now waits for the next
        // onResume.
        canJump = false;
        pause();
    }

    /**
     * Selects the requestConfigAndLoadAd branch in doNext.
     */
    public abstract boolean isRequestPartConfig();

    /**
     * 判断是否是热启动跳转
     */
    public abstract boolean isFlashHot();

    /**
     * 判断各个activity的角色
     */
    public abstract boolean isMaster();

    /**
     * Called from onResume right after super, and from onPause after canJump is cleared.
     */
    public abstract void resume();

    public abstract void pause();

    /**
     * Set as the current page id on every resume.
     */
    public abstract String currentPageId();



    @Override
    public void onDestroy() {
        // Subclass cleanup runs first, then queued handler work is dropped so no posted task runs
        // on a destroyed activity, then the protocol dialog and registry entry are released before
        // super.
        destroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        PermissionDialogManager2.getInstance().dismissProtocolDialog();
        ActivityRegistry.unregister(this);
        super.onDestroy();
    }

    /**
     * Checks canJump itself, so when run while paused it does nothing and no jump is deferred,
     * unlike mainRunnable.
     */
    public final Runnable mAdCloseRunnable = new Runnable() {
        @Override
        public void run() {
            if (canJump) {
                startMainActivityByAd();
            }
        }
    };

    /**
     * Always calls gotoMainActivity, so if it runs while paused the jump is deferred to the next
     * onResume.
     */
    public final Runnable mainRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            gotoMainActivity();
        }
    };

    @NonNull
    @Override
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return mLifecycleSubject;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Returning true consumes Back and Home key-down events instead of passing them to the
        // default handling.
        if ((KeyEvent.KEYCODE_BACK == i) || (KeyEvent.KEYCODE_HOME == i)) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called first in onDestroy, before the base class releases its own resources.
     */
    @Override
    public abstract void destroy();
}
