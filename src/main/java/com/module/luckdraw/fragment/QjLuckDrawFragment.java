/*
 * Lucky draw tab fragment that shows a web page built from the fallback endpoint inside its
 * data-bound layout. getBindView inflates the binding. initData then lets the base class create
 * the web bridge, sets a transparent status bar with dark icons, and places the web view in the
 * layout's container. Each resume records a page id and a show statistic, and tab statistics
 * report the tab click with the current page id.
 */
package com.module.luckdraw.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjLuckDrawStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.luckdraw.databinding.QjFragmentLuckdrawBinding;

import unnamed.AppComponent;
import unnamed.Destroyable;
import unnamed.EndpointUrls;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

public class QjLuckDrawFragment extends QjBaseLuckDrawFragment<Destroyable> {

    private FragmentActivity mActivity;
    private QjFragmentLuckdrawBinding binding = null;

    @Override
    public int getLayoutId() {
        // Returns 0; the layout comes from the binding inflated in getBindView.
        return 0;
    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    @Override
    public View getBindView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup) {
        // Inflated without a parent; binding must exist before initData, which reads its
        // container.
        this.binding = QjFragmentLuckdrawBinding.inflate(paramLayoutInflater);
        return this.binding.getRoot();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run first so the web bridge exists before addWebView uses it.
        super.initData(savedInstanceState);
        mActivity = this.getActivity();
        StatusBarUtils4.setStatusBarColor(mActivity,getResources().getColor(R.color.transparent),0);
        //设置状态栏图标颜色为深色
        StatusBarHelper2.setStatusBarDarkMode(mActivity,true,true);
        addWebView(binding.luckdrawWebviewLlyt);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public String getUrl() {
        // The URL is the fallback endpoint with a decoded suffix appended.
        return EndpointUrls.getFallbackEndpoint() + StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public void initCurrentData(int fromEnum) {
        // Ignores fromEnum and reloads the last loaded URL.
        reload();
    }

    @Override
    public void onResume() {
        // The base class reloads and resumes the web view before the statistics below run.
        super.onResume();

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        QjLuckDrawStatisticHelper.chouJiangJiangChiShow();
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Nullable
    @Override
    public ComponentActivity getCurActivity() {
        // Throws instead of returning null when the fragment is not attached.
        return this.requireActivity();
    }

    @Override
    public void onStatisticResume(String curPageId, String preEntryId) {
        QjMainTabItem item = QjMainTabItem.LUCK_DRAW_TAB;
        // Writes into the shared LUCK_DRAW_TAB object, so its pageId keeps the last value set.
        item.pageId = curPageId;
        QjStatisticHelper.tabClick(item);
    }
}
