/*
 * Shows a paged, pull-to-refresh news feed inside an ad container. The constructor inflates the
 * layout, reads the jump parameters, wires the refresh layout, list and click handlers, then
 * requests page 1 through HotInfoPresenter. The presenter answers through getNewsList, which
 * handles empty first pages and passes data to showNewsList; that method inserts ad placeholders
 * and then either replaces or appends to the adapter content. pageIndex is the shared state behind
 * all of this: refresh, retry and the refresh button reset it to 1, each shown page increments it,
 * and its value decides replace versus append and which ad slot ids are used. After a first-page
 * load, a Handler chains the banner animations: the refresh header slides away, a count tip
 * appears, and the tip slides away two seconds later.
 */
package com.module.weathernews.mvp.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdFrameLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;
import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.bean.QjResultBean;
import com.module.weathernews.databinding.QjNewsFragmentBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.LoadErrorListener;
import unnamed.NewsRequestListener;
import unnamed.LottieHelper;
import unnamed.AppContextProvider;
import unnamed.NewsScrollListener;
import unnamed.ViewStatusListener;
import unnamed.MonitorReporter;
import unnamed.TabStorage;
import unnamed.ClickGuard;
import unnamed.LoadMoreListener;
import unnamed.StringDecoder;
import unnamed.HotInfoView;
import unnamed.HotInfoPresenter;
import unnamed.ClickThrottle2;
import unnamed.ListConverter;
import unnamed.ViewAnimations;
import unnamed.AirQualityView;
import unnamed.LogUtils2;
import unnamed.NetworkUtils2;
import unnamed.StatusViewConfig;

/**
 * Receives both refresh and load-more callbacks from SmartRefreshLayout, because initSmartRefresh
 * registers this instance for each. It is also the HotInfoView that the presenter reports results
 * to.
 */
public class QjNewsInfosFrameLayout extends AdFrameLayoutContainer implements LoadMoreListener, AirQualityView, HotInfoView {
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    /**
     * Created in initBinding before any request is made, so requestNews uses it without a null
     * check.
     */
    private HotInfoPresenter newsPresenter;

    private ChildRecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private QjInfoNewsAdapter newsAdapter;
    private RelativeLayout refreshTipsLayout;
    private RelativeLayout refreshButton;
    private RelativeLayout refreshCenter;
    private QjNewsFragmentBinding binding;
    private RelativeLayout infoStreamLayout;
    private ImageView refreshImage;
    private TextView refreshTips;
    private ImageView refreshIcon;
    private TextView refreshTitle;
    private StatusView statusView;
    private LinearLayoutManager layoutManager;
    private ObjectAnimator refreshAnimator;
    private LottieAnimationView lottieView;
    private LottieHelper lottieHelper;
    private ClassicsHeader refreshHeader;
    private NewsRequestListener singleNewsRequestListener;
    private LoadErrorListener dataLoadListener;
    private NewsScrollListener scrollListener;
    private Context context;
    private Lifecycle lifecycle;

    /**
     * Holds only the most recent page plus its inserted ad beans. showNewsList clears it on every
     * response, so it is not the full adapter content.
     */
    private List<CommItemBean> newsList;
    /**
     * Fixed page size passed to the presenter with every request.
     */
    private final int pageSize = 10;
    /**
     * Size of the last page after ad insertion; onDataLoaded(false) resets it to 0.
     */
    private int newsCount = 0;
    /**
     * 1-based page to request next. Refresh, retry and the refresh button reset it to 1, and it is
     * incremented after each page is shown, so a value of 1 at response time marks a first page.
     */
    private int pageIndex = 0;
    private String source;
    private String channelId;
    private String newsFlag;
    private boolean isWeatherHot;
    private String channelName = "";
    private String channelTitle = "";

    // 首次显示刷新提醒栏
    private boolean isFirstShowRemind = true;
    // 监控条数是否在当前列表中
    private boolean isItemVisible = false;
    // 监控的列表元素下标
    private int monitorPosition = 31;

    /**
     * Message 123 slides the count tip out and hides it. Message 124 slides the refresh header
     * centre out, hides it, then shows the count tip for newsList, so a first-page load plays
     * header-out, tip-in, tip-out in that order.
     */
    private final Handler messageHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case 123:
                    ObjectAnimator slideInAnimator = ViewAnimations.slideIn(refreshTips);
                    if (slideInAnimator != null) {
                        slideInAnimator.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);

                                if (refreshTips == null) {
                                    return;
                                }
                                refreshTips.setVisibility(View.GONE);
                            }
                        });
                    }
                    break;
                case 124:
                    ObjectAnimator slideInAnimatorFast = ViewAnimations.slideIn(refreshCenter);
                    if (slideInAnimatorFast != null) {
                        slideInAnimatorFast.addListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animator) {
                                super.onAnimationEnd(animator);
                                if (refreshCenter == null) {
                                    return;
                                }
                                refreshCenter.setVisibility(View.GONE);
                                // Runs from onAnimationEnd, so the tip appears only once the
                                // header animation has finished.
                                showRefreshTips(newsList);
                            }
                        });
                    }
                    break;
            }
        }
    };

    /**
     * Order matters: initBinding must come first because every later step uses the bound views and
     * the presenter. parseJumpParams must precede initUi, since initUi and initNewsList read
     * isWeatherHot, channelTitle, newsFlag and lifecycle. The context must be an Activity, because
     * initBinding casts it.
     */
    public QjNewsInfosFrameLayout(@NonNull Context context, QjNewsJumpParamsBean newsJumpParamsBean) {
        super(context);
        this.context = context;
        initBinding();
        parseJumpParams(newsJumpParamsBean);
        initUi();
        scrollToTopAndLoad();
    }

    private void requestPermissions() {
        pageIndex = 1;
        requestNews();
    }
    /**
     * Copies the page into newsList and inserts ad beans. It then replaces the adapter content on
     * a refresh or when the adapter is empty, and appends otherwise. Example: 10 items on page 1
     * become 13 entries with ads at indices 1, 5 and 9, and pageIndex moves from 1 to 2.
     */
    public void showNewsList(List<QjInfoItemBean> newList, boolean isRefresh) {
        if (newsList == null) {
            newsList = new ArrayList<>();
        }
        newsList.clear();
        if (newList != null) {
            newsList.addAll(newList);
        }

        if (smartRefreshLayout == null || newsAdapter == null)
            return;
        List<CommItemBean> viewList = newsList;
        // An empty page ends the refresh as a failure, which also puts load-more in its
        // no-more-data state, and leaves pageIndex unchanged.
        if (viewList == null || viewList.isEmpty()) {
            finishSmartRefresh(false);
            return;
        }
        // Ad slots are skipped when source equals a particular decoded value. Each insertion
        // shifts later items and the loop bound is re-read, so ads land at final indices 1, 5 and
        // 9. Examples: 3 items give 4 entries with one ad at index 1, because i never reaches 5; 5
        // items give 7 entries with ads at 1 and 5.
        if (context != null && !TextUtils.equals(source, StringDecoder.decode(new byte[]{},
                new byte[]{})) ) {
            for (int i = 0; i < newsList.size(); i++) {
                if (i == 1) {
                    // getAdPositionId receives pageIndex before the increment at the end of this
                    // method, so these are the slot ids for the page being shown.
                    newsList.add(i, new CommItemADBean(getAdPositionId(pageIndex,1), CommItemADBean.TYPE_AD_FIRST));
                } else if (i == 5) {
                    newsList.add(i, new CommItemADBean(getAdPositionId(pageIndex,2), CommItemADBean.TYPE_AD_SECOND));
                } else if (i == 9) {
                    newsList.add(i, new CommItemADBean(getAdPositionId(pageIndex,3), CommItemADBean.TYPE_AD_THIRD));
                }
            }
        }
        newsCount = newsList.size();
        int itemCount = newsAdapter.getItemCount();
        LogUtils2.i(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + newsCount);
        // A refresh, or the first data into an empty adapter, replaces the content; otherwise the
        // page is appended below earlier pages.
        if (itemCount <= 0 || isRefresh) {
            LogUtils2.i(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // In weather-hot mode an extra fourth-type ad bean heads the list. It is added only on
            // replace, so appended pages never get it.
            if(isWeatherHot){
                this.newsList.add(0,new CommItemADBean(StringDecoder.decode(new byte[]{}, new byte[]{}), CommItemADBean.TYPE_AD_FOURTH));
            }
            newsAdapter.replace(this.newsList);
        } else {
            LogUtils2.i(TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            newsAdapter.addData(newsList);
        }

        // Load-more stays disabled from initSmartRefresh until the first successful page reaches
        // this point.
        finishSmartRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        smartRefreshLayout.finishRefresh(true);
        pageIndex++;
    }

    /**
     * Both status-view buttons (refresh and retry) go through ClickGuard's fast-click check and
     * then reload from the top.
     */
    private void onRefreshClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isFastClick())
            return;
        scrollToTopAndLoad();
    }

    private void onErrorRetryClick(View view) {
        Tracker.onClick(view);
        if (ClickGuard.isFastClick())
            return;
        scrollToTopAndLoad();
    }


    /**
     * Presenter callback. On a first page it notifies the single-request listener and starts the
     * banner chain through onDataLoaded. An empty first page shows the error view when there is no
     * network and the empty view otherwise. A null later page just stops loading with no more
     * data, and any other list goes to showNewsList, which treats pageIndex 1 as a refresh.
     */
    @Override
    public void getNewsList(String yd_userid, List<QjInfoItemBean> list) {
        hideLoadingView();
        if (singleNewsRequestListener != null && pageIndex == 1)
            singleNewsRequestListener.onNewsLoaded(ListConverter.convert(list));
        // onDataLoaded only queues message 124. When this runs on the handler's thread, that
        // message is handled after this method returns, so showRefreshTips counts the list that
        // showNewsList fills below.
        if (pageIndex == 1)
            onDataLoaded(true);
        if (pageIndex == 1 && (list == null || list.size() == 0)) {
            finishSmartRefresh(false);
            if (!NetworkUtils2.isNetworkAvailable(context)) {
                statusView.showError();
            } else {
                statusView.showEmpty();
            }
            return;
        }

        if (list == null) {
            finishSmartRefresh(false);
            return;
        }

        this.newsAdapter.setYd_userid(yd_userid);
        showNewsList(list, pageIndex == 1);
    }

    public ChildRecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Requests the current pageIndex, which showNewsList has already advanced past the last shown
     * page. It returns early when the presenter or context is missing.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        LogUtils2.debug("", StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (newsPresenter == null || context == null)
            return;
        requestNews();
    }

    /**
     * Pull-to-refresh restarts from page 1 without scrolling, unlike scrollToTopAndLoad.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        requestNews();
    }

    /**
     * 下拉刷新之后，出现提示条
     *
     * @param hasNews
     */
    public void onDataLoaded(boolean hasNews) {
        if (!hasNews) {
            newsCount = 0;
        }

        // Removing before sending keeps at most one pending header message, so rapid first-page
        // responses animate the header once.
        if (pageIndex == 1) {
            messageHandler.removeMessages(124);
            messageHandler.sendEmptyMessage(124);
        }

        // Weather-hot mode hides the refresh button in initUi, so its rotation animator is left
        // alone. Otherwise the rotation started by triggerRotateAnimation is paused here and
        // resumed on the next button click.
        if (isWeatherHot) {
            return;
        }
        if (refreshAnimator != null) {
            refreshAnimator.pause();
        }
    }

    /**
     * On success, both the refresh header and the load-more footer are closed. On failure, the
     * header closes as failed and the footer switches to its no-more-data state.
     */
    private void finishSmartRefresh(boolean isSuccess) {
        hideLoadingView();
        if (smartRefreshLayout != null) {
            if (isSuccess) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh(isSuccess);
            } else {
                smartRefreshLayout.finishRefresh(isSuccess);
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void requestNews() {
        LogUtils2.i(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{})+pageIndex+StringDecoder.decode(new byte[]{},
                new byte[]{}));
        if (context == null) return;
        // The full loading view appears only while the adapter is empty, so a refresh over
        // existing items keeps them visible.
        if (newsAdapter != null) {
            if (newsAdapter.getItemCount() > 0) {
                hideLoadingView();
            } else {
                showLoadingView();
            }
        }
        // The presenter gets the page string and count derived from newsFlag, then pageIndex and
        // the fixed pageSize. source is used both as the filter and as the last argument.
        newsPresenter.setFilter(source);
        newsPresenter.requestHotInfo("", requestNewsPage(), requestNewsPageSize(), pageIndex, pageSize,source);
    }

    private void showLoadingView() {
        if (statusView != null) {
            statusView.showLoading();
            lottieView = (LottieAnimationView) statusView.findViewById(R.id.view_lottie);
            if (lottieView != null) {
                lottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                lottieView.setRepeatCount(LottieDrawable.INFINITE);
            }
            // The helper is built once around the first lottie view found, and later calls reuse
            // it. The isAnimating check keeps the second call made during construction (initUi,
            // then requestNews on an empty adapter) from restarting the animation.
            if (lottieHelper == null) {
                lottieHelper = new LottieHelper(lottieView);
            }
            if (lottieHelper != null && !lottieHelper.isAnimating()) {
                lottieHelper.play(getContext(), null, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    private void hideLoadingView() {
        if (statusView != null) {
            statusView.hide();
        }
        if (lottieHelper != null) {
            lottieHelper.stop();
        }
    }


    /**
     * Returns 0 when newsFlag matches the first decoded value and 7 in every other case, since
     * both remaining branches give 7.
     */
    private int requestNewsPageSize() {
        if (TextUtils.equals(newsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 0;
        }else if (TextUtils.equals(newsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return 7;
        }
        return 7;
    }

    /**
     * Returns a decoded value for each of two specific newsFlag values, and an empty string for
     * any other flag.
     */
    private String requestNewsPage() {

        if (TextUtils.equals(newsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return  StringDecoder.decode(new byte[]{}, new byte[]{});
        }else if (TextUtils.equals(newsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return  "";
    }

    @Override
    public LoadErrorListener getLoadDataListener() {
        return dataLoadListener;
    }

    public void setOnDataLoadListener(LoadErrorListener loadErrorListener) {
        this.dataLoadListener = loadErrorListener;
    }

    public void setOnNewsScrollListener(NewsScrollListener newsScrollListener) {
        scrollListener = newsScrollListener;
    }

    public void setSingleNewsRequestListener(NewsRequestListener singleNewsRequestListener) {
        this.singleNewsRequestListener = singleNewsRequestListener;
    }

    private void initListeners() {
        refreshButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Tracker.onClick(view);

                // Clicks are ignored while the count tip or refresh header is still showing from
                // the previous load. They are also ignored when ClickThrottle2 reports a fast
                // double click.
                if (refreshTips.getVisibility() == View.VISIBLE || refreshCenter.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (ClickThrottle2.isFastDoubleClick())
                    return;
                // Starts or resumes the icon rotation; onDataLoaded pauses it when page 1 arrives.
                triggerRotateAnimation();
                TabStorage.getStoredTab();
                TabStorage.getStoredTabDefault();
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
                scrollToTopAndLoad();
            }
        });
        statusView.setStatusConfig(new StatusViewConfig.ConfigBuilder()
                .setRefreshClickListener(view -> onRefreshClick(view))
                .setRetryClickListener(view -> onErrorRetryClick(view))
                .build());

        // Only attachment is acted on. Each time the view attaches to a window, it reports a show
        // event carrying the page id and the stored tab values.
        setViewStatusListener(new ViewStatusListener() {
            @Override
            public void onWindowFocusChanged(boolean z) {
            }

            @Override
            public void onWindowVisibilityChanged(int i) {

            }

            @Override
            public void onAttachToWindow() {
                QjEventBean qjEventBean = new QjEventBean();
                qjEventBean.eventCode = StringDecoder.decode(new byte[]{}
                        , new byte[]{});
                qjEventBean.pageId = QjPageId.getInstance().getPageId();
                qjEventBean.elementContent = TabStorage.getStoredTab();
                qjEventBean.elementPosition = TabStorage.getStoredTabDefault();
                QjStatistic.onShow(qjEventBean);
            }

            @Override
            public void onDetachFromWindow() {

            }
        });
    }

    /**
     * Resets to page 1 so the response replaces the list and gets first-page handling in
     * getNewsList. It scrolls to the top first so the new first page is what appears on screen.
     */
    public void scrollToTopAndLoad() {
        pageIndex = 1;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        requestNews();
    }

    /**
     * In weather-hot mode the refresh button is hidden and the tip text turns white. The loading
     * view shown at the end stays until a response hides it.
     */
    public void initUi() {
        if (isWeatherHot) {
            refreshButton.setVisibility(View.GONE);
            refreshTips.setTextColor(context.getResources().getColor(R.color.white));
        }
        initSmartRefresh();
        initNewsList();
        initListeners();
        showLoadingView();
    }

    /**
     * A null bean leaves the defaults: isWeatherHot false, source, channelId and newsFlag null,
     * and channelTitle and channelName empty. In weather-hot mode newsFlag is a fixed decoded
     * value instead of the bean's currentNewsFlag. channelTitle gets a decoded prefix, while
     * channelName keeps the raw name.
     */
    private void parseJumpParams(QjNewsJumpParamsBean newsJumpParamsBean) {
        if (newsJumpParamsBean != null) {
            channelTitle = channelName = newsJumpParamsBean.channelName;
            channelId = newsJumpParamsBean.channelID;
            source = newsJumpParamsBean.source;
            isFirstShowRemind = newsJumpParamsBean.isFirstShowRemind;
            isWeatherHot = newsJumpParamsBean.isWeatherHot;
            lifecycle = newsJumpParamsBean.mLifecycle;
            if (isWeatherHot) {
                newsFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
            } else {
                newsFlag = newsJumpParamsBean.currentNewsFlag;
            }
            channelTitle = StringDecoder.decode(new byte[]{}, new byte[]{}) + channelTitle;
        }
    }

    private void initNewsList() {
        newsAdapter = new QjInfoNewsAdapter(context, channelTitle,lifecycle);
        newsAdapter.setCurrentType(newsFlag);
        recyclerView.setAdapter(newsAdapter);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        // Clearing first makes this the only scroll listener, so each state change is posted and
        // forwarded once.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Every scroll state change is broadcast as a CommItemAdEvent on the default
                // EventBus.
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                boolean isCurItemVisible = isItemVisible;
                // The monitored position counts as visible when it lies within the first-to-last
                // visible range. With an empty list both lookups return RecyclerView.NO_POSITION
                // (-1), so the check is false.
                isItemVisible = monitorPosition >= layoutManager.findFirstVisibleItemPosition() && monitorPosition <= layoutManager.findLastVisibleItemPosition();
                // Monitor URLs are reported only on the transition from hidden to visible. Staying
                // on screen through several scroll states therefore reports once per appearance.
                if (isItemVisible && !isCurItemVisible && newsAdapter.getmList().get(monitorPosition) instanceof QjResultBean) {
                    QjResultBean resultBean = (QjResultBean) newsAdapter.getmList().get(monitorPosition);
                    if (resultBean.getViewMonitorUrls() != null) {
                        MonitorReporter.getInstance().report(AppContextProvider.getContext(), resultBean.getViewMonitorUrls());
                    }
                }
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }
        });
    }

    /**
     * Content is blocked during a refresh. Load-more starts disabled and is enabled by
     * showNewsList after the first successful page.
     */
    private void initSmartRefresh() {
        refreshHeader = new ClassicsHeader(context);
        smartRefreshLayout.setDisableContentWhenRefresh(true);
        smartRefreshLayout.setRefreshHeader(refreshHeader);
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        smartRefreshLayout.setEnableLoadMore(false);
    }


    /**
     * Inflates without attaching, then adds the root to this container. The presenter receives the
     * context cast to Activity, so a non-Activity context fails here.
     */
    private void initBinding() {
        binding = QjNewsFragmentBinding.inflate(LayoutInflater.from(context), null, false);
        bindViews();
        addView(binding.getRoot());
        newsPresenter = new HotInfoPresenter((Activity) context, this);
    }

    private void bindViews() {
        recyclerView = binding.newsRecyclerview;
        smartRefreshLayout = binding.smartRefreshLayout;
        refreshTipsLayout = binding.newsRecommendsRefreshTipsLlyt;
        infoStreamLayout = binding.rlInfoStreamLayout;
        refreshTips = binding.newsRecommendsRefreshTips;
        refreshIcon = binding.srlClassicsIcon;
        refreshTitle = binding.srlClassicsTitle;
        refreshCenter = binding.srlClassicsCenter;
        refreshButton = binding.newsRecommendsRefresh;
        refreshImage = binding.newsRecommendsRefreshImage;
        statusView = binding.commLoadingStatusview;
    }

    /**
     * On page 1, slots 1, 2 and 3 use the category, source and region ids, and any other slot
     * falls back to category. On page 2, slot 1 uses the type id; every other case returns the
     * level id. Example: page 2 slot 3 and page 3 slot 1 both return resolveLevel(newsFlag).
     */
    private String getAdPositionId(int nowPageIndex, int nowPos) {
        if (nowPageIndex == 1) {
            if (nowPos == 1) {
                return newsPresenter.resolveCategory(newsFlag);
            }else if (nowPos == 2) {
                return newsPresenter.resolveSource(newsFlag);
            }else if (nowPos == 3) {
                return newsPresenter.resolveRegion(newsFlag);
            }
            return newsPresenter.resolveCategory(newsFlag);
        } else if (nowPageIndex == 2) {
            if (nowPos == 1) {
                return newsPresenter.resolveType(newsFlag);
            }
        }
        return newsPresenter.resolveLevel(newsFlag);
    }


    /**
     * The first click builds a 1000 ms linear 0-to-360 rotation on refreshImage that repeats
     * forever (-1 is ValueAnimator.INFINITE) and starts it. Later clicks resume the same animator
     * after onDataLoaded has paused it.
     */
    private void triggerRotateAnimation() {
        if (refreshAnimator == null) {
            refreshAnimator = ObjectAnimator.ofFloat(refreshImage, StringDecoder.decode(new byte[]{},
                    new byte[]{}), new float[]{0.0f, 360.0f});
            refreshAnimator.setDuration(1000);
            refreshAnimator.setRepeatCount(-1);
            refreshAnimator.setInterpolator(new LinearInterpolator());
            refreshAnimator.start();
        } else {
            refreshAnimator.resume();
        }
    }

    /**
     * @see com.module.weathernews.bean.QjInfoItemBean Ctype 不为空字符串
     * @see com.module.weathernews.bean.QjInfoItemBean Dtype 不为空字符串
     *
     * @param dataList 列表数据（可含广告项）
     */
    private void showRefreshTips(List<CommItemBean> dataList) {
        if (refreshTips == null) {
            return;
        }
        if (dataList == null)
            return;
        // Counts only QjInfoItemBean entries whose Ctype and Dtype are both non-empty and differ
        // from two decoded values. Entries of other types are not counted.
        int count = 0;
        String tips = "";
        for (CommItemBean bean : dataList) {
            if (bean instanceof QjInfoItemBean) {
                QjInfoItemBean infoItemBean = (QjInfoItemBean) bean;
                if (infoItemBean == null || TextUtils.isEmpty(infoItemBean.getCtype())
                        || TextUtils.isEmpty(infoItemBean.getDtype())
                        || TextUtils.equals(infoItemBean.getCtype(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || TextUtils.equals(infoItemBean.getDtype(), StringDecoder.decode(new byte[]{}, new byte[]{})))
                    continue;
                count++;
            }
        }


        // The count fills the comm_refresh_tips format string. An empty list switches the text to
        // water_refresh_failed instead.
        tips = String.format(context.getResources().getString(R.string.comm_refresh_tips),""+count);
        if(dataList.size() == 0)
            tips = context.getResources().getString(R.string.water_refresh_failed);

        refreshTips.setText(tips);
        boolean isShowTips = false;
        // The tip is shown only when isFirstShowRemind is set or the list is empty, so a failed
        // load is always reported. Otherwise the tip stays hidden and no hide message is
        // scheduled.
        if (isFirstShowRemind || dataList.size() == 0) {
            isShowTips = ViewAnimations.showWithSpinner(refreshTips, null);
        } else {
            refreshTips.setVisibility(View.GONE);
        }
        if (!isShowTips)
            return;
        // Removing first keeps a single pending hide, so the tip disappears 2000 ms after its
        // latest show.
        messageHandler.removeMessages(123);
        messageHandler.sendEmptyMessageDelayed(123, 2000);
    }
}
