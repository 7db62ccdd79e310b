/*
 * Screen routed at "/main/aboutUs" that shows the app version, contact email, website and an
 * optional source line, and lets the user copy the email or web address or open agreement and
 * settings pages. initView supplies the layout, and initData fills the texts and keeps the email
 * and web address in fields that the copy actions later read. It also obtains the clipboard used
 * by those actions, so initData must run before any click is handled.
 * QjAboutUsActivity_ViewBinding assigns the view fields and sends every row click to
 * onViewClicked. Each onResume starts page statistics and requests remote config again, and
 * onPause closes the page statistic.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.gnweather.fuqi.R;

import unnamed.AdSdkHelper;
import unnamed.AppComponent;
import unnamed.AppConfig3;
import unnamed.AppConstants3;
import unnamed.BindingViewFactory;
import unnamed.ClickThrottle;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DeviceInfo;
import unnamed.ErrorMessageHelper;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtil;
import unnamed.StatusBarUtils6;
import unnamed.StringDecoder;
import unnamed.ToastUtils;
import unnamed.AppNavigator;

@Route(path = "/main/aboutUs")
public class QjAboutUsActivity extends BaseSettingActivity {

    /**
     * The view fields below are assigned by QjAboutUsActivity_ViewBinding's constructor and set
     * back to null by its unbind, so they are usable only between those two calls.
     */
    @BindView(R.id.text_app_version)
    public TextView mTextAppVersion;

    @BindView(R.id.tv_wechat)
    public TextView mWeChatTv;

    @BindView(R.id.view_divider_we_chat)
    public View mViewDividerWeChat;

    @BindView(R.id.rl_we_chat)
    public LinearLayout mLlWeChat;

    @BindView(R.id.tvPhone)
    public TextView mTvPhone;

    @BindView(R.id.tvEmail)
    public TextView mTvEmail;

    @BindView(R.id.tv_website_address)
    public TextView mTvWebAddress;

    /**
     * Only shown when a source value is configured; initData may make it visible but never hides
     * it.
     */
    @BindView(R.id.txtSoure)
    public TextView txtSoure;

    /**
     * Start empty and are replaced in initData by the configured value or its string-resource
     * fallback; the copy actions copy whatever these hold.
     */
    private String mEmail = "";
    private String mWebAddress = "";
    /**
     * Set in initData; the email and web-address copy cases call it without a null check.
     */
    public ClipboardManager clipboardManager;

    private final int TIMES_TO_SWITCH = 5;
    private int mClickTimes = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        clipboardManager = (ClipboardManager) getSystemService(StringDecoder.a(new byte[]{}, new byte[]{}));
        String version = DeviceInfo.getVersionName();
        // The version line is the app name, a separator string and the device-reported version
        // name joined together.
        mTextAppVersion.setText(getResources().getString(R.string.app_name) + StringDecoder.a(new byte[]{}, new byte[]{}) + version);
        String email = AppConfig3.getAppEmail2();
        if (TextUtils.isEmpty(email)) {
            email = getResources().getString(R.string.info_email_address);
        }
        this.mEmail = email;
        mTvEmail.setText(mEmail);
        // The source has no fallback: when it is empty the line keeps its layout state.
        String src = AppConfig3.getAppSource();
        if (!TextUtils.isEmpty(src)) {
            txtSoure.setVisibility(View.VISIBLE);
            txtSoure.setText(src);
        }
        String webAddress = AppConfig3.getAppWebsite();
        if (TextUtils.isEmpty(webAddress)) {
            webAddress = getResources().getString(R.string.info_website_address);
        }
        mWebAddress = webAddress;
        mTvWebAddress.setText(mWebAddress);
    }

    @Override
    public void onPause() {
        super.onPause();
        QjStatistic.onViewPageEnd(StringDecoder.a(new byte[]{}, new byte[]{}), StringDecoder.a(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.a(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.a(new byte[]{}, new byte[]{}));
        ConfigLoader.getInstance().loadConfig(this, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });
        AdSdkHelper.getInstance().requestConfig(this, "", new ResultCallback3() {
            @Override
            public void onFailed(int code, String message) {
                // Here `this` is the anonymous ResultCallback3, not the activity, so the helper
                // receives the callback object.
                ErrorMessageHelper.onFailed(this, code, message);
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    @Override
    public void setStatusBar() {
        // Colours the status bar with the theme background, then sets its mode, passing true and
        // the activity's full-screen flag.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtils6.setStatusBarMode(this, true, isUseFullScreenMode());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @OnClick({R.id.rl_we_chat, R.id.rl_contact_us, R.id.rl_email_address,
            R.id.rl_net_address, R.id.commtitle_back, R.id.text_agreement_user,
            R.id.text_agreement_privacy, R.id.commtitle_text, R.id.rl_private_setting,R.id.rl_user_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_we_chat:
            case R.id.rl_contact_us:
                break;
            case R.id.rl_email_address:
                clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.a(new byte[]{}, new byte[]{}), mEmail));
                ToastUtils.showCenter(getString(R.string.xt_copy_email_tips));
                break;
            case R.id.rl_net_address:
                clipboardManager.setPrimaryClip(ClipData.newPlainText(StringDecoder.a(new byte[]{}, new byte[]{}), mWebAddress));
                ToastUtils.showCenter(getString(R.string.xt_copy_neturl_tips));
                break;
            case R.id.text_agreement_user:
                // A return leaves the whole method, so the throttled tap is ignored rather than
                // falling through to another case.
                if (ClickThrottle.isRapidClick()) return;
                AppNavigator.openLinkWithView(QjAboutUsActivity.this);
                break;
            case R.id.text_agreement_privacy:
                if (ClickThrottle.isRapidClick()) return;
                AppNavigator.openUrlInBrowser(QjAboutUsActivity.this);
                break;
            case R.id.commtitle_back:
                finish();
                break;
            case R.id.commtitle_text:
                checkClickTimeSwitchTestMode();
                break;
            case R.id.rl_private_setting:
                // Opens a routed page through the shared router, using this activity as the
                // navigation context.
                ServiceLocator.getRouter().build(StringDecoder.a(new byte[]{}, new byte[]{})).navigation(this);
                break;
            case R.id.rl_user_agree:
                AppNavigator.openPageWithTitle(this, StringDecoder.a(new byte[]{}, new byte[]{}), AppConstants3.USER_AGREEMENT_TITLE);
                break;
        }

    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(QjAboutUsActivity.this, savedInstanceState);
    }

    private void checkClickTimeSwitchTestMode() {

    }

}
