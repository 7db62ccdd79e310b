/*
 * Shows a paged news feed in a pull-to-refresh RecyclerView and mixes ad placeholders into each
 * page of results. The lifecycle runs in a fixed order: onCreateView inflates the binding and
 * collects the views, setupView reads the jump parameters, and onViewCreated wires the refresh
 * layout, list, listeners and loading animation. A request resets or keeps mPageIndex, shows or
 * hides the loading state, and calls requestNewsDatas; results come back through getNewsList or
 * onError. Those callbacks feed onSuccess, finishStatus and cancelLoading, which update the
 * adapter, the status view, the footer and the Handler-driven tip banners. mPageIndex, listData
 * and isDestory are shared by all of these steps.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.module.weathernews.databinding.QjNoMoreDataItemBinding;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AirQualityView;
import unnamed.ClickThrottle;
import unnamed.ClickThrottle2;
import unnamed.LoadMoreListener;
import unnamed.LogUtils2;
import unnamed.LottieHelper;
import unnamed.MainThreadHelper;
import unnamed.MonitorReporter;
import unnamed.NetworkUtils2;
import unnamed.NewsRequestListener;
import unnamed.NewsScrollListener;
import unnamed.NewsView;
import unnamed.RefreshHeader;
import unnamed.RefreshLayout;
import unnamed.StatusViewConfig;
import unnamed.TabStorage;
import unnamed.ListConverter;
import unnamed.AppComponent;
import unnamed.ViewAnimations;

/**
 * @description 资讯列表fragment
 */
public class QjBaseNewsFragment extends AppBaseFragment<QjNewsPresenter> implements NewsView, LoadMoreListener,
        AirQualityView {
    public static final String TAG = unnamed.StringDecoder.decode(new byte[]{},  new byte[]{});

    /**
     * Milliseconds the refresh-count tip stays on screen before MSG_HIDE starts hiding it.
     */
    public static final int DELAY_TIME = 2000;
    /**
     * Message code that hides the refresh-count tip banner.
     */
    private static final int MSG_HIDE = 123;

    /**
     * Message code that hides the loading header and then shows the refresh-count tip.
     */
    private static final int MSG_LOADING_HIDE = 124;

    public QjNewsFragmentBinding itemBinding;

    public QjNoMoreDataItemBinding noMoreDataItemBinding;

    public ChildRecyclerView recyclerView;

    public SmartRefreshLayout smartRefreshLayout;
    public ImageView srlClassicsIcon;
    public RelativeLayout srlClassicsCenter;
    public TextView refreshTipsTv;

    public View noMoreDataView;
    private QjNewsJumpParamsBean paramsBean;
    public RelativeLayout rl_info_stream_layout;

    public AdFrameLayoutContainer mFrameLayoutContainer;
    public RelativeLayout refreshLayout;
    public ImageView mRefreshIv;

    public StatusView mStatusView;


    /**
     * One-based index of the next page to request. It goes up by one after each page that
     * onSuccess applies, and refreshData, lazyFetchData and onRefresh set it back to 1.
     */
    public int mPageIndex = 1;
    public int mPageNums = 10;
     public String mChannelID;
     public String mSource;
    /**
     * Set in onDestroyView; onSuccess and onError check it and return early so they never touch
     * views that have been torn down.
     */
    private boolean isDestory = false;

    private RefreshHeader mRefreshHeader = null;
    /**
     * Size of the last page after ad items were inserted; cancelLoading(false) sets it back to 0.
     */
    public int size = 0;
    private boolean disableRefresh = false;
    private String mChannelName = "";
    private final boolean moveEnd = true;
     public String mStatisticType = "";
    public NewsRequestListener requestListener;
    private LottieAnimationView mLottieView;
    private LottieHelper mLottieHelper;

    private boolean isFirstShowRemind = true;
    public String currentNewsFlag;
    private boolean isWeatherHot;
    /**
     * Whether adapter index adPosition was inside the visible range at the last scroll-state
     * change, so that an exposure is reported only on the change from hidden to shown.
     */
    public boolean isVisible = false;
    /**
     * Adapter index watched for the view-monitor exposure report in the scroll listener.
     */
    public int adPosition = 31;
    public float mAlpha = 0.0f;
    private boolean isFirst = true;
    /**
     * Runs the delayed hide animations on the main looper. Each case clears its view only when the
     * animation ends, and checks the field again because the view reference may have changed by
     * then.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE: {
                    ObjectAnimator animator = ViewAnimations.slideIn(refreshTipsTv);
                    if (animator != null) {
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (refreshTipsTv == null) {
                                    return;
                                }
                                refreshTipsTv.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                }
                case MSG_LOADING_HIDE: {
                    // After the loading header has gone, showFinishTips reads listData. This is
                    // the same list onSuccess has just filled, so the tip counts the page that was
                    // applied.
                    ObjectAnimator animator = ViewAnimations.slideIn(srlClassicsCenter);
                    if (animator != null) {
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                showFinishTips(listData);
                            }
                        });
                    }
                    break;
                }
            }
        }
    };

    /**
     * Reused list that holds the current page plus any inserted ad items. It is cleared at the
     * start of each onSuccess call.
     */
    public List<CommItemBean> listData;
    private LinearLayoutManager layoutManager;

    private NewsScrollListener mNewsScrollListener = null;

    private void cleanAnim() {
        mRefreshIv.clearAnimation();
    }

    /**
     * Ends a load cycle. If the adapter has items, the loading view is hidden and the no-more-data
     * footer is shown. If it is empty, the status view shows empty or error depending on the
     * network. If the adapter does not exist yet, the error state is shown. On failure the footer
     * is also marked as having no more data, so further load-more stops.
     */
    private void finishStatus(boolean isSuccess) {
        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.VISIBLE);
                }
            } else {
                if (mStatusView != null) {
                    updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));
                }

                if (noMoreDataView != null) {
                    noMoreDataView.setVisibility(View.GONE);
                }
            }
        } else {
            if (mStatusView != null) {
                mStatusView.showError();
            }

            if (noMoreDataView != null) {
                noMoreDataView.setVisibility(View.GONE);
            }
        }
        if (smartRefreshLayout != null) {

            if (isSuccess) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh(isSuccess);
            } else {
                smartRefreshLayout.finishRefresh(isSuccess);
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
            if (mNewsScrollListener != null) {
                mNewsScrollListener.onRefresh(isSuccess);
            }
        }
    }

    /**
     * Picks the presenter ad slot for an ad position on a page. On page 1, positions 1, 2 and 3
     * map to AD1, AD2 and AD3, and any other position falls back to AD1. On page 2, position 1
     * maps to AD4 and anything else to AD5. Every later page uses AD5.
     */
    private String getNeedInsertAdPosition(int mPageIndex, int position) {
        if (mPageIndex == 1) {
            if (position == 1) {
                return mPresenter.getAdPositionAD1(currentNewsFlag);
            } else if (position == 2) {
                return mPresenter.getAdPositionAD2(currentNewsFlag);
            } else if (position == 3) {
                return mPresenter.getAdPositionAD3(currentNewsFlag);
            } else {
                return mPresenter.getAdPositionAD1(currentNewsFlag);

            }
        } else if (mPageIndex == 2) {
            if (position == 1) {
                return mPresenter.getAdPositionAD4(currentNewsFlag);
            } else {
                return mPresenter.getAdPositionAD5(currentNewsFlag);
            }
        } else {
            return mPresenter.getAdPositionAD5(currentNewsFlag);
        }
    }

    private void initListener() {
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Tracker.onClick(v);
                // Taps are ignored while the tip banner or the loading header is still visible, so
                // a refresh cannot start on top of an unfinished one.
                if (refreshTipsTv.getVisibility() == View.VISIBLE || srlClassicsCenter.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (ClickThrottle2.isDoubleClick()) {
                    return;
                }
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), unnamed.StringDecoder.decode(new byte[]{},
                        new byte[]{}), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The icon starts rotating here; cancelLoading stops it 500 ms after the response
                // arrives.
                startAnim();
                refreshData();
            }
        });
        // The empty and error states both retry through refreshData, each behind its own
        // double-click throttle.
        mStatusView.setStatusConfig(new StatusViewConfig.ConfigBuilder().setEmptyClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isDoubleClick()) {
                return;
            }
            refreshData();
        }).setErrorClickListener(view -> {
            Tracker.onClick(view);
            if (ClickThrottle.isDoubleClick()) {
                return;
            }
            refreshData();
        }).build());

    }

    private int firstTopDistance;
    private void initRecyclerView() {
        // Height of the region above the list used to clamp the scroll offset passed to
        // mNewsScrollListener.
        firstTopDistance = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);
        mInfoAdapter = new QjInfoNewsAdapter(getActivity(), mStatisticType, getLifecycle());
        recyclerView.setAdapter(mInfoAdapter);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Listeners are cleared first so that calling initRecyclerView again does not stack
        // duplicate scroll handlers.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll-state change is broadcast on the EventBus so that ad items can
                // react to the list being idle or moving.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                boolean preIsVisible = isVisible;
                isVisible = adPosition >= layoutManager.findFirstVisibleItemPosition() && adPosition <= layoutManager.findLastVisibleItemPosition();
                // The get call runs only when adPosition lies inside the visible range, so the
                // index exists in the adapter list at that moment.
                if (isVisible && !preIsVisible&&mInfoAdapter.getmList().get(adPosition) instanceof QjResultBean) {
                    QjResultBean bean2 = (QjResultBean) mInfoAdapter.getmList().get(adPosition);
                    if (bean2.getViewMonitorUrls()!=null) {
                        MonitorReporter.getInstance().reportViewMonitor(getContext(),bean2.getViewMonitorUrls());
                    }
                }
                if(mNewsScrollListener!=null){
                    mNewsScrollListener.onScrollStateChanged(recyclerView,newState);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                // The offset is tracked only while the view at position 0 is still laid out. With
                // firstTopDistance 100, a top of -40 reports -40, and a top of -150 is clamped to
                // -100.
                View firstView = layoutManager.findViewByPosition(0);
                if (firstView != null) {
                    int top = firstView.getTop();
                    if (top < 0) {
                        if (mNewsScrollListener != null) {
                            if(top > -firstTopDistance){
                                mNewsScrollListener.onScroll(top,firstTopDistance);
                            }else{
                                mNewsScrollListener.onScroll(-firstTopDistance,firstTopDistance);
                            }

                        }
                    }
                }

            }
        });
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mRefreshHeader = new ClassicsHeader(getActivity());
        // Content touches are disabled during a refresh. Pull-to-refresh and load-more both start
        // switched off; onSuccess and onError switch load-more on later.
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setRefreshHeader(mRefreshHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * Must run after the binding is inflated in onCreateView, since every later init step uses
     * these fields.
     */
    private void initViewId() {
        recyclerView = itemBinding.newsRecyclerview;
        smartRefreshLayout = itemBinding.smartRefreshLayout;
        noMoreDataView = noMoreDataItemBinding.getRoot();
        rl_info_stream_layout = itemBinding.rlInfoStreamLayout;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        mStatusView = itemBinding.commLoadingStatusview;
        mFrameLayoutContainer = itemBinding.layoutContainer;
    }

    /**
     * 根据不同的数据，传给Fragment不同bundle
     */
    public static QjBaseNewsFragment newInstance(QjNewsJumpParamsBean params) {
        QjBaseNewsFragment infoFragment = new QjBaseNewsFragment();
        Bundle args = new Bundle();
        // The parameter bean is stored under the same decoded key that setupView uses to read it
        // back.
        args.putSerializable(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        infoFragment.setArguments(args);
        return infoFragment;
    }

    /**
     * Counts the QjInfoItemBean entries whose ctype and dtype are both set and differ from the
     * excluded values. For example, three such items give the comm_refresh_tips text formatted
     * with "3". An empty list shows the failed text instead.
     */
    private void showFinishTips(List<CommItemBean> data) {
        if (refreshTipsTv == null) {
            return;
        }
        if (data == null) {
            return;
        }
        if(getActivity() == null){
            return;
        }
        int newItemSize = 0;
        for (CommItemBean infoItemBean : data) {
            if (infoItemBean instanceof QjInfoItemBean) {

                QjInfoItemBean itemBean = (QjInfoItemBean) infoItemBean;
                if (itemBean == null) {
                    continue;
                }
                String type = itemBean.getCtype();
                if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(itemBean.getDtype())) {
                    if (!TextUtils.equals(itemBean.getCtype(), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{})) && !TextUtils.equals(itemBean.getDtype(), unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        newItemSize++;
                    }
                }
            }
        }
        String refreshCount = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips),  "" + newItemSize);
        if (data.size() == 0) {
            refreshCount = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsTv.setText(refreshCount);
        boolean animIsSuccess = false;
        // The banner is animated only on a fresh reminder or an empty result; otherwise it stays
        // hidden and no hide message is scheduled.
        if (isFirstShowRemind || data.size() <= 0) {
            animIsSuccess = ViewAnimations.showWithSpinner(refreshTipsTv, null);
        } else {
            refreshTipsTv.setVisibility(View.GONE);
        }

        if (!animIsSuccess) {
            return;
        }
        // Removing pending hides first leaves exactly one MSG_HIDE, DELAY_TIME after the latest
        // show.
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);

    }

    private QjInfoNewsAdapter mInfoAdapter;

    public void initPresenter() {
        LogUtils2.d(TAG, unnamed.StringDecoder.decode(new byte[]{}, 
                new byte[]{}));
    }

    public void setOnNewsScrollListener(NewsScrollListener newsScrollListener){
        this.mNewsScrollListener = newsScrollListener;
    }

    public ChildRecyclerView getRecyclerView(){
        return recyclerView;
    }

    /**
     * Needs the views from initViewId. The order matters because initListener touches mStatusView
     * and the refresh views, and startLoadingAnimation needs the status view's Lottie child.
     */
    public void initCurData(){
        if (isWeatherHot) {
            refreshTipsTv.setBackgroundColor(mContext.getResources().getColor(R.color.white_20));
        }

        initRefreshLayout();

        initRecyclerView();

        initListener();

        startLoadingAnimation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);
        // The no-more-data binding is bound on the same root view, so its footer lives inside this
        // fragment's layout.
        itemBinding = QjNewsFragmentBinding.inflate(inflater,container,false);
        noMoreDataItemBinding = QjNoMoreDataItemBinding.bind(itemBinding.getRoot());
        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_news_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (isWeatherHot){
            refreshLayout.setVisibility(View.GONE);
            refreshTipsTv.setTextColor(mContext.getResources().getColor(R.color.white));
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void onDestroyView() {
        // Clearing the field makes the null checks in finishStatus and onSuccess skip the
        // refresh-layout calls after destruction.
        if (smartRefreshLayout != null) {
            smartRefreshLayout = null;
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        if (recyclerView != null) {
            recyclerView.clearOnScrollListeners();
        }
        isDestory = true;
        super.onDestroyView();
    }

    /**
     * On page 1, the raw results are passed to requestListener and the loading header is hidden.
     * An empty or null first page shows the error or empty state and stops there. A null later
     * page ends the cycle as a failure.
     */
    @Override
    public void getNewsList(String channelId, List<QjInfoItemBean> list) {
        if (requestListener != null && mPageIndex == 1) {
            requestListener.onNewsLoaded(ListConverter.convert(list));
        }
        if (mPageIndex == 1) {
            cancelLoading(true);
        }
        if (mPageIndex == 1 && (list == null || list.size() == 0)) {
            if (!NetworkUtils2.isNetworkAvailable(getActivity())) {
                mStatusView.showError();
            } else {
                mStatusView.showEmpty();
            }
            return;
        }

        if (list == null) {
            finishStatus(false);
            return;
        }
        mInfoAdapter.setYd_userid(channelId);
        onSuccess(list, mPageIndex == 1);

    }

    /**
     * 获取成功数据后，进行相应处理。不同类型的数据进行不同区别处理
     */
    public void onSuccess(List<QjInfoItemBean> data, boolean isFirstPage) {
        if(listData == null){
            listData = new ArrayList<CommItemBean>();
        }
        listData.clear();
        if (data != null) {
            listData.addAll(data);
        }

        if(isDestory){
            return;
        }

        if (!(smartRefreshLayout == null || mInfoAdapter == null)) {

            if (listData == null || listData.isEmpty()) {
                finishStatus(false);


                return;
            }

            // 在第1、5、9位插入广告
            if (mContext != null && !TextUtils.equals(mSource, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // The list grows while it is scanned, so each ad lands at final index 1, 5 or 9. A
                // 10-item page becomes 13 items. A 5-item page gets ads at 1 and 5 and becomes 7.
                // A 1-item page gets none.
                for (int i = 0; i < listData.size(); i++) {
                    if (i == 1) {
                        listData.add(1, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 1), CommItemADBean.TYPE_AD_FIRST));
                    } else if (i == 5) {
                        listData.add(5, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 2), CommItemADBean.TYPE_AD_SECOND));
                    } else if (i == 9) {
                        listData.add(9, new CommItemADBean(getNeedInsertAdPosition(mPageIndex, 3), CommItemADBean.TYPE_AD_THIRD));
                    }

                }
            }
            size = listData.size();
            int itemCount = mInfoAdapter.getItemCount();
            LogUtils2.i(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
            // Items are appended only when the adapter already holds data and this is not the
            // first page; page 1 always replaces.
            if (itemCount > 0 && !isFirstPage) {
                LogUtils2.i(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
                mInfoAdapter.addData(listData);
            } else {
                LogUtils2.i(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (isWeatherHot) {
                    // Weather-hot channels get an extra ad item at the top, but only when the list
                    // is replaced.
                    listData.add(0, new CommItemADBean(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_FOURTH));
                }
                mInfoAdapter.replace(listData);

            }
            finishStatus(true);
            smartRefreshLayout.setEnableLoadMore(true);
            smartRefreshLayout.finishRefresh(true);
            // Advances only after the page has been applied, so a failed load retries the same
            // page index.
            mPageIndex++;
        }

    }

    private void doWithData(List<QjInfoItemBean> list){
    }

    private void showLoadingTips() {
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        initPresenter();
    }

    public void setSingleNewsRequestListener(NewsRequestListener listener){
        this.requestListener = listener;
    }

    /**
     * The channel name is used both for display and as the base of the statistic type, which is
     * then prefixed. The prefix is added even when the bean is missing. Weather-hot channels use a
     * fixed news flag instead of the one in the bean.
     */
    @Override
    public void setupView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            paramsBean = (QjNewsJumpParamsBean) args.getSerializable(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (null != paramsBean) {
                mChannelName = paramsBean.channelName;
                mStatisticType = mChannelName;
                mChannelID = paramsBean.channelID;
                mSource = paramsBean.source;
                isFirstShowRemind = paramsBean.isFirstShowRemind;
                isWeatherHot = paramsBean.isWeatherHot;
                if (isWeatherHot) {
                    currentNewsFlag = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    currentNewsFlag = paramsBean.currentNewsFlag;
                }

                disableRefresh = paramsBean.disableRefresh;
            }
            mStatisticType = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + mStatisticType;
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are initialised before the base onViewCreated runs.
        initCurData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        QjStatisticHelper.showEvent(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}), TabStorage.getStoredTabDefault(), mChannelName);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Unlike lazyFetchData, this also scrolls back to the top, so the replaced first page is shown
     * from its start.
     */
    public void refreshData() {
        mPageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        requestData();
    }

    @Override
    public void lazyFetchData() {
        mPageIndex = 1;
        requestData();
    }

    /**
     * Returns early when the fragment is detached. Otherwise it shows the full-screen loading
     * animation only when the list is empty, then hands the request to requestNewsDatas; that
     * method is public so it can be overridden, and its body in this class is empty.
     */
    public void requestData() {
        LogUtils2.i(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + mPageIndex + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));

        if(getActivity() == null){
            return;
        }


        if (mInfoAdapter != null) {
            if (mInfoAdapter.getItemCount() > 0) {
                stopLoadingView();
            } else {
                startLoadingAnimation();
            }
        }

        requestNewsDatas();
    }

    public void requestNewsDatas(){

    }
    public Animation animation = null;

    /**
     * The rotation is built once and reused: it is linear and repeats without end until cleanAnim
     * clears it.
     */
    private void startAnim() {
        if (animation == null) {
            animation = AnimationUtils.loadAnimation(mContext, R.anim.qj_refresh_rotate_anim);
            animation.setRepeatMode(Animation.RESTART);
            animation.setRepeatCount(Animation.INFINITE);
            LinearInterpolator lin = new LinearInterpolator();
            animation.setInterpolator(lin);


        }
        mRefreshIv.startAnimation(animation);
    }







    /**
     * Uses the current mPageIndex, which onSuccess has already advanced, so the next page is
     * fetched.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        LogUtils2.d("", unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mPresenter == null || getActivity() == null) {
            return;
        }
        requestData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageIndex = 1;
        requestData();
    }

    /**
     * Shows the loading state and plays its Lottie animation without end. The helper is created
     * once and is not restarted while it is already running.
     */
    private void startLoadingAnimation() {

        mStatusView.showLoading();

        FrameLayout loadingView = mStatusView;
        if (loadingView != null) {

            mLottieView = loadingView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            mLottieView.setRepeatCount(LottieDrawable.INFINITE);
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }
            if (!mLottieHelper.isAnimating()) {
                mLottieHelper.start(getContext(), null, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    private void stopLoadingView() {
        if (mStatusView != null) {
            mStatusView.hide();
        }
        if (mLottieHelper != null) {
            mLottieHelper.stop();
        }


    }

    /**
     * 是否有网显示提示信息
     */
    private void updateErrorUI(boolean isHaveNetWork) {
        if (isHaveNetWork) {
            mStatusView.showEmpty();

        } else {
            mStatusView.showError();
        }

    }

    /**
     * On the first page, any queued header-hide message is replaced by an immediate one, unless
     * refresh is disabled for this channel. The refresh icon rotation is always cleared 500 ms
     * later.
     */
    @Override
    public void cancelLoading(boolean isSuccess) {
        if (!isSuccess) {
            size = 0;
        }
        if (mPageIndex == 1) {
            mHandler.removeMessages(MSG_LOADING_HIDE);

            if (!disableRefresh) {
                mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
            }
        }

        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500);

    }

    /**
     * Ignored once the view is destroyed or detached. Otherwise it shows the error or empty state,
     * closes the load cycle as failed, and leaves load-more enabled only if the adapter still
     * holds items.
     */
    public void onError(String channelId, int errorCode) {
        LogUtils2.i(TAG, unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + channelId + unnamed.StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode);
        if (isDestory) {
            return;
        }

        if(getActivity() == null){
            return;
        }
        updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));
        finishStatus(false);
        if (smartRefreshLayout != null) {
            if (mInfoAdapter != null) {
                int itemCount = mInfoAdapter.getItemCount();
                smartRefreshLayout.setEnableLoadMore(itemCount > 0);
            } else {
                smartRefreshLayout.setEnableLoadMore(false);
            }
        }


    }

    /**
     * The ad methods drop null ads and forward the rest to the adapter, so they must not be called
     * before initRecyclerView has created mInfoAdapter.
     */
    public void closeAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        mInfoAdapter.closeAd(ad);

    }

    public void insertAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        mInfoAdapter.insertAd(ad);

    }

    public void insertHotWeatherFirstAd(QjInfoStreamAd ad) {
        if (ad == null) {
            return;
        }
        mInfoAdapter.insertFirstPositionAd(ad);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst is cleared the first time the fragment becomes visible and is never set back to
        // true.
        if (isVisibleToUser) {
            isFirst = false;
        }
    }

    @Override
    public void updateNetwork(boolean isNetWorkSuccess, boolean isFirst) {

    }
}
