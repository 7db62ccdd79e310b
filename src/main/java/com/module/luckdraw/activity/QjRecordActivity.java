/*
 * Shows the record web page in the shared luck-draw WebView. The address comes from intent extras
 * or a decoded default. Setting up the view attaches the WebView and stores the current time in
 * preferences.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gnweather.fuqi.R;
import com.module.luckdraw.databinding.QjActivityRecordBinding;

import unnamed.PreferenceManager;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 描述：记录页面
 */
@Route(path = "/luckdraw/RecordActivity")
public class QjRecordActivity extends QjBaseLuckdrawActivity<QjActivityRecordBinding> {
    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // Returned when the intent has no extras or no value under the key.
        String recordUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // A missing or null entry keeps the default.
            recordUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), recordUrl);
        }
        return recordUrl;
    }

    @Override
    public void initView() {
        // Creates the bridge and loads the URL, which addWebView below needs.
        super.initView();
        mActivity = this;

        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(mActivity, true, true);
        addWebView(binding.recordWebviewLlyt);
        // Saves the time in milliseconds under a decoded preference key each time initView runs.
        PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        // Only delegates, so the base class resumes the WebView.
        super.onResume();
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
