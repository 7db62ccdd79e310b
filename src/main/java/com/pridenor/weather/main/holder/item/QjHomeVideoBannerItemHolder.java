/*
 * Shows weather videos in a looping, auto-scrolling cover-flow carousel with one ad slot, updates
 * a caption for the centred item, and forwards item and watch-more clicks to the callback set
 * through setFragmentCallback. A full bind (no payloads) either hides the content or pads the
 * card. On the first bind that has videos, or when the bean's refresh flag is set, it rebuilds the
 * carousel data. buildBannerData fills both the displayed list and the video-only list; closing
 * the ad swaps the displayed list for the first five videos. Attaching and detaching start and
 * stop the scrolling.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.custom.CoverFlowLayoutManger;
import com.comm.widget.custom.RecyclerCoverFlow;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.banner.adapter.QjHomeVideoBannerAdapter;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjAdHolder;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdInfo;
import unnamed.AirQualityCallback;
import unnamed.AppConfig;
import unnamed.DensityUtils;
import unnamed.DisplayUtil;
import unnamed.LogUtils2;
import unnamed.StringDecoder;

/**
 * 描述：天气视频的holder
 * 首页天气视频的banner holder
 */
public class QjHomeVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {
    public RecyclerCoverFlow recyclerCoverFlow;
    private final QjHomeVideoBannerAdapter bannerAdapter;
    private final FrameLayout mRootView;
    private final LinearLayout vLayoutRoot;
    private final FrameLayout flTextlineAd;

    public TextView currentVideoNameTv;
    public FrameLayout buttonWatchMore;
    /**
     * Items currently shown: video wrappers plus one ad wrapper, at most five; it may be a subList
     * view of another list, so the code reassigns it rather than editing it in place.
     */
    private List<QjWeatherVideoEntityWrapper> list;
    /**
     * Stays true until the first bind that actually has videos, so the banner is built once even
     * when the refresh flag is false.
     */
    public boolean isFirstCreate = true;
    /**
     * Receives item and watch-more clicks; while it is null those clicks do nothing.
     */
    private AirQualityCallback mCallback;

    public QjHomeVideoBannerItemHolder(@NonNull View itemView) {
        super(itemView);
        mRootView = itemView.findViewById(R.id.layout_video_rootview);
        recyclerCoverFlow = itemView.findViewById(R.id.recyclerCoverFlow);
        vLayoutRoot = itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = itemView.findViewById(R.id.fl_textline_ad);
        currentVideoNameTv = itemView.findViewById(R.id.current_video_name_tv);
        buttonWatchMore = itemView.findViewById(R.id.layout_video_watch_more);
        // Interval ratio example: on a 1080 px wide screen at density 3, 260 dp is 780 px and 40
        // dp is 120 px, so (1080 - 120 - 780) / 2 = 90 px; about 4 px for 1.5 dp is added, giving
        // a ratio of about 94 / 780 ≈ 0.12.
        int height = DensityUtils.dpToPx(mContext, 260.0F);
        int itemWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 40.0F) - height;
        itemWidth /= 2;
        itemWidth += DensityUtils.dpToPx(mContext, 1.5f);
        float mIntervalRatio = itemWidth * 1f / height;
        recyclerCoverFlow.setLoop();
        recyclerCoverFlow.setAlphaItem(true);
        recyclerCoverFlow.setIntervalRatio(mIntervalRatio);
        recyclerCoverFlow.setZoomRatio(1.2f);
        //设置自动轮播时间间隔
        recyclerCoverFlow.setAutoCarouselInterval(5000L);
        //开启自动轮播
        recyclerCoverFlow.setAutomaticCarousel(true);
        list = new ArrayList<>();
        // The cast requires the item view's context to be an Activity; any other context type
        // throws ClassCastException here.
        bannerAdapter = new QjHomeVideoBannerAdapter(list, (Activity) mContext);
        bannerAdapter.setOnItemClickListener(new QjHomeVideoBannerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(QjWeatherVideoBean videoBean) {
                // The click statistic is recorded only when a callback is set, so an unset
                // callback also skips the count.
                if (mCallback != null) {
                    QjStatisticHelper.weatherVideoClick();
                    mCallback.onVideoItemClick(videoBean, true);
                }
            }

            @Override
            public void onAdClose() {
                // Drops the ad by showing the video-only list, trimmed to its first five entries;
                // subList returns a view backed by totalVideoList, not a copy.
                list = totalVideoList;
                if (list.size() >= 5) {
                    list = list.subList(0, 5);
                }
                // The new data is applied 500 ms later through the view's message queue rather
                // than inside the close callback itself.
                recyclerCoverFlow.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        bannerAdapter.replaceData(list);
                    }
                }, 500L);
            }
        });
        recyclerCoverFlow.setAdapter(bannerAdapter);
        recyclerCoverFlow.setOnItemSelectedListener(new CoverFlowLayoutManger.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
                // Positions outside the current list are ignored.
                if (list != null && position < list.size()) {
                    QjWeatherVideoEntityWrapper wrapper = list.get(position);
                    String title = "";
                    // Type 1 is the ad wrapper and takes its title from the ad info; type 0 is a
                    // video and uses its subtitle.
                    if (wrapper.getType() == 1) {
                        title = wrapper.infoStreamAd.getTitle();
                    } else if (wrapper.getType() == 0) {
                        QjWeatherVideoBean videoBean = wrapper.videoBean;
                        if (videoBean != null) {
                            title = videoBean.subTitle;
                        }
                    }
                    if (!TextUtils.isEmpty(title)) {
                        currentVideoNameTv.setVisibility(View.VISIBLE);
                        currentVideoNameTv.setText(title);
                    } else {
                        // INVISIBLE rather than GONE keeps the caption's space when a title is
                        // missing.
                        currentVideoNameTv.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onSelectedViewChanged(View itemView, boolean selected) {
                // Remembers the holder of the view whose selection just changed; an ad holder is
                // told whether it is now selected.
                currentHolder = recyclerCoverFlow.findContainingViewHolder(itemView);
                LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + currentHolder);
                if (currentHolder instanceof QjAdHolder) {
                    QjAdHolder adHolder = (QjAdHolder) currentHolder;
                    adHolder.setAdData(selected);
                }
            }
        });
        buttonWatchMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Element 0 is a video wrapper after buildBannerData and after an ad close,
                // because the ad is never inserted first; with an empty list nothing happens.
                if (mCallback != null && list.size() > 0) {
                    QjWeatherVideoEntityWrapper wrapper = list.get(0);
                    mCallback.onVideoItemClick(wrapper.videoBean, true);
                }
            }
        });
    }

    /**
     * Video-only wrappers in input order, without the ad; shown when the ad is closed.
     */
    private List<QjWeatherVideoEntityWrapper> totalVideoList;
    /**
     * Holder of the last view whose selection changed.
     */
    private RecyclerView.ViewHolder currentHolder;

    /**
     * 生成banner数据
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> videoBeans) {
        // Example: three videos give v0, v1, ad, v2; five give v0, v1, ad, v2, v3, v4, which is
        // cut to five, so v4 is dropped; one video gives v0, ad.
        int size = videoBeans.size();
        list = new ArrayList<>();
        totalVideoList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean videoBean = videoBeans.get(i);
            QjWeatherVideoEntityWrapper wrapper = new QjWeatherVideoEntityWrapper(0);
            wrapper.videoBean = videoBean;
            list.add(wrapper);
        }
        // Copied before the ad is inserted, so totalVideoList never holds the ad.
        totalVideoList.addAll(list);
        QjWeatherVideoEntityWrapper adWrapper = new QjWeatherVideoEntityWrapper(1);
        adWrapper.infoStreamAd = new AdInfo(0, null);
        // With a single video, index 2 does not exist and add(2, …) would throw, so for two or
        // fewer videos the ad is appended instead.
        if (size <= 2) {
            list.add(adWrapper);
        } else {
            list.add(2, adWrapper);
        }
        if (list.size() >= 5) {
            list = list.subList(0, 5);
        }
        // Sets the caption only when the first item's subtitle is non-empty; otherwise the caption
        // keeps its previous state until a selection event.
        if (list.size() > 0) {
            QjWeatherVideoEntityWrapper firstVideoWrapper = list.get(0);
            QjWeatherVideoBean firstVideoBean = firstVideoWrapper.videoBean;
            if (firstVideoBean != null && !TextUtils.isEmpty(firstVideoBean.subTitle)) {
                currentVideoNameTv.setVisibility(View.VISIBLE);
                currentVideoNameTv.setText(firstVideoBean.subTitle);
            }
        }
        bannerAdapter.replaceData(list);
        // Runs 500 ms later on the main thread, after the adapter update. Positions without a
        // laid-out holder return null and are skipped by the instanceof check, and each ad holder
        // found gets setAdData(true).
        QjMainApp.postOnMainThreadDelayed(() -> {
            for (int i = 0; i < list.size(); i++) {
                RecyclerView.ViewHolder viewHolder = recyclerCoverFlow.findViewHolderForLayoutPosition(i);
                if (viewHolder instanceof QjAdHolder) {
                    QjAdHolder adHolder = (QjAdHolder) viewHolder;
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + adHolder.toString());
                    adHolder.setAdData(true);
                }
            }
        }, 500L);
    }

    /**
     * 获取整个卡片的布局参数（没有新闻项）
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup layout, int viewMarginB) {
        // The layout's current params must be FrameLayout.LayoutParams or null; other types throw
        // ClassCastException. The params are returned, not applied to the layout. The top margin
        // is 10 dp; viewMarginB is given in dp and converted here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.setMargins(0, DensityUtils.dpToPxInt(mContext, 10.0F), 0, (int) DisplayUtil.dpToPx(mContext, viewMarginB));
        return params;
    }

    public void onViewAttachedToWindow() {
        startBanner();
    }

    public void onViewDetachedFromWindow() {
        stopBanner();
    }

    public void setFragmentCallback(AirQualityCallback fragmentCallback) {
        this.mCallback = fragmentCallback;
    }

    /**
     * Despite its name, this applies padding: 10 dp left and right, none on top, and paddingBottom
     * taken as pixels (bindData converts from dp before calling).
     */
    public void setLayoutParams(ViewGroup layout, int paddingBottom) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        if (params == null) {
            params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int padding = DensityUtils.dpToPxInt(mContext, 10.0F);
        layout.setPadding(padding, 0, padding, paddingBottom);
    }

    public void startBanner() {
        if (recyclerCoverFlow != null) {
            recyclerCoverFlow.startBanner();
        }
    }

    public void stopBanner() {
        if (recyclerCoverFlow != null) {
            recyclerCoverFlow.stopBanner();
        }
    }

    private void loadVideoAd() {
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);

        if (null == data) {
            return;
        }
        // A non-empty payload means a partial update, which this holder ignores, keeping the
        // current banner.
        if (payloads == null || payloads.isEmpty()) {
            List<QjWeatherVideoBean> videoBeans = data.getWeatherVideoLists();
            // When there are no videos or isChina() is false, the content is hidden and only a 12
            // dp bottom padding remains.
            if (videoBeans == null || videoBeans.size() == 0 || !data.isChina()) {
                vLayoutRoot.setVisibility(View.GONE);
                int marginB = DensityUtils.dpToPxInt(mContext, 12.0F);
                setLayoutParams(mRootView, marginB);
                return;
            }
            QjStatisticHelper.weatherVideoShow();
            int margin = DensityUtils.dpToPxInt(mContext, 10.0F);
            vLayoutRoot.setVisibility(View.VISIBLE);
            // Example at density 3: 10 dp is 30 px, and unless AppConfig.isAoh() is true another
            // 50 dp adds 150 px, for 180 px of bottom padding.
            if (!AppConfig.isAoh()) {
                margin += DensityUtils.dpToPx(mContext, 50.0F);
            }
            setLayoutParams(mRootView, margin);
            // Clearing refresh after building means later binds of the same bean reuse the current
            // carousel data.
            if (isFirstCreate || data.refresh) {
                buildBannerData(videoBeans);
                data.refresh = false;
            }
            isFirstCreate = false;
        }
    }
}
