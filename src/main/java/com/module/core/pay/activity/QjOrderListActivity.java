/*
 * Shows the user's orders one page at a time in a pull-to-refresh list, requesting 10 per page for
 * the orderType read from the intent. pageNum is shared state: refresh and reload reset it to 1,
 * and load-more increments it before each request. The single observer uses pageNum to tell a
 * first page, which replaces the list or shows the empty view, from a later page, which appends or
 * marks the end of the data. Order rows report link, WeChat, goods and reload actions back through
 * mCallback. A non-empty fromSource turns on the goods show and click statistics.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.component.statistic.helper.QjUserPayStatisticHelper;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.pay.adapter.QjOrderAdapter;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.user.databinding.QjActivityOrderBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.panorama.QjPanoramaService;
import com.service.weather.service.QjWeatherServerDelegate;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSdkHelper;
import unnamed.AirQualityView;
import unnamed.ClickThrottle2;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.EndpointUrls;
import unnamed.ErrorMessageHelper;
import unnamed.FeedbackOption;
import unnamed.LoadMoreListener;
import unnamed.OrderCallback;
import unnamed.PayChannelManager;
import unnamed.RefreshLayout;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 我的订单
 */
@Route(path = "/orderList/user")
public class QjOrderListActivity extends BaseBusinessActivity<QjActivityOrderBinding> implements AirQualityView, LoadMoreListener {

    private QjOrderAdapter adapter;
    /**
     * Set in initView and used by mCallback so WeChat calls get this activity rather than the
     * anonymous callback.
     */
    private FragmentActivity mContext;

    public QjUserViewModel mViewModel = null;

    /**
     * 1-based page counter, read by the observer to decide between replacing the list and
     * appending to it.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Holds rows from every page loaded so far; the whole list is handed to the adapter each time
     * a page arrives.
     */
    private List<QjOrderItemBean> list = new ArrayList<>();

    public String orderType = null;
    /**
     * Read from the intent; when null or empty, the goods show and click statistics are skipped.
     */
    public String fromSource = null;
    private void initListener() {

        binding.feedback.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (ClickGuard.isFastClick()){
                return;
            }
            QjPanoramaService qjPanoramaService = (QjPanoramaService) ServiceLocator.getInstance().getService(QjPanoramaService.class);
            // The dialog's completion callback is empty; nothing opens when no panorama service is
            // registered.
            if(qjPanoramaService!=null)qjPanoramaService.showFeedbackDialog(this, FeedbackOption.DEFAULT, () -> {
            });
        });

        binding.smartRefreshLayout.setDisableContentWhenRefresh(true);//刷新的时候不允许滑动
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Load-more stays off until the first non-empty page arrives, so an empty first result
        // never triggers a page 2 request.
        binding.smartRefreshLayout.setEnableLoadMore(false);

    }

    private void initObserver() {
        mViewModel.getOrderData().observe(this, orderList -> {
            // Called before any branch so the refresh spinner also stops when the result is empty.
            binding.smartRefreshLayout.finishRefresh();
            if(orderList==null || orderList.size()==0){
                // An empty first page shows the empty view. An empty later page marks the end
                // instead; for example, after two full pages of 10, load-more asks for page 3 and
                // an empty answer stops further loading while the 20 rows stay visible.
                if(pageNum==1){
                    binding.recyclerview.setVisibility(View.GONE);
                    binding.noDataLayout.setVisibility(View.VISIBLE);

                }else{
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                return;
            }
            binding.smartRefreshLayout.finishLoadMore();
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);

            // Only a first page clears the accumulated rows, so refresh and reload replace the
            // data and later pages append to it.
            if(pageNum==1)list.clear();
            for(QjOrderBean bean: orderList){
                QjOrderItemBean itemMode = new QjOrderItemBean();
                itemMode.orderBean = bean;
                list.add(itemMode);
            }

            // The full accumulated list is passed on each page, not only the new rows.
            adapter.setData(list);
            binding.smartRefreshLayout.setEnableLoadMore(true);
            binding.smartRefreshLayout.finishRefresh(true);
        });
    }

    private void initRecyclerView() {
        // mCallback is already non-null here, because field initializers run during construction,
        // before initView.
        adapter = new QjOrderAdapter(this,getLifecycle(),mCallback);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    private OrderCallback mCallback = new OrderCallback() {
        @Override
        public void onLinkClick(String phone) {
            QjWeatherServerDelegate qjWeatherService = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
            if(qjWeatherService !=null){
                // The phone value is placed unchanged between two decoded parts after the upload
                // endpoint.
                qjWeatherService.openUrl(EndpointUrls.getUploadEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + phone + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void onWeChatClick() {
            WeChatFactory.openWeChatService(mContext, StringDecoder.decode(new byte[]{}, new byte[]{}), mContext);
        }

        @Override
        public void onMyGoodsClick() {
            if(!TextUtils.isEmpty(fromSource)){
                QjUserPayStatisticHelper.myGoodsClick();
            }
        }

        @Override
        public void onReload() {
            // Resets to the first page so the observer clears the old rows when the new result
            // arrives.
            pageNum = 1;
            if(mViewModel!=null){
                mViewModel.getOrderList(pageNum,pageSize,orderType);
            }
        }
    };

    @Override
    public void initView() {
        mContext = this;
        // Either extra may be missing; a null orderType is passed unchanged to every order
        // request.
        orderType = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fromSource = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);

        binding.commonTitleLayout.setTitle(TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title).setTitleBarBackground(R.color.transparent);
        binding.commonTitleLayout.getRightTv().setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.commonTitleLayout.getRightTv().setOnClickListener(view -> {
            Tracker.onClick(view);
            // A rapid second tap is ignored, so the channel opens only once per quick series of
            // taps.
            if (ClickThrottle2.isDoubleClick()) {
                return;
            }
            PayChannelManager.getInstance().openChannel();
        });

        initRecyclerView();

        // The first page is requested before initObserver runs; the result is handled once the
        // observer is attached.
        mViewModel.getOrderList(pageNum,pageSize,orderType);

        initListener();

        initObserver();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Pre-increment: with page 1 loaded, this requests page 2. The counter stays advanced even
        // if that page comes back empty.
        mViewModel.getOrderList(++pageNum,pageSize,orderType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh starts again from page 1; the observer then clears the list before
        // adding the new rows.
        pageNum = 1;
        mViewModel.getOrderList(pageNum,pageSize,orderType);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!TextUtils.isEmpty(fromSource)){
            QjUserPayStatisticHelper.myGoodsShow();
        }

        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Runs on every resume; a failure code and message are handed to ErrorMessageHelper and
        // success is ignored.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(int code, String msg) {
                ErrorMessageHelper.handleError(this, code, msg);
            }
        });
    }
}
