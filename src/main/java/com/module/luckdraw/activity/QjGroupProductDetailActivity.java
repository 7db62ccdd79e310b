/*
 * Shows a grouped gift-detail page in the shared WebView. getUrl returns a full URL passed under a
 * decoded extras key. Without one, it builds a URL from the fallback endpoint, a decoded path and
 * every extra appended as key and value. Resume sets the statistics page id. The back key is
 * handed to the page instead of closing the activity.
 */
package com.module.luckdraw.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.statistic.QjPageId;
import com.gnweather.fuqi.R;
import com.module.luckdraw.databinding.QjActivityProductDetailBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.EndpointUrls;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 描述：分组礼品详情页面
 */
@Route(path = "/luckdraw/GroupProductDetailActivity")
public class QjGroupProductDetailActivity extends QjBaseLuckdrawActivity<QjActivityProductDetailBinding> {
    private FragmentActivity mActivity;

    @Override
    public String getUrl() {
        // Stays empty when there are no extras, so the result is then only endpoint plus path.
        StringBuilder contentUrl = new StringBuilder();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            String detailUrl = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A non-empty passed URL is returned as is, and no extras are appended.
            if (!TextUtils.isEmpty(detailUrl)) {
                return detailUrl;
            }
            // 把其余参数拼接成查询串
            List<String> keys = new ArrayList<>(bundle.keySet());
            // Keys are copied to a list so they can be indexed; their order is the bundle's
            // key-set order.
            for (int i = 0; i < keys.size(); i++) {
                String key = keys.get(i);
                // The first pair gets one decoded separator and each later pair another. With
                // extras a=1 and b=2, the result is first separator, a, key-value separator, 1,
                // then second separator, b, key-value separator, 2. Values come from bundle.get,
                // so any type is appended in its string form, and null as "null".
                contentUrl.append((i == 0) ? StringDecoder.decode(new byte[]{-9}, new byte[]{}) : StringDecoder.decode(new byte[]{119}, new byte[]{}))
                        .append(key + StringDecoder.decode(new byte[]{}, new byte[]{})).append(bundle.get(key));
            }
        }

        // Also reached when the intent has no extras at all.
        return EndpointUrls.getFallbackEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + contentUrl.toString();
    }

    @Override
    public void initView() {
        // Builds and loads the WebView before addWebView attaches it.
        super.initView();
        mActivity = this;

        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(mActivity, true, true);
        addWebView(binding.awardWebviewLlyt);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set again on every resume.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Nullable
    @Override
    public String getPageSource() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key alone does not close the activity;
        // onActivityBack in the base class does.
        jsCallback(StringDecoder.decode(new byte[]{}, new byte[]{}), "");//告诉网页用户点击了返回按钮
    }
}
