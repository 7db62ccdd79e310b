/*
 * Shows the appraisal-center web page in the shared luck-draw WebView shell. The base class loads
 * the address from getUrl during initView. This class then styles the status bar and attaches the
 * WebView to its layout container, and each resume reports a show event to statistics.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.luckdraw.databinding.QjActivityAppraiseCenterBinding;

import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 描述：评价中心页面
 */
@Route(path = "/luckdraw/AppraiseCenterActivity")
public class QjAppraiseCenterActivity extends QjBaseLuckdrawActivity<QjActivityAppraiseCenterBinding> {
    /**
     * Set to this activity in initView and used only for the status bar dark-mode call.
     */
    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // Decoded default that is returned when the intent has no extras or no value under the key
        // below.
        String appraiseCenterUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // Bundle.getString with a default returns that default when the key is absent or maps
            // to null.
            appraiseCenterUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), appraiseCenterUrl);
        }
        return appraiseCenterUrl;
    }

    @Override
    public void initView() {
        // Must run first: the base initView creates the WebView bridge and loads the URL, and
        // addWebView below reads that bridge.
        super.initView();
        mActivity = this;

        // The status bar takes the transparent color resource before dark mode is applied on the
        // next line.
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(mActivity, true, true);
        addWebView(binding.appraiseWebviewLlyt);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, after the base class has resumed the WebView.
        QjLuckDrawStatisticHelper.chouJiangShaiDanShow();
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
