/*
 * Recycler item holder that shows a looping carousel of weather videos alongside a text-chain ad
 * helper. The constructor wires the Banner, its rectangle indicator and its adapter once. bindData
 * then either hides the video block or fills the adapter from the item bean, rebuilding the slides
 * only on the first render or when the bean's refresh flag is set. Clicks on video entries are
 * throttled, reported to statistics and passed to the AirQualityCallback set by
 * setFragmentCallback. startBanner and stopBanner drive the carousel loop and the ad helper
 * together.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.adapter.QjVideoBannerAdapter;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirQualityCallback;
import unnamed.ClickThrottle2;
import unnamed.DensityUtils;
import unnamed.DisplayUtil;
import unnamed.SettingsHolder;
import unnamed.TextChainAdHelper;

/**
 * 视频
 */
public class QjWeatherVideoBannerItemHolder extends CommItemHolder<QjWeatherVideoBannerItemBean> {
    private FrameLayout mRootView;
    private Banner vBanner;
    private RectangleIndicator indicator;
    private QjVideoBannerAdapter bannerAdapter;
    private LinearLayout vLayoutRoot;

    //首次渲染
    @SuppressWarnings("all")
    public boolean isFirstCreate = true;
    private List<QjWeatherVideoEntityWrapper> list;
    private AirQualityCallback mCallback;
    private Activity mActivity;
    private FrameLayout flTextlineAd;
    private TextChainAdHelper textChainAdCommonHelper;

    public QjWeatherVideoBannerItemHolder(@NonNull View itemView, Activity activity) {
        super(itemView);
        mRootView = (FrameLayout) itemView.findViewById(R.id.layout_video_rootview);
        vBanner = (Banner) itemView.findViewById(R.id.video_banner);
        indicator = (RectangleIndicator) itemView.findViewById(R.id.indicator);
        vLayoutRoot = (LinearLayout) itemView.findViewById(R.id.linear_layout_video_content);
        flTextlineAd = (FrameLayout) itemView.findViewById(R.id.fl_textline_ad);

        mActivity = activity;

        //banner table
        bannerAdapter = new QjVideoBannerAdapter(list, activity);
        // The adapter is created before any slides exist; buildBannerData supplies the list later
        // through setDatas.
        vBanner.setAdapter(bannerAdapter, true);
        // Loop interval in milliseconds: while started, the carousel advances every 5 seconds.
        vBanner.setLoopTime(5000);

        initIndicatorConfig(indicator.getIndicatorConfig());
        // The indicator is configured before it is attached, so its dp-based sizes are in place
        // when the banner draws it.
        vBanner.setIndicator(indicator, false);
        vBanner.setIndicatorHeight(DensityUtils.dpToPx(mContext, 4f));

        vBanner.setBannerGalleryEffect(18, 10);
        bannerAdapter.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                QjWeatherVideoEntityWrapper entityWrapper = (QjWeatherVideoEntityWrapper) data;
                // Only type 0 wrappers are treated as videos, and buildBannerData creates only
                // type 0 wrappers; any other type is ignored here.
                if (entityWrapper.getType() == 0) {//视频
                    // Returning before the statistic call means a rapid second tap is neither
                    // counted nor forwarded.
                    if (ClickThrottle2.isDoubleClick()) {
                        return;
                    }
                    String cityCode = SettingsHolder.appConfig.getConfig().getCityId();
                    QjStatisticHelper.videoClick(cityCode, entityWrapper.videoBean.subTitle);
                    if (mCallback != null) {
                        mCallback.onVideoClicked(entityWrapper.videoBean, true);
                    }
                }

            }
        });
        textChainAdCommonHelper = new TextChainAdHelper();
    }

    /**
     * 构建轮播数据
     */
    private void buildBannerData(@NonNull List<QjWeatherVideoBean> videoBeans) {
        // Each video bean is wrapped one-to-one, so three beans give three slides, and the
        // previous list is replaced rather than appended to.
        int size = videoBeans.size();
        list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean videoBean = videoBeans.get(i);
            QjWeatherVideoEntityWrapper videoEntityWrapper = new QjWeatherVideoEntityWrapper(0);
            videoEntityWrapper.videoBean = videoBean;
            list.add(videoEntityWrapper);
        }
        bannerAdapter.setDatas(list);
        bannerAdapter.notifyDataSetChanged();
    }


    /**
     * 配置属性
     */
    private void initIndicatorConfig(IndicatorConfig config) {
        config.setNormalWidth(DensityUtils.dpToPx(mContext, 4f));
        config.setNormalColor(ContextCompat.getColor(mContext, R.color.white_30));
        config.setSelectedColor(ContextCompat.getColor(mContext, R.color.white));
        config.setSelectedWidth(DensityUtils.dpToPx(mContext, 6f));
        config.setRadius(DensityUtils.dpToPx(mContext, 2f));
        config.setHeight(DensityUtils.dpToPx(mContext, 4f));
    }


    /**
     * Reuses the view group's params or creates match-parent width and wrap-content height (-1,
     * -2). It then sets a 10dp top margin and a bottom margin of bottomSpace dp. The cast requires
     * the view's params to be FrameLayout params.
     */
    public ViewGroup.LayoutParams getCustomLayoutParamsNoNews(ViewGroup layoutParams, int bottomSpace) {
        FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams) layoutParams.getLayoutParams();
        if (layoutParam == null) {
            layoutParam = new FrameLayout.LayoutParams(-1, -2);
        }
        layoutParam.width = -1;
        layoutParam.height = -2;
        int marginTop = DensityUtils.dpToPxInt(mContext, 10f);

        layoutParam.setMargins(0, marginTop, 0, (int) DisplayUtil.dpToPx(mContext, bottomSpace));
        return layoutParam;
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        QjStatisticHelper.weatherVideoShow();
    }


    public void setFragmentCallback(AirQualityCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Sets width and height to match-parent and wrap-content on the params object and applies
     * bottomSpace as bottom padding in pixels; callers pass values already converted from dp.
     */
    public void setLayoutParams(ViewGroup viewGroup, int bottomSpace) {
        ViewGroup.LayoutParams layoutParam = viewGroup.getLayoutParams();
        if (layoutParam == null) {
            layoutParam = new FrameLayout.LayoutParams(-1, -2);
        }
        layoutParam.width = -1;
        layoutParam.height = -2;
        int marginTop = DensityUtils.dpToPxInt(mContext, 8f);

        viewGroup.setPadding(0,0,0,bottomSpace);

    }

    public void startBanner() {
        if (vBanner != null) {
            vBanner.start();
        }

        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.start();
        }
    }

    public void stopBanner() {
        if (vBanner != null) {
            vBanner.stop();
        }

        if (textChainAdCommonHelper != null) {
            textChainAdCommonHelper.stop();
        }
    }

    @Override
    public void bindData(QjWeatherVideoBannerItemBean qjWeatherVideoItemBean, List<Object> objects) {
        super.bindData(qjWeatherVideoItemBean, objects);
        if (qjWeatherVideoItemBean == null) {
            return;
        }
        // A non-empty payload list means a partial update, which this holder ignores; only a full
        // bind touches visibility and data.
        if (objects == null || objects.isEmpty()) {
            List<QjWeatherVideoBean> videoBeans = qjWeatherVideoItemBean.getWeatherVideoLists();
            // The video block is hidden when there are no videos or the bean's isChina flag is
            // false, and it gets 12dp of bottom padding instead of the 20dp used when it is shown.
            if (videoBeans == null || videoBeans.size() == 0 || !qjWeatherVideoItemBean.isChina()) {
                vLayoutRoot.setVisibility(View.GONE);
                int bottomSpace = DensityUtils.dpToPxInt(mContext, 12F);
                setLayoutParams(mRootView, bottomSpace);
                return;
            }
            //开始渲染
            int bottomSpace = DensityUtils.dpToPxInt(mContext, 20F);

            vLayoutRoot.setVisibility(View.VISIBLE);

            setLayoutParams(mRootView, bottomSpace);
            // Clearing refresh after building means a later full rebind of the same bean keeps the
            // current slides unless refresh is set again.
            if (isFirstCreate || qjWeatherVideoItemBean.refresh) {
                buildBannerData(videoBeans);
                qjWeatherVideoItemBean.refresh = false;
            }
            //标记首次渲染完毕
            isFirstCreate = false;
        }
    }

}
