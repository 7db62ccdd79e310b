/*
 * Shows the luck-draw activity page in the shared WebView at a fixed address. Setting up the view
 * styles the status bar, attaches the WebView and records the current time in preferences. Each
 * resume sets the statistics page id and sends a show event.
 */
package com.module.luckdraw.activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.luckdraw.databinding.QjActivityLuckdrawBinding;

import unnamed.EndpointUrls;
import unnamed.PreferenceManager;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 描述：抽奖活动页面
 */
@Route(path = "/luckdraw/LuckDrawActivity")
public class QjLuckDrawActivity extends QjBaseLuckdrawActivity<QjActivityLuckdrawBinding> {
    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // Intent extras are ignored: the address is always the fallback endpoint plus a decoded
        // path.
        return EndpointUrls.getFallbackEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void initView() {
        // Builds the bridge and loads the URL above before addWebView attaches it.
        super.initView();
        mActivity = this;

        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(mActivity, true, true);
        addWebView(binding.activityWebviewLlyt);
        // Stores the time in milliseconds under a decoded preference key each time initView runs.
        PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page id is set before the show event is sent, on every resume after the WebView has
        // resumed.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }

    @Nullable
    @Override
    public String getPageSource(){
        return null;
    }
}
