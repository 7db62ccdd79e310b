/*
 * Entry page for binding a WeChat account to the current user. Callers start it through
 * startBindWeChatActivity, whose extras set whether the tip text shows, the source tag sent with
 * statistics, and which tip wording is used. Authorisation starts only after the agreement
 * checkbox is ticked, either directly or through a consent dialog. WeChatFactory's result returns
 * as a QjAuthEvent on the EventBus, which shows a spinner and asks the view model to bind. The
 * bind observer either shows an already-bound dialog, or posts a QjBindWechatEvent with a true
 * flag and finishes. A back press posts a QjBindWechatEvent with a false flag. EventBus
 * registration in initData is paired with unregistering in onDestroy.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.component.statistic.helper.QjUserCenterStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.user.databinding.QjActivityBindWechatBinding;
import com.module.core.user.event.QjAuthEvent;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjBindWechatBean;
import com.service.user.event.QjBindWechatEvent;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.PrivacyDialogHelper;
import unnamed.ToastUtils;
import unnamed.PrivacyDialogDefaults;
import unnamed.PrivacyDialogListener;
import unnamed.AdSdkHelper;
import unnamed.PayChannelManager;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.StringDecoder;
import unnamed.PrivacyLinkHelper;
import unnamed.ClickableSpanListener;
import unnamed.StatusBarUtils4;
import unnamed.LogUtils2;
import unnamed.ResultCallback3;
import unnamed.DialogState;
import unnamed.StatusBarHelper2;
import unnamed.ErrorMessageHelper;

/**
 * 绑定微信入口
 */
public class QjBindWechatActivity extends BaseBusinessActivity<QjActivityBindWechatBinding> {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    //来源
    private String mFromSource = "";
    private QjUserViewModel mViewModel = null;

    //协议是否同意
    public boolean isChecked = false;

    /**
     * Holds this activity once initData runs; the already-bound dialog uses it as its host and to
     * finish the page.
     */
    private FragmentActivity fragmentActivity;
    /**
     * Built lazily on the first startAnim call and reused for every later load.
     */
    public Animation animation = null;

    /**
     * Overload that passes tip scene 0. Any scene other than 1 or 2 selects the last, default
     * wording in initIntent.
     */
    public static void startBindWeChatActivity(Context context, boolean isShowText, String selectType){
        startBindWeChatActivity(context, isShowText, selectType, 0);
    }

    /**
     * The extra keys come from decode calls that initIntent repeats when reading them back, so
     * both sides must change together.
     */
    public static void startBindWeChatActivity(Context context, boolean isShowText, String selectType, int tipsScene){
        Intent intent = new Intent(context, QjBindWechatActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), isShowText);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), selectType);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), tipsScene);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        // Order matters. initIntent sets mFromSource before the listeners send statistics with it,
        // and initData creates the view model before initObserver observes it.
        setStatus();
        initIntent();
        initData();
        initListener();
        initObserver();
    }


    private void setStatus() {
        StatusBarUtils4.setColor(this, getResources().getColor(R.color.white), 0);
        StatusBarHelper2.setSystemBarDarkMode(this, true, true);
    }

    private void initData() {
        fragmentActivity = QjBindWechatActivity.this;
        // Registering lets onAuthFinsh receive auth results; onDestroy undoes it.
        EventBus.getDefault().register(this);
        //初始化vm
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);
    }
    private void initIntent() {
        Intent intent = getIntent();
        // With no extras, mFromSource stays "", no page-show statistic is sent, and tvText1 keeps
        // its layout visibility and text.
        if (null != intent && intent.getExtras() != null) {
            // getBoolean returns false for a missing key, which hides the tip text.
            boolean isShowTips = intent.getExtras().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Bundle.getString returns null for a missing key, replacing the "" default with null.
            mFromSource = intent.getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int tipsScene = intent.getExtras().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            QjUserCenterStatisticHelper.bindingPageShow(mFromSource);
            if (isShowTips) {
                binding.tvText1.setVisibility(View.VISIBLE);
            } else {
                binding.tvText1.setVisibility(View.GONE);
            }

            String txt3Str;
            // Scene 1 and scene 2 each pick their own wording; every other value falls to the last
            // branch. For example, the three-argument starter sends 0, so the third string is
            // used.
            if(tipsScene == 1){
                txt3Str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }else if(tipsScene == 2){
                txt3Str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }else{
                txt3Str = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            // The text is set even when tvText1 has just been made GONE.
            binding.tvText1.setText(txt3Str);
        }
    }

    /**
     * 授权微信
     */
    private void authWechat(String fromSource){
        // This flag is cleared only in onDestroy, not when the auth result arrives.
        DialogState.authInProgress = true;
        //授权微信
        WeChatFactory.authorize(this, fromSource);
    }

    /**
     * Undoes startAnim by hiding the loading overlay and stopping the icon's rotation. Every
     * bind-result branch calls it.
     */
    private void cleanAnim(){
        binding.loginLoadingClyt.setVisibility(View.GONE);
        binding.loginLoadingIcon.clearAnimation();
    }

    //初始化监听
    private void initListener() {
        //头部返回点击事件
        binding.commonTitleLayout.setSpecialLeftFinish(new CommonTitleLayout.OnLeftFinishListener() {
            @Override
            public void onLeftFinish() {
                // Records the back click first, then calls onBackPressed, which also posts the
                // false-flag bind event.
                QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                onBackPressed();
            }
        });
        //微信登录
        binding.loginWxLoginRlyt.setOnClickListener(view -> {
            Tracker.onClick(view);
            //微信登录
            QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // With the box ticked, authorisation starts at once; otherwise the consent dialog must
            // be confirmed first.
            if (isChecked) {
                authWechat(mFromSource);
            } else {
                //协议弹窗
                PrivacyDialogHelper.showLoginDialog(QjBindWechatActivity.this, new PrivacyDialogListener() {

                    @Override
                    public void onPrivacyPolicyClick() {
                        PayChannelManager.getInstance().openPrivacyPolicy();
                    }
                    @Override
                    public void onUserAgreementClick() {
                        PayChannelManager.getInstance().openUserAgreement();

                    }

                    @Override
                    public void clickCancel() {
                        LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void clickConfirm() {
                        LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Confirming counts as agreeing. It ticks the box and sends its statistic,
                        // so later taps skip the dialog.
                        checkedProtocal();
                        // When isPending() reports true, this tap starts no authorisation, though
                        // the box stays ticked and the click statistic is still sent.
                        boolean oaid = PayChannelManager.getInstance().isPending();
                        if (!oaid) {
                            authWechat(mFromSource);
                        }
                        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    }
                });
            }
        });

        //协议选中点击
        binding.loginProtocalCheckbox.setOnClickListener(view -> {
            Tracker.onClick(view);
            // Toggle: unchecking only swaps the icon back, while checking goes through
            // checkedProtocal, which also sends a statistic.
            if (isChecked) {
                isChecked = false;
                binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_def);
            } else {
                checkedProtocal();
            }
        });
        //用户协议、隐私协议
        PrivacyLinkHelper.applyPrivacyLinks(binding.loginProtocalDesc, new ClickableSpanListener() {
            @Override
            public void onUserAgreementClick() {
                LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                PayChannelManager.getInstance().openUserAgreement();
            }

            @Override
            public void onPrivacyPolicyClick() {
                LogUtils2.print(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                PayChannelManager.getInstance().openPrivacyPolicy();

            }
        });
    }

    /**
     * Shared by the checkbox tap and the dialog confirm, so both paths set the same flag, icon and
     * statistic.
     */
    private void checkedProtocal() {
        isChecked = true;
        binding.loginProtocalCheckbox.setImageResource(R.mipmap.qj_checkbox_checked);
        QjUserCenterStatisticHelper.bindingClick(mFromSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    //初始化观察
    private void initObserver() {
        //绑定微信数据
        mViewModel.getBindWechatData().observe(this, qjBindWechatBean -> {
                // A null result means the bind request failed. The spinner is cleared and a toast
                // shown, but the page stays open for another try.
                if (qjBindWechatBean == null) {
                    cleanAnim();
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // If the account is already bound, the spinner stops and a dialog appears. Its
                // confirm closes this page; cancel leaves it open.
                if (qjBindWechatBean.wechatHasBound()) {
                    //微信被绑定
                    //取消加载
                    cleanAnim();
                    PrivacyDialogHelper.showBoundDialog(fragmentActivity, new PrivacyDialogListener() {
                        @Override
                        public void onPrivacyPolicyClick() {
                            PrivacyDialogDefaults.onPrivacyPolicyClick(this);
                        }

                        @Override
                        public void onUserAgreementClick() {
                            PrivacyDialogDefaults.onUserAgreementClick(this);
                        }

                        @Override
                        public void clickCancel() {
                        }

                        @Override
                        public void clickConfirm() {
                            //确认按钮
                            fragmentActivity.finish();
                        }
                    });
                } else {
                    //微信绑定成功
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The new user id from the result is sent both to statistics and in the event
                    // below.
                    QjUserCenterStatisticHelper.bindingSuccess(qjBindWechatBean.userBean.id);
                    //跳转之前 发EventBus事件
                    EventBus.getDefault().post(new QjBindWechatEvent(qjBindWechatBean.userBean.id, "", mFromSource, true));
                    cleanAnim();
                    finish();
                }
        });

    }



    private void startAnim(){
        // Built once with restart mode, infinite repeat and a linear interpolator, so the icon
        // spins at a steady speed until cleanAnim clears it.
        if (null == animation) {
            animation = AnimationUtils.loadAnimation(this, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);
        }
        binding.loginLoadingClyt.setVisibility(View.VISIBLE);
        binding.loginLoadingIcon.startAnimation(animation);
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. That is needed because the handler
     * shows toasts, changes views and starts the animation.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuthFinsh(QjAuthEvent event) {
        // Events with a false flag are ignored. The network check comes before startAnim, so being
        // offline shows a toast without a spinner.
        if (event.flag) {
            boolean isConnected = TsNetworkUtils.isNetworkAvailable(this);
            if (!isConnected) {
                //没有网络
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            //先展示动画
            startAnim();
            // The result comes back through the getBindWechatData observer registered in
            // initObserver.
            mViewModel.bindWechat();
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the page first; the event with empty ids and a false flag is still posted
        // afterwards.
        super.onBackPressed();
        //发EventBus事件
        EventBus.getDefault().post(new QjBindWechatEvent("", "", mFromSource, false));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁flag
        DialogState.authInProgress = false;
        // Pairs with the register call in initData, so the bus stops delivering auth events to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. Both config callbacks and the ad SDK success callback take no
        // action.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int errorCode) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });

        AdSdkHelper.getInstance().initSdk(this,"", new ResultCallback3() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only ad SDK failures are handled, passing the code and message on to
                // ErrorMessageHelper.
                ErrorMessageHelper.onFailed(this, code, msg);
            }
        });

    }

}
