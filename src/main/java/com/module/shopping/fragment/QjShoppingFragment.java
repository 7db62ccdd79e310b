/*
 * The shopping tab fragment builds its view from QjFragmentShoppingBinding and lets the base class
 * load the URL from EndpointUrls.getUploadEndpoint into a WebView. It then places that WebView in
 * the binding's container and sets a transparent status bar with dark mode on. Reload requests
 * come from initCurrentData and from a TsReloadEvent, and both go through the base reload. On
 * resume it sets the current page id and records a show statistic.
 */
package com.module.shopping.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.comm.common_res.entity.event.TsReloadEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjShoppingStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.shopping.databinding.QjFragmentShoppingBinding;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.Destroyable;
import unnamed.EndpointUrls;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

public class QjShoppingFragment extends QjBaseShoppingFragment<Destroyable> {

    @Nullable
    private FragmentActivity mActivity;

    /**
     * This is set in getBindView and read in initData, so the view must be bound before data is
     * initialised.
     */
    private QjFragmentShoppingBinding binding = null;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public int getLayoutId() {
        // No layout id is given here, because this class builds its view in getBindView.
        return 0;
    }

    @Override
    public View getBindView(LayoutInflater f, ViewGroup root) {
        binding = QjFragmentShoppingBinding.inflate(f);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This runs first so the bridge exists before addWebView below, which skips a null bridge.
        super.initData(savedInstanceState);

        mActivity = getActivity();
        //设置透明状态栏
        StatusBarUtils4.setStatusBarColor(mActivity, getResources().getColor(R.color.transparent),0);
        //白色亮色状态栏
        StatusBarHelper2.setStatusBarDarkMode(mActivity, true, true);

        addWebView(binding.shoppingWebviewLlyt);
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setupView(@Nullable View rootView) {

    }

    @Override
    @Nullable
    public ComponentActivity getCurActivity() {
        try {
            // requireActivity throws IllegalStateException when the fragment is not attached. That
            // case is printed and null is returned.
            return requireActivity();
        }catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initCurrentData(int source) {
        reload();
    }

    @Override
    public String getUrl() {
        return EndpointUrls.getUploadEndpoint();
    }

    @Nullable
    @Override
    public String getPageSource() {
        return null;
    }

    /**
     * The event is delivered on the main thread, where the WebView can be used.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void reloadEvent(TsReloadEvent event) {
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));

        QjShoppingStatisticHelper.goodsMallChiShow();
    }

    @Override
    public void onStatisticResume(String fromPageId, String pageId) {
        // This writes fromPageId into the shared SHOPPING_TAB object before reporting the click,
        // so every later reader of that item sees this value.
        QjMainTabItem.SHOPPING_TAB.pageId = fromPageId;

        QjStatisticHelper.tabClick(QjMainTabItem.SHOPPING_TAB);
    }

}
