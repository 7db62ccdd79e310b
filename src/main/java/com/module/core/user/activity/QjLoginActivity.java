/*
 * Runs a login screen whose sign-in path is WeChat authorization, gated by a terms and privacy
 * checkbox. initView reads a source tag and a layout variant from the launching Intent, styles the
 * header, registers with EventBus, then wires click listeners and the view-model observer. A login
 * click either authorizes straight away or, while the box is unticked, first shows a consent
 * dialog. The authorization result arrives later as a QjAuthEvent, which starts a spinner and the
 * view-model login. The observer turns that response into a toast, statistics and a success
 * QjLoginEvent, then closes the screen, while backing out posts a failed QjLoginEvent instead.
 */
package com.module.core.user.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.user.databinding.QjActivityLoginLayoutBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjUserBean;
import com.service.user.event.QjLoginEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdSdkHelper;
import unnamed.ClickableSpanListener;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ContextExtKt;
import unnamed.ErrorMessageHelper;
import unnamed.LogUtils2;
import unnamed.PayChannelManager;
import unnamed.PrivacyDialogHelper;
import unnamed.PrivacyDialogListener;
import unnamed.PrivacyLinkHelper;
import unnamed.ResultCallback3;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.ToastUtils;
import unnamed.ViewExtensionsKt;
import unnamed.AppFlags;

/**
 * 功能描述:登录页面
 *
 */
public class QjLoginActivity extends BaseBusinessActivity<QjActivityLoginLayoutBinding> implements View.OnClickListener {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    //来源
    public static final String LOGIN_FROM_SOURCE = StringDecoder.decode(new byte[]{}, new byte[]{});
    //登录的样式
    public static final String SHOW_TYPE = StringDecoder.decode(new byte[]{}, new byte[]{});
    //来源
    private String mFromSource = "";
    /**
     * Stays null until initView creates it, so initObserver and onAuthFinsh depend on initView
     * having run first.
     */
    private QjUserViewModel mViewModel = null;
    //是否勾选协议
    public boolean isChecked = false;
    //动画
    public Animation animation = null;

    @Override
    public void initView() {
        Intent intent = getIntent();
        // If there is no Intent or no extras, no branch runs: the layout's own texts and icon
        // stay, and mFromSource keeps its empty default.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Bundle.getString returns null when the key is absent, so mFromSource can be null
                // from here on and is passed as-is into events and statistics.
                mFromSource = bundle.getString(LOGIN_FROM_SOURCE);
                // Missing or unknown values fall to the final else. For example, no SHOW_TYPE
                // extra gives 0, which selects the default 74x74 logo placed 140dp from the top.
                int showType = bundle.getInt(SHOW_TYPE, 0);
                // Variants 1 to 4 all use a bold slogan and a 173x128 icon with an 86dp top
                // margin. Types 1 and 2 share the same icon, type 3 swaps in the shopping icon,
                // and type 4 also recolors the slogan.
                if (showType == 1) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //图标
                    ViewExtensionsKt.setViewSize(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_173), ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_128));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_luck_draw);
                } else if (showType == 2) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //图标
                    ViewExtensionsKt.setViewSize(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_173), ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_128));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_luck_draw);
                } else if (showType == 3) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //图标
                    ViewExtensionsKt.setViewSize(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_173), ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_128));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_shopping);
                } else if (showType == 4) {
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT_BOLD);
                    binding.loginSloganTips.setTextColor(getResources().getColor(R.color.color_964900));
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //图标
                    ViewExtensionsKt.setViewSize(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_173), ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_128));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_86));
                    binding.loginAppIcon.setImageResource(R.mipmap.qj_icon_goodluck);
                } else {
                    // The default layout resets the slogan to the regular typeface and uses the
                    // small app logo.
                    binding.loginSloganTips.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    binding.loginSloganTips.setTypeface(Typeface.DEFAULT);
                    binding.loginWxLoginDesc.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //图标
                    ViewExtensionsKt.setViewSize(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_74), ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_74));
                    ViewExtensionsKt.setTopMargin(binding.loginAppIcon, ContextExtKt.getContextDimenPixelOffset(this, R.dimen.dp_140));
                    binding.loginAppIcon.setImageResource(R.mipmap.xt_app_logo);
                }

            }
        }
        StatusBarUtils4.setColor(this, getResources().getColor(R.color.color_user_ffffff), 0);//修改状态栏颜色
        StatusBarHelper2.setStatusBarDarkMode(this, true, false);
        // Registration must come before any authorization can finish, or the QjAuthEvent would be
        // missed. It is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // The view model has to exist before initObserver, which subscribes to its response data
        // immediately.
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
        initListener();
        initObserver();

    }


    /**
     * 点击事件的监听事件
     */
    private void initListener() {
        binding.loginWxLoginRlyt.setOnClickListener(this);
        binding.loginAppBack.setOnClickListener(this);
        binding.loginProtocalCheckbox.setOnClickListener(this);

        //协议的点击
        PrivacyLinkHelper.applyPrivacyLinks(binding.loginProtocalDesc, new ClickableSpanListener() {
            @Override
            public void onPrivacyPolicyClick() {
                LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                PayChannelManager.getInstance().openPrivacyPolicy();
            }


            @Override
            public void onUserAgreementClick() {
                LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                PayChannelManager.getInstance().openUserAgreement();
            }
        });
    }


    /**
     * 观察者
     */
    private void initObserver() {
        //登录
        mViewModel.getResponseData().observe(this, dataBean -> {
            // A null response counts as a failed login: the spinner is removed and the screen
            // stays open so the user can try again.
            if (dataBean == null) {
                cleanAnim();
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjStatisticHelper.signInSuccess(dataBean.id, dataBean.isNewUser, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The fourth argument true marks success, and mFromSource is carried along so the
            // result is tied to the source that opened this screen.
            EventBus.getDefault().post(new QjLoginEvent(dataBean.id, "", mFromSource, true));
            cleanAnim();
            // Finishing only after cleanAnim leaves no running animation on a closing view.
            finish();
        });

    }


    /**
     * 微信回调
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent flag) {
        // Events with flag false are ignored, with no spinner and no toast.
        if (flag.flag) {
            //微信登录
            if (TsNetworkUtils.isNetworkAvailable(this)) {
                startAnim();
                mViewModel.login();
            } else {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, but the failure event and statistic below
        // still post. The toolbar back button reaches this same path.
        super.onBackPressed();
        EventBus.getDefault().post(new QjLoginEvent("", "", mFromSource, false));
        //登录失败
        QjStatisticHelper.signInFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to the tracking library before it is dispatched by view id.
        Tracker.onClick(v);
        int id = v.getId();
        if (id == binding.loginWxLoginRlyt.getId()) {//登录点击
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mFromSource);
            // The checkbox state decides between authorizing directly and showing the consent
            // dialog first.
            if (isChecked) {
                authWechat(mFromSource);
            } else {
                //协议弹窗
                PrivacyDialogHelper.showPrivacyDialog(this, new PrivacyDialogListener() {
                    @Override
                    public void onUserAgreementClick() {
                        PayChannelManager.getInstance().openUserAgreement();
                    }


                    @Override
                    public void onPrivacyPolicyClick() {
                        PayChannelManager.getInstance().openPrivacyPolicy();
                    }

                    @Override
                    public void clickCancel() {
                        // Cancel leaves the box unticked, so the next login click shows the dialog
                        // again.
                        LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        //登录点击
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void clickConfirm() {
                        LogUtils2.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Confirm ticks the box, so later clicks skip the dialog. Authorization
                        // then starts only while PayChannelManager reports nothing pending.
                        checkedProtocal();
                        if (!PayChannelManager.getInstance().isPending()) {
                            authWechat(mFromSource);
                        }
                        //登录点击
                        QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                });
            }
        } else if (id == binding.loginAppBack.getId()) {//返回键
            QjStatisticHelper.signInClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            onBackPressed();
        } else if (id == binding.loginProtocalCheckbox.getId()) {
            // Ticking goes through checkedProtocal, which also records a statistic. Unticking only
            // resets the flag and the image, with no statistic.
            if (!isChecked) {
                checkedProtocal();
            } else {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_def);
            }
        }
    }

    /**
     * 勾选协议
     */
    private void checkedProtocal() {
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_checked);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * 授权微信登录
     */
    private void authWechat(String fromFlag) {
        // The static flag is set before the request leaves this screen and is cleared only in
        // onDestroy, so it stays true after authorization returns for as long as this activity
        // lives.
        AppFlags.isWechatAuthorizing = true;
        WeChatFactory.requestAuth(this, fromFlag);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the shared flag here keeps it from outliving the screen that set it.
        AppFlags.isWechatAuthorizing = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * 开始动画
     */
    private void startAnim() {

        // The animation is built once and reused on later login attempts. Because it repeats
        // forever, every path that ends a login attempt must call cleanAnim.
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(this, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);//重复模式，RESTART为重新执行，REVERSE为从终点到起点的旋转动画
            animation.setRepeatCount(Animation.INFINITE);//重复次数，INFINITE为无限循环
            LinearInterpolator interpolator = new LinearInterpolator();
            animation.setInterpolator(interpolator);
        }
        // The overlay is made visible before the rotation starts, so the spinner shows as part of
        // the loading layer.
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }

    /**
     * 停止动画
     */
    private void cleanAnim() {
        // cleanAnim is called on both the failure and the success path. Calling it when nothing is
        // running just hides an already hidden overlay.
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the return from the WeChat app. Both callbacks are
        // empty, so the config result does not affect this screen.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {
            }
        });
        // Only failures are acted on; they are passed with their code and message to
        // ErrorMessageHelper.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() { }
            @Override
            public void onFailed(int errorCode, String message) {
                ErrorMessageHelper.handleFailed(this, errorCode, message);
            }
        });

    }
}
