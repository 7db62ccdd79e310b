/*
 * Shows a news feed whose items come from the NativeCPUManager content SDK. newInstance stores the
 * jump parameters in the arguments bundle. setupView turns the inherited string channel ID into
 * the integer the SDK needs, and onCreate builds the manager with a random 16-character user ID
 * and its request parameters. Each page request from the base class calls loadAd with the current
 * page index. The listener then converts the returned SDK items into QjInfoItemBean objects and
 * passes them to getNewsList, or passes null on error.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.CPUAdRequest;
import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.DateRangeUtils;
import unnamed.HotInfoConverter;
import unnamed.LogUtils2;
import unnamed.RefreshLayout;
import unnamed.StringDecoder;

/**
 * 百度咨询流
 */
public class QjBqtNewsFragment extends QjBaseNewsFragment {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    //频道ID
    public int mChannelId = 0;
    /**
     * Created in onCreate, so loadAd must not be reached before onCreate has completed.
     */
    private NativeCPUManager mCpuManager;
    private CPUAdRequest.Builder builder;

    public static QjBqtNewsFragment newInstance(QjNewsJumpParamsBean channelsBean) {
        LogUtils2.debug(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjBqtNewsFragment fragment = new QjBqtNewsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), channelsBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupView(View view) {
        super.setupView(view);
        try {
            // If the inherited channel string is not a number, the exception is only printed and
            // mChannelId keeps its earlier value, 0 on a fresh instance, which loadAd then sends
            // to the SDK.
            mChannelId = Integer.parseInt(mChannelID);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // cpuAdListener is an instance field initialized at construction, so it is already
        // non-null when it is handed to the manager here.
        mCpuManager = new NativeCPUManager(getActivity(),
                StringDecoder.decode(new byte[]{}, new byte[]{}), cpuAdListener);

        // 拉取广告
        builder = new CPUAdRequest.Builder();
        // Removes every occurrence of a decoded substring from a random UUID and keeps the first
        // 16 characters, so each fragment instance gets a fresh user ID.
        String customUserId = UUID.randomUUID().toString().replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "").substring(0, 16);
        builder.setCustomUserId(customUserId);
        builder.setSubChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mCpuManager.setRequestParameter(builder.build());
    }

    @Override
    public void lazyFetchData() {
        super.lazyFetchData();
    }

    @Override
    public void requestNewsDatas() {
        super.requestNewsDatas();
        // The base class handles its part of the request first, and then the SDK is asked for the
        // page index that the base class keeps in mPageIndex.
        loadAd(mPageIndex);
    }

    /**
     * cpu监听
     */
    public NativeCPUManager.CPUAdListener cpuAdListener = new NativeCPUManager.CPUAdListener() {
        @Override
        public void onAdLoaded(List<IBasicCPUData> adList) {
            ArrayList<QjInfoItemBean> objects = new ArrayList<>();
            for (IBasicCPUData cpuAd : adList) {
                QjInfoItemBean bqdInfoItemBean = new QjInfoItemBean();

                List<String> imageUrls = cpuAd.getImageUrls();
                bqdInfoItemBean.setImage_urls(imageUrls);
                // The item type decides the cover image source here (thumbnail or main image) and
                // also the ctype set further down, so the two type checks have to stay in step.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cpuAd.getType())) {
                    bqdInfoItemBean.setImage_url(cpuAd.getThumbUrl());
                } else {
                    bqdInfoItemBean.setImage_url(cpuAd.getImage());
                }
                bqdInfoItemBean.setSource(cpuAd.getBrandName());
                bqdInfoItemBean.setTitle(cpuAd.getTitle());
                bqdInfoItemBean.setUpdate_time(DateRangeUtils.formatTimestamp(cpuAd.getUpdateTime(), StringDecoder.decode(new byte[]{}, new byte[]{})));
                bqdInfoItemBean.setUrl(cpuAd.getContentClickUrl());
                bqdInfoItemBean.setSee_nums(cpuAd.getPlayCounts());
                bqdInfoItemBean.setIBasicCPUData(cpuAd);

                // Gets the same image list that was stored on the bean above, after all other
                // fields are filled.
                HotInfoConverter.getInstance().attachImageUrls(bqdInfoItemBean, imageUrls, null);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(cpuAd.getType())) {
                    bqdInfoItemBean.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    bqdInfoItemBean.setCtype(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                bqdInfoItemBean.setInfo_source(StringDecoder.decode(new byte[]{}, new byte[]{}));
                objects.add(bqdInfoItemBean);
            }

            //广告数据
            getNewsList("", objects);
            // Only the first page's result closes the loading state as successful.
            if (mPageIndex == 1) {
                cancelLoading(true);
            }
        }

        @Override
        public void onAdError(String msg, int errorCode) {
            // A null list tells getNewsList that loading failed, and unlike the success path the
            // loading state is closed with false on every page.
            getNewsList("", null);
            cancelLoading(false);
        }

        @Override
        public void onDisLikeAdClick(int i, String s) {
        }

        @Override
        public void onLpCustomEventCallBack(HashMap<String, Object> hashMap, NativeCPUManager.DataPostBackListener dataPostBackListener) {
        }

        @Override
        public void onVideoDownloadSuccess() {
        }

        @Override
        public void onVideoDownloadFailed() {
        }

        @Override
        public void onExitLp() {
        }
    };

    /**
     * 加载广告
     */
    public void loadAd(int pageIndex) {
        // Sends the integer channel parsed in setupView, not the inherited string ID.
        mCpuManager.loadAd(pageIndex, mChannelId, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more goes through the inherited requestData rather than calling loadAd directly.
        requestData();
    }
}
