/*
 * Runs a screen that shows a grid of scenic points of interest inside a pull-down scroll layout,
 * with an optional banner ad and a search bar above it. initView sizes the ad container and wires
 * the scroll and click listeners, then setRecyclerView builds both lists and starts the first ad
 * load and the first page fetch. loadData fetches pages of POIs, splices ad rows in at fixed
 * intervals and feeds the grid adapter. refreshHeight recomputes view heights and the scroll
 * layout's max offset whenever the ad's visibility changes. Each resume asks the ad SDK to
 * initialise and, on success or failure alike, reloads the ad and restarts paging at page one.
 */
package com.module.panorama.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.panorama.adapter.QjScenicRecommendAdapter;
import com.module.panorama.adapter.QjSearchResultAdapter;
import com.module.panorama.databinding.QjActivityScenicRecommendBinding;
import com.module.panorama.widget.scrolllayout.ScrollLayout;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdDialogManager2;
import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdSdkHelper;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DensityUtils;
import unnamed.KeyboardUtils;
import unnamed.PanoramaCallback;
import unnamed.PoiCallback;
import unnamed.PoiFetchKt;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StatusBarUtils3;
import unnamed.StringDecoder;
import unnamed.ViewExtensionsKt;

/**
 * Screen reached through the router path below; its layout comes from the generated binding class.
 */
@Route(path = "/panorama/ScenicRecommendActivity")
public class QjScenicRecommendActivity extends BaseBusinessActivity<QjActivityScenicRecommendBinding> {

    /**
     * Grid adapter holding POIs mixed with ad rows; loadData appends to it and the span lookup
     * reads its data.
     */
    public QjScenicRecommendAdapter scenicRecommendAdapter;
    /**
     * Horizontal search-result adapter; clearSearchData empties it.
     */
    public QjSearchResultAdapter searchResultAdapter;

    /**
     * Ad container height in pixels, set once in initView; refreshHeight subtracts 90/98 of it
     * while the ad is visible.
     */
    public int adHeight = 0;

    /**
     * Grid column count; together with interval it places an ad after every interval * spanCount
     * POIs, that is every 6 with the values here.
     */
    public int spanCount = 2;
    public int interval = 3;

    /**
     * Tracks whether the screen is between onResume and onPause, so updateAd only reloads while
     * the screen is showing.
     */
    public boolean isResume;

    /**
     * page holds the last requested page number and becomes 1 on the first fetch, because loadData
     * increments it before requesting; pageSize is both the request size and the full-page
     * threshold.
     */
    public int page = 0, pageSize = 20;

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so updateAd only gets events while the
        // activity exists.
        EventBus.getDefault().register(this);
        StatusBarUtils3.setTranslucentStatusBar(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.adContainer.getLayoutParams();
        // Height keeps a 346:98 width-to-height ratio over the screen width minus 29dp; for a
        // 1080px screen at density 3 that is (1080 - 87) * 98 / 346 = 281.
        adHeight = layoutParams.height = (DensityUtils.getScreenWidth(this) - DensityUtils.dp2px(this, 29f)) * 98 / 346;
        // Unary minus and integer division run before the multiply, so a 281px height gives -281 /
        // 90 = -3, then -24 as the bottom margin.
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, -layoutParams.height / 90 * 8);
        binding.adContainer.setLayoutParams(layoutParams);

        AdDialogManager2.getInstance().showAd(this);

        binding.scrollDownLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            // Set once the layout finishes opening, so that the next non-zero scroll progress
            // hides the keyboard and clears search focus only once.
            private boolean keyboardDismissPending;

            @Override
            public void onScrollFinished(ScrollLayout.Status status) {
                if (status == ScrollLayout.Status.OPENED) keyboardDismissPending = true;
            }

            @Override
            public void onScrollProgressChanged(float percent) {
                if (keyboardDismissPending && percent != 0f) {
                    keyboardDismissPending = false;
                    KeyboardUtils.hideKeyboard(QjScenicRecommendActivity.this);
                    binding.etSearchContent.clearFocus();
                }
                final float angle = 180f;
                // Rotates the arrow from 180 degrees at progress 0 down to 0 degrees at progress
                // 1.
                binding.ivLookMore.setRotation(angle - percent * angle);
                // Only an exact progress of 1 shows the look-more text; every other value,
                // including mid-scroll, shows the pick-up text.
                if (percent == 1f) binding.tvLookMore.setText(R.string.panorama_look_more);
                else
                    binding.tvLookMore.setText(R.string.panorama_pick_up);
            }

            @Override
            public void onChildScroll(int currentTop) {

            }
        });

        binding.vFinish.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Fast repeated taps are dropped before logging or leaving.
            if (ClickGuard.isFastClick()) {
                return;
            }
            QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            back();
        });

        binding.rlSearchClear.setOnClickListener(v -> {
            Tracker.onClick(v);
            binding.etSearchContent.getText().clear();
            clearSearchData();
        });

        binding.hintExtend.setOnClickListener(v -> {
            Tracker.onClick(v);
            // Toggles the layout: anything other than OPENED (closed or mid-scroll) opens it;
            // OPENED closes it.
            if (binding.scrollDownLayout.getCurrentStatus() != ScrollLayout.Status.OPENED) {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.scrollDownLayout.scrollToOpen();
            } else {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
                binding.scrollDownLayout.scrollToClose();
            }
        });

        // The search bar starts hidden; refreshHeight reads this visibility to size the lists and
        // the max offset.
        binding.rlSearchParent.setVisibility(View.GONE);

        setRecyclerView();
    }

    private void setRecyclerView() {
        RecyclerView searchResultRecyclerView = binding.rvSearchResult;
        RecyclerViewUtilKt.createHorizontalLinearLayoutManager(searchResultRecyclerView, false, true, true);
        searchResultAdapter = new QjSearchResultAdapter();
        View emptyView = View.inflate(this, R.layout.qj_item_search_result_empty, null);
        searchResultAdapter.setEmptyView(emptyView);
        searchResultRecyclerView.setAdapter(searchResultAdapter);


        RecyclerView scenicRecommendRecyclerView = binding.rvScenicRecommend;
        RecyclerViewUtilKt.createGridLayoutManager(scenicRecommendRecyclerView, spanCount, RecyclerView.VERTICAL, false, true, true);
        scenicRecommendAdapter = new QjScenicRecommendAdapter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // COMMON POIs take one column, while every other item type (the ad rows) spans the full
        // row of spanCount columns.
        scenicRecommendAdapter.setSpanSizeLookup((GridLayoutManager gridLayoutManager, int position) -> {
            if (scenicRecommendAdapter.getData().get(position).getItemType() == QjBaiduPoiPojo.ItemType.COMMON) {
                return 1;
            }
            return spanCount;
        });
        // Load-more calls loadData, which advances page before fetching.
        scenicRecommendAdapter.setOnLoadMoreListener(this::loadData, scenicRecommendRecyclerView);
        scenicRecommendRecyclerView.setAdapter(scenicRecommendAdapter);

        // Starts the banner ad and the first page together; each later reload sets page to 0 first
        // so loadData requests page 1 again.
        loadYyw();
        loadData();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // The activity finishes only when the dialog confirms; on cancel the screen stays open.
        AdDialogManager2.getInstance().showAdWithCallback(this, new PanoramaCallback() {
            @Override
            public void onConfirm() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private void loadData() {
        // Incremented before the request, so page 1 is the first fetch and also selects setNewData
        // below instead of addData.
        page++;
        PoiFetchKt.fetchPois(new PoiCallback() {
            @Override
            public void fail() {

            }

            @Override
            public void onSuccess(@NonNull List<QjBaiduPoiPojo> list) {
                int curSize = list.size();
                // Compared before ads are inserted, because insertion grows the list; a page
                // shorter than pageSize ends paging.
                if (curSize >= pageSize) {
                    scenicRecommendAdapter.loadMoreComplete();
                } else {
                    scenicRecommendAdapter.loadMoreEnd();
                }

                // 每 interval 行插入一个广告位
                int listPosition = pageSize * (page - 1);
                // Ads already placed on earlier pages, so the AD1/AD2/AD3 cycle continues across
                // pages; for page 2, 20 / 6 = 3.
                int insertAdsCount = listPosition / (interval * spanCount);
                ArrayList<QjBaiduPoiPojo.AdPojo> adList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Positions count POIs only, ignoring ads. On page 1, i = 6, 12 and 18 match
                    // and get AD1, AD2 and AD3; on page 2, positions 24, 30 and 36 (i = 4, 10, 16)
                    // match and start again at index 4, which is AD1.
                    int curPosition = listPosition+i;
                    // Position 0 is skipped, so the grid never starts with an ad.
                    if (curPosition % (interval * spanCount) == 0 && curPosition != 0) {
                        adList.add(new QjBaiduPoiPojo.AdPojo(
                                getNeedInsertItemType(adList.size() + insertAdsCount + 1),
                                getNeedInsertAdPosition(page, adList.size() + 1),
                                i
                        ));
                    }
                }
                // Inserting from the highest index down keeps the lower stored indices valid;
                // inserting in ascending order would shift each later ad by one.
                CollectionsKt.reverse(adList);
                for (QjBaiduPoiPojo.AdPojo adPojo : adList) {
                    list.add(adPojo.getIndex(), new QjBaiduPoiPojo().setAd(adPojo));
                }

                if (page == 1) {
                    // Page 1 replaces all data, which is how a reload after page = 0 drops the old
                    // list.
                    scenicRecommendAdapter.setNewData(list);
                } else {
                    scenicRecommendAdapter.addData(list);
                }

            }
        }, 0, page, pageSize);
    }

    /**
     * On page 1 the first, second and later ad slots each get their own position string; all slots
     * on later pages share one.
     */
    private String getNeedInsertAdPosition(int page, int index) {
        if (page == 1) {
            if (index == 1) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            } else if (index == 2) {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private QjBaiduPoiPojo.ItemType getNeedInsertItemType(int index) {
        // Cycles 1 → AD1, 2 → AD2, 0 → AD3, so index 4 maps to AD1 again.
        int mod = index % 3;
        if (mod == 1) {
            return QjBaiduPoiPojo.ItemType.AD1;
        } else if (mod == 2) {
            return QjBaiduPoiPojo.ItemType.AD2;
        } else {
            return QjBaiduPoiPojo.ItemType.AD3;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent updateAdEvent) {
        if (isResume) {
            // Reloads the banner and restarts paging from page 1, as onResume does.
            loadYyw();
            page = 0;
            loadData();
        }
    }

    private void loadYyw() {
        // Heights are recalculated on a later main-thread pass even before the ad answers, so the
        // lists get sized whatever the outcome.
        binding.scrollDownLayout.post(this::refreshHeight);
        OsAdLibService service = ServiceLocator.getInstance().get(OsAdLibService.class);
        OsAdRequestParams params = new OsAdRequestParams();
        params.setActivity(this);
        params.setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
        service.loadAd(params, new AdListener() {

            @Override
            public void onAdSuccess(@Nullable OsAdCommModel<?> model) {
                // A null model or view leaves the container as it was, but the height is still
                // refreshed.
                if (model != null && model.getAdView() != null) {
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(model.getAdView());
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
                binding.scrollDownLayout.post(this::refreshHeightAfterSuccess);
            }

            private void refreshHeightAfterSuccess() {
                refreshHeight();
            }

            @Override
            public void onAdError(@Nullable OsAdCommModel<?> model, int code, @Nullable String msg) {
                // Hiding the container lets refreshHeight give the lists the space that 90/98 of
                // adHeight took.
                binding.adContainer.setVisibility(View.GONE);
                binding.scrollDownLayout.post(this::refreshHeightAfterError);
            }

            private void refreshHeightAfterError() {
                refreshHeight();
            }

            @Override
            public void onAdExposed(@Nullable OsAdCommModel<?> model) {
            }

            @Override
            public void onAdClose(@Nullable OsAdCommModel<?> model) {
                binding.adContainer.setVisibility(View.GONE);
                // Runs inline, unlike the success and error paths, which post it to the scroll
                // layout.
                refreshHeight();
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClicked(@Nullable OsAdCommModel<?> model) {
                QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel model) {
                AdListenerDefaults.onAdAnimShowNext(this, model);
            }

            @Override
            public void onAdNext(OsAdCommModel model) {
                AdListenerDefaults.onAdNext(this, model);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel model) {
                AdListenerDefaults.onAdVideoComplete(this, model);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel model) {
                AdListenerDefaults.onImageLoadEnd(this, model);
            }

            @Override
            public void onStartActivity(OsAdCommModel model, String s, String s1, String s2) {
                AdListenerDefaults.onStartActivity(this, model, s, s1, s2);
            }
        });
    }

    /**
     * 根据广告和搜索栏是否显示，调整滚动布局内各视图的高度和最大偏移
     */
    private void refreshHeight() {
        int height = binding.scrollDownLayout.getHeight();
        boolean adIsShow = binding.adContainer.getVisibility() == View.VISIBLE;
        boolean searchIsShow = binding.rlSearchParent.getVisibility() == View.VISIBLE;
        // List height is the layout height minus the ad share (258px when adHeight is 281), the
        // minimum offset, the search bar's 54dp when it shows, and the extend area.
        int recyclerViewHeight = height - (adIsShow ? 90 * adHeight / 98 : 0) - getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_minOffset)
                - (searchIsShow ? getResources().getDimensionPixelOffset(R.dimen.dp_54) : 0)
                - getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_extend_height);
        ViewExtensionsKt.setViewHeight(binding.contentScrollLayout, height);
        ViewExtensionsKt.setViewHeight(binding.rlScrollContent, height - (90 * adHeight / 98) * (adIsShow ? 1 : 0));
        ViewExtensionsKt.setViewHeight(binding.rlRecyclerViewParent, recyclerViewHeight);
        ViewExtensionsKt.setViewHeight(binding.rvScenicRecommend, recyclerViewHeight);
        ViewExtensionsKt.setViewHeight(binding.rvSearchResult, recyclerViewHeight);
        // Max offset adds the ad share and removes 54dp when the search bar is hidden, then
        // subtracts the status bar height reported by the layout.
        binding.scrollDownLayout.setMaxOffset(
                getResources().getDimensionPixelOffset(R.dimen.dp_205)
                        - (!searchIsShow ? getResources().getDimensionPixelOffset(R.dimen.dp_54) : 0)
                        + getResources().getDimensionPixelOffset(R.dimen.dp_96)
                        + getResources().getDimensionPixelOffset(R.dimen.dp_8)
                        + getResources().getDimensionPixelOffset(R.dimen.dp_96) + getResources().getDimensionPixelOffset(R.dimen.dp_8)
                        + (adIsShow ? 90 * adHeight / 98 : 0)//广告View的高度
                        - binding.scrollDownLayout.getStateBarHeight()
        );

        // Reapplies the current resting state so the layout moves to the new offsets; a layout
        // caught mid-scroll is left alone.
        ScrollLayout.Status currentStatus = binding.scrollDownLayout.getCurrentStatus();
        if (currentStatus == ScrollLayout.Status.OPENED) binding.scrollDownLayout.setToOpen();
        else if (currentStatus == ScrollLayout.Status.CLOSED) binding.scrollDownLayout.setToClosed();
    }

    private void clearSearchData() {
        // INVISIBLE hides the search results while keeping their layout space.
        binding.rvSearchResult.setVisibility(View.INVISIBLE);
        binding.rvScenicRecommend.setVisibility(View.VISIBLE);
        searchResultAdapter.setNewData(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), QjPageId.getInstance().getLastPageId());
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        // The page id is set before the page-start event is logged; onPause reports the end
        // against the last page id.
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {

            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int code) {

            }
        });
        // Both callbacks reload the banner and restart paging at page 1, so every resume refreshes
        // the list whether or not the SDK starts.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
                loadYyw();
                page = 0;
                loadData();
            }

            @Override
            public void onFailed(int code, @Nullable String msg) {
                loadYyw();
                page = 0;
                loadData();
            }
        });
    }
}
