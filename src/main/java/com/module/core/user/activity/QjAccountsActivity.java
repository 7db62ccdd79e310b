/*
 * Shows the signed-in user's account page. initView sets up the status bar and title, asks the
 * activity-scoped user view model to load personal info, then wires the exit button and two
 * LiveData observers. The observers fill the avatar and nickname from the account data, and close
 * the page once logout reports success. Tapping exit branches on whether the user center marks the
 * user as a visitor. Visitors get a dialog whose cancel logs out and whose confirm opens the
 * WeChat binding page; other users get a confirm-to-logout dialog.
 */
package com.module.core.user.activity;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjActivityAccountLayoutBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;

import unnamed.PrivacyDialogHelper;
import unnamed.ToastUtils;
import unnamed.PrivacyDialogDefaults;
import unnamed.PrivacyDialogListener;
import unnamed.AdSdkHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.StringDecoder;
import unnamed.StatusBarUtils4;
import unnamed.ErrorMessageHelper;
import unnamed.ImageLoader;
import unnamed.ResultCallback3;

/**
 * 类描述：账号信息页
 */
public class QjAccountsActivity extends BaseBusinessActivity<QjActivityAccountLayoutBinding> implements View.OnClickListener {
    /**
     * Set to this activity in initView so the anonymous observers and dialog listeners can pass a
     * Context; it is null until initView runs.
     */
    private Context mContext = null;

    /**
     * Obtained through ViewModelProvider on this activity, so the same instance serves the account
     * load and the logout request.
     */
    private QjUserViewModel mViewModel = null;

    //-------------------------------------Init-----------------------------------------------

    @Override
    public void initView() {
        setStatus();
        mContext = this;
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class); //创建VM
        binding.accountCommonTitle
                .setMiddleTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setBgColor(R.color.app_theme_bg_color)
                .setTitleColor(R.color.app_theme_text_first_level)
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        //获取个人信息
        mViewModel.personalInfo();
        // Observers are attached after personalInfo() is requested. LiveData hands any value it
        // already holds to an observer once it becomes active, so an early result is still
        // delivered.
        initListener();
        initObserver();
    }

    private void setStatus() {
        StatusBarUtils4.setTransparent(this);
        StatusBarUtils4.setLightMode(this);
    }

    //初始化监听
    private void initListener() {
        // Replaces the title bar's back action with a plain finish(), so leaving this page posts
        // no event.
        binding.accountCommonTitle.setSpecialLeftFinish(new CommonTitleLayout.OnLeftFinishListener() {
            @Override
            public void onLeftFinish() {
                //返回
                finish();
            }
        });
        // The activity itself is the click listener; onClick tells this button apart by view id.
        binding.accountCommonExit.setOnClickListener(this);
    }

    //初始化观察
    private void initObserver() {
        //个人数据
        mViewModel.getAccountData().observe(this, new Observer<QjUserBean>() {
            @Override
            public void onChanged(QjUserBean data) {
                // A null bean is how the view model reports a failed load, so the toast replaces
                // filling the profile views.
                if(data != null){
                    try {
                        // Image loading errors are caught and printed, so a failed avatar load
                        // does not stop the nickname from being set below.
                        ImageLoader.loadRoundImage(mContext, binding.accountCommonAvatar, data.avatar, R.mipmap.qi_account_common_avatar, 15);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    binding.accountCommonNickname.setText(data.nickName);
                }else{
                    //获取用户信息失败
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        //退出登录
        mViewModel.getLogoutData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLogout) {
                // The Boolean is unboxed here. True shows a toast and finishes the page; false
                // only shows a toast and keeps the page open.
                if (isLogout) {
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //退出成功
                    finish();
                } else {
                    //退出失败
                    ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // Only the exit button is handled; clicks on any other view routed here do nothing beyond
        // the tracker call.
        if (view.getId() == binding.accountCommonExit.getId()) {
            // Visitor status is read from the user-center singleton at tap time, so it reflects
            // the state when the user taps, not when the page opened.
            boolean isVisitor = QjUserCenter.getInstance().isVisitor();
            if (isVisitor) {
                PrivacyDialogHelper.showVisitorDialog(QjAccountsActivity.this, new PrivacyDialogListener() {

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
                        // In the visitor dialog, cancel means leaving without binding, so it logs
                        // out straight away.
                        mViewModel.logout();
                    }

                    @Override
                    public void clickConfirm() {
                        // Confirm opens the binding page with isShowText false, which hides its
                        // tip text, and uses the three-argument starter, so tip scene 0.
                        QjBindWechatActivity.startBindWeChatActivity(mContext, false, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                });
            }else{
                PrivacyDialogHelper.showLogoutDialog(QjAccountsActivity.this, new PrivacyDialogListener() {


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
                        //确定退出登录
                        mViewModel.logout();
                    }

                });
            }
        }

    }




    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first. Both config callbacks and the ad SDK success
        // callback take no action.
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
