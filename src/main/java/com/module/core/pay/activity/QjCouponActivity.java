/*
 * Shows the user's coupons in a vertical list, or an empty view when there are none. initView
 * styles the status bar and title, builds the adapter, asks the view model for coupons and then
 * observes the result. Each result is filtered, dropping coupons whose type equals one decoded
 * string, and the filtered copy replaces the adapter's data. Every resume also fetches config and
 * initializes the ad SDK; only an ad SDK failure is acted on, by passing it to an error helper.
 */
package com.module.core.pay.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.gnweather.fuqi.R;
import com.module.core.pay.adapter.QjCouponAdapter;
import com.module.core.user.databinding.QjActivityCouponBinding;
import com.module.core.vm.QjUserViewModel;
import com.service.user.bean.QjCouponBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdSdkHelper;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ErrorMessageHelper;
import unnamed.ResultCallback3;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;

/**
 * 优惠券
 */
@Route(path = "/coupon/user")
public class QjCouponActivity extends BaseBusinessActivity<QjActivityCouponBinding> {

    /**
     * Created in initRecyclerView, which must run before any coupon result arrives, because the
     * observer writes into it.
     */
    private QjCouponAdapter adapter;

    /**
     * Obtained in initView and scoped to this activity, so it survives configuration changes.
     */
    public QjUserViewModel mViewModel = null;

    private void initObserver() {
        mViewModel.getCouponData().observe(this, couponList -> {
            // A null or empty result only switches to the empty view and never touches the
            // adapter, so the adapter keeps whatever it held before.
            if(couponList==null || couponList.size()==0){
                binding.recyclerview.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            binding.recyclerview.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
            // A fresh list is built for each result; for example, three coupons where one has the
            // excluded type leave two rows.
            List<QjCouponBean> mList = new ArrayList<>();
            for(QjCouponBean bean: couponList){
                // TextUtils.equals treats two nulls as equal, so a coupon with a null type is kept
                // unless the decoded string is also null.
                if(!TextUtils.equals(bean.getCouponType(),StringDecoder.decode(new byte[]{}, new byte[]{}))){
                    mList.add(bean);
                }
            }
            adapter.setNewData(mList);
        });
    }

    private void initRecyclerView() {
        // The adapter is attached to a vertical LinearLayoutManager before any data is requested.
        adapter = new QjCouponAdapter(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Optional title from the intent; when it is null or empty, the setTitle call below falls
        // back to a decoded default.
        String title = getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, true, true);
        mViewModel = new ViewModelProvider(this).get(QjUserViewModel.class);

        binding.commonTitleLayout.setTitle(TextUtils.isEmpty(title) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : title).setTitleBarBackground(R.color.transparent);

        initRecyclerView();

        mViewModel.getCouponList();

        initObserver();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both config callbacks are empty, so the outcome of this fetch does not change the
        // screen.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int code) {

            }
        });

        // Repeated on every resume, not only the first one; success is ignored and a failure code
        // and message go to ErrorMessageHelper.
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
