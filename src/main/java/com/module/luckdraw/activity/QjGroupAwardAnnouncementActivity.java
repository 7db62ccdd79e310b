/*
 * Shows the grouped award-announcement page in the shared luck-draw WebView. The page address
 * comes from the intent extras or a decoded default. initView styles the status bar and attaches
 * the WebView that the base class already created and loaded.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gnweather.fuqi.R;
import com.module.luckdraw.databinding.QjActivityAnnouncementBinding;

import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 描述：分组中奖公告页面
 */
@Route(path = "/luckdraw/GroupAwardActivity")
public class QjGroupAwardAnnouncementActivity extends QjBaseLuckdrawActivity<QjActivityAnnouncementBinding> {
    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // Kept when the intent has no extras or no value under the key.
        String awardUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            // A missing or null entry leaves the default in place.
            awardUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), awardUrl);
        }
        return awardUrl;
    }

    @Override
    public void initView() {
        // Must precede addWebView, which needs the bridge built here.
        super.initView();
        mActivity = this;

        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(mActivity, true, true);
        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public void onResume() {
        // Only delegates to the base class, which resumes the WebView.
        super.onResume();
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }
}
