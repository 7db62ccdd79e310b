/*
 * Shows a vertical feed of short videos and auto-plays whichever item crosses a horizontal switch
 * line, loading more items as the user nears the end. Requests are gated by mIsLoadData and
 * completed through onLoadDataFinish. That method replaces the adapter contents on refresh or
 * appends on load-more, then updates the refresh layout, status view and tips. Playback state is
 * shared through static fields on QjBaseNewsInfoVideoHolder (the current playing holder, the
 * clicked flag and the disabled flag), which initData resets and changePlayItem consults.
 * Lifecycle, visibility, window detachment and EventBus events route into onPauseFragment, whose
 * isPaused flag stops scroll callbacks from switching players.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.comm.widget.empty.StatusView;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.videoplayer.QjConfigManage;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjVideoNewsAdapter;
import com.module.weathernews.bean.QjInfoStreamAd;
import com.module.weathernews.bean.QjWeatherVideoBean;
import com.module.weathernews.databinding.QjFragmentNewsVideoLayoutBinding;
import com.module.weathernews.holders.video.QjBaseNewsInfoVideoHolder;
import com.module.weathernews.mvp.presenter.QjNewsVideoPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.AirQualityView;
import unnamed.AppComponent;
import unnamed.ClickGuard;
import unnamed.ClickThrottle2;
import unnamed.ComponentFactory;
import unnamed.DensityUtils;
import unnamed.LoadMoreListener;
import unnamed.LogUtils2;
import unnamed.LottieHelper;
import unnamed.MainThreadHelper;
import unnamed.NetworkUtils2;
import unnamed.NewsScrollListener;
import unnamed.RefreshLayout;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TabStorage;
import unnamed.VideoNewsView;
import unnamed.VideoUrlCallback;
import unnamed.ViewAnimations;
import unnamed.ViewStatusListener;

/**
 * 功能描述 短视频
 */
public class QjVideoNewsFragment extends AppBaseFragment<QjNewsVideoPresenter> implements VideoNewsView {
    /**
     * Keys for the arguments bundle that initData reads: the pinned video bean, the current video
     * id and the home and show-more flags.
     */
    private static final String weatherForecastResponseEntityKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CURRENT_VIDEO_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String weatherForecastPublishTimeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String MISHOME = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ISSHOWMORE = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Message codes for mHandler: MSG_HIDE slides the refresh tip away, and MSG_LOADING_HIDE
     * slides the loading header away and then shows the tip.
     */
    private static final int MSG_HIDE = 123;
    private static final int MSG_LOADING_HIDE = 124;
    /**
     * Milliseconds the refresh tip stays visible before MSG_HIDE fires; scrollToCurrentItem waits
     * a tenth of it, 2000 / 10 = 200 ms.
     */
    public static final int DELAY_TIME = 2000;
    /**
     * Last state reported to onScrollStateChanged; changePlayItem also reads it from onScrolled,
     * where it still holds the most recent state.
     */
    private int mNewState;
    public QjFragmentNewsVideoLayoutBinding itemBinding;
    //空布局
    public StatusView statusView;
    /**
     * Only the most recent page passed to onLoadDataFinish, not the whole list; the
     * MSG_LOADING_HIDE chain uses its size for the tip.
     */
    private List<QjWeatherVideoBean> mDatas;
    //刷新布局
    public SmartRefreshLayout mSmartRefreshLayout;
    public ImageView mRefreshIv;
    public ChildRecyclerView mRecyclerView;
    public RelativeLayout refreshLayout;
    public AdRelativeLayoutContainer videoContainer;
    private QjVideoNewsAdapter videoAdapter;
    public TextView refreshTipsTv;
    public ImageView srlClassicsIcon;
    public RelativeLayout srlClassicsCenter;
    private String publishSource;
    /**
     * Video bean taken from the arguments; it is shown alone when the first request fails, and
     * firstRequestCheckIsRepeatData pins it at the top.
     */
    private QjWeatherVideoBean weatherForecastBean;
    /**
     * Y position inside the recycler view of the switch line used by changePlayItem; initData sets
     * it to screen width * 9 / 16, e.g. 1080 * 9 / 16 = 607 px after integer division.
     */
    private int changeHeight;
    /**
     * Next page number: set to 2 after a successful refresh and incremented after each appended
     * page.
     */
    private int mCurPageNum = 1;
    /**
     * Must be set through setIsWeatherHot before initData runs; it hides the refresh button and
     * requests a top ad after each refresh.
     */
    private boolean isWeatherHot = false;
    /**
     * 页面来源
     */
    public String mStatisticType = "";
    private String currentVideoId;
    /**
     * 是首页
     */
    private boolean isHome;
    private boolean isMore;
    /**
     * Target of smoothMoveToPosition; when the target lies below the visible range, mShouldScroll
     * requests a second aligning pass once scrolling goes idle.
     */
    private int mToPosition = -1;
    private boolean mShouldScroll;
    /**
     * True from the moment videoContainer detaches until it reattaches; the delayed runnable in
     * initViewListener pauses only while this is still true.
     */
    private boolean isVideoDetach = false;
    private final boolean isFirstShowRemind = true;

    /**
     * 喜欢数量
     */
    private int mLikeNum;

    /**
     * Built without an explicit Looper, so messages run on the thread that created the fragment,
     * where the view animations can run.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_HIDE:
                    // When slideIn returns null no listener is attached, so refreshTipsTv is not
                    // set to GONE by this path.
                    ObjectAnimator out2 = ViewAnimations.slideIn(refreshTipsTv);
                    if (out2 != null) {
                        out2.addListener(new AnimatorListenerAdapter() {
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
                case MSG_LOADING_HIDE:
                    ObjectAnimator in = ViewAnimations.slideIn(srlClassicsCenter);
                    if (in != null) {
                        in.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (srlClassicsCenter == null) {
                                    return;
                                }
                                srlClassicsCenter.setVisibility(View.GONE);
                                // The count tip appears only after the loading header has finished
                                // hiding, so the two animations do not overlap.
                                showFinishTips(mDatas);
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Optional outer observer that receives the scroll state, the clamped offset of the first item
     * and each refresh result.
     */
    private NewsScrollListener mNewsScrollListener = null;
    /**
     * 当前holder
     */
    private QjBaseNewsInfoVideoHolder mCurrentHolder;
    /**
     * Stays false until the first onResume; from the second resume onward, resuming clears
     * isPaused.
     */
    private boolean isFirstResume = false;
    private boolean isPaused;
    /**
     * True until the first onLoadDataFinish; it decides whether the loading view shows and whether
     * the single pinned-bean fallback list is used.
     */
    private boolean mFirstRequest = true;
    /**
     * Set by requestVideoData and cleared only in onLoadDataFinish; while it is set, every further
     * request returns immediately.
     */
    private boolean mIsLoadData;
    /**
     * Enables the near-end prefetch in changePlayItem; it becomes false once a page comes back
     * empty.
     */
    private boolean mHasMoreData = false;
    private LottieAnimationView mLottieView;
    private LottieHelper mLottieHelper;


    /**
     * Holder paused by onPauseFragment; it is destroyed in onDestroy.
     */
    private QjBaseNewsInfoVideoHolder mCurVideoHolder;
    /**
     * Largest offset of the first item reported to mNewsScrollListener, read from a dimension
     * resource.
     */
    private int firstTopDistance;
    /**
     * True until the user first drags or scrollToOuterClickPosition runs; while true, that method
     * may scroll to mToPosition once.
     */
    private boolean firstAdShow = true;

    /**
     * Copies binding views into fields; it must run after inflation in onCreateView and before
     * initData(Bundle) touches any of these fields.
     */
    private void initViewId() {
        statusView = itemBinding.statusView;
        mRecyclerView = itemBinding.videoRecyclerView;
        mSmartRefreshLayout = itemBinding.smartRefreshLayout;
        refreshLayout = itemBinding.newsRecommendsRefresh;
        mRefreshIv = itemBinding.newsRecommendsRefreshImage;
        videoContainer = itemBinding.videoContainer;
        refreshTipsTv = itemBinding.newsRecommendsRefreshTips;
        srlClassicsIcon = itemBinding.srlClassicsIcon;
        srlClassicsCenter = itemBinding.srlClassicsCenter;
    }

    /**
     * Pull-to-refresh stays disabled and load-more starts disabled; onLoadDataFinish enables
     * load-more after the first result. The refresh listener requests with isRefresh true, the
     * load-more listener with false.
     */
    private void initRefreshView() {
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnRefreshListener(new AirQualityView() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(true);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestVideoData(false);
            }
        });
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    private void initRecyclerView() {
        firstTopDistance = (int) getContext().getResources().getDimension(R.dimen.news_switch_shield_height);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(videoAdapter);
        // Drops any listener already attached, so calling this again does not stack duplicate
        // scroll handlers.
        mRecyclerView.clearOnScrollListeners();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Second pass of smoothMoveToPosition: once scrolling settles, the target is now
                // on screen, so the call takes the smoothScrollBy branch and aligns the item to
                // the top.
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(recyclerView, mToPosition);
                }
                // State 1 is SCROLL_STATE_DRAGGING; a drag started by the user turns off the
                // one-shot scrollToOuterClickPosition.
                if (1 == newState) {
                    firstAdShow = false;
                }
                mNewState = newState;

                // Exceptions from player switching are caught so that a failure does not escape
                // the scroll callback.
                try {
                    changePlayItem(recyclerView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (mNewsScrollListener != null) {
                    mNewsScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    changePlayItem(recyclerView);
                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (manager == null) {
                        return;
                    }
                    // Only adapter position 0 is measured; once it leaves the screen,
                    // findViewByPosition returns null and nothing is reported.
                    View view = manager.findViewByPosition(0);
                    if (view != null) {
                        int top = view.getTop();
                        // Only negative tops are reported, clamped to -firstTopDistance: with a
                        // distance of 120, top -50 reports (-50, 120) and top -300 reports (-120,
                        // 120).
                        if (top < 0 && mNewsScrollListener != null) {
                            if (top > -firstTopDistance) {
                                mNewsScrollListener.onScroll(top, firstTopDistance);
                            } else {
                                mNewsScrollListener.onScroll(-firstTopDistance, firstTopDistance);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Picks the holder whose view spans changeHeight and asks it to take over playback, after a
     * prefetch check and several early exits. It does nothing while the fragment is paused.
     */
    private void changePlayItem(RecyclerView recyclerView) {
        if (isPaused) {
            return;
        }
        // Assumes the LinearLayoutManager set in initRecyclerView; both callers catch any
        // exception thrown here.
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        // itemCount is the last adapter index, so with 20 items (index 19) a request starts once
        // the last visible position reaches 17.
        int itemCount = videoAdapter.getItemCount() - 1;
        if (last + 2 >= itemCount && mHasMoreData) {
            requestVideoData(false);
        }
        // Global switch set elsewhere on the holder class that stops all automatic player changes.
        if (QjBaseNewsInfoVideoHolder.sIsDisable) {
            return;
        }
        // After a click, an idle list keeps playing the clicked holder instead of switching to the
        // item on the line.
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && QjBaseNewsInfoVideoHolder.sIsClicked) {
            return;
        }
        // While dragging at the very bottom nothing switches; any other drag clears sIsClicked so
        // automatic switching resumes.
        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING) {
            if (!recyclerView.canScrollVertically(1)) {
                return;
            }
            int scrollExtent = recyclerView.computeVerticalScrollExtent();
            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            int scrollRange = recyclerView.computeVerticalScrollRange();
            if ((scrollExtent + scrollOffset) >= scrollRange) {
                return;
            }
            QjBaseNewsInfoVideoHolder.sIsClicked = false;
        }

        // At the end of the list in the idle state, a playing last item keeps playing.
        if (mNewState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null
                    && QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.mPosition == videoAdapter.getItemCount() - 1) {
                return;
            }
        }

        if (mNewState == RecyclerView.SCROLL_STATE_DRAGGING
                || mNewState == RecyclerView.SCROLL_STATE_IDLE) {
            QjBaseNewsInfoVideoHolder holder = null;
            View child;
            // Walks the attached children, as many as the visible range first..last covers.
            for (int i = 0, j = last - first; i <= j; i++) {
                child = recyclerView.getChildAt(i);
                if (child == null) {
                    continue;
                }
                // 判断Item是否跨过切换线
                if (child.getTop() <= changeHeight && child.getBottom() >= changeHeight) {
                    Object tag = child.getTag();
                    // 获取holder
                    if (tag instanceof QjBaseNewsInfoVideoHolder) {
                        holder = (QjBaseNewsInfoVideoHolder) tag;
                    }
                    break;
                }
            }

            if (holder != null) {
                // A holder without a cover view, or with a disabled one, is left as it is.
                if (holder.mCoverView == null || !holder.mCoverView.isEnabled()) {
                    return;
                }
                holder.changePlayerView();
            }
        }
    }


    /**
     * Puts weatherForecastBean at index 0 of the given list in place, first removing the first
     * entry with the same videoId. For example, [A, B, F'] with F'.videoId equal to the pinned id
     * becomes [F, A, B]. The list must be mutable.
     */
    private void firstRequestCheckIsRepeatData(List<QjWeatherVideoBean> videoBeans) {
        if (videoBeans == null || weatherForecastBean == null) {
            return;
        }
        int size = videoBeans.size();
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size);
        QjWeatherVideoBean videoBeanRepeat = null;
        for (int i = 0; i < size; i++) {
            QjWeatherVideoBean bean = videoBeans.get(i);
            if (weatherForecastBean != null && TextUtils.equals(bean.videoId, weatherForecastBean.videoId)) {
                videoBeanRepeat = bean;
                break;
            }
        }
        if (videoBeanRepeat != null) {
            videoBeans.remove(videoBeanRepeat);
        }
        videoBeans.add(0, weatherForecastBean);
    }


    private void initListener() {
        refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                // Ignores repeated taps; otherwise it spins the refresh icon, records a click
                // statistic and requests a refresh.
                if (ClickThrottle2.isDoubleClick()) {
                    return;
                }
                startAnim();
                TabStorage.getStoredTabDefault();//获得来源pageId
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestVideoData(true);
            }
        });
    }

    /**
     * 初始化状态view
     */
    private void initStatusView() {
        // Tapping the empty view or the error view retries a full refresh, with a fast-click guard
        // on each.
        statusView.setStatusConfig(new StatusViewConfig.ConfigBuilder()
                .setEmptyClickListener(v -> {
                    Tracker.onClick(v);
                    if (ClickGuard.isFastClick()) return;
                    requestVideoData(true);
                })
                .setErrorClickListener(view -> {
                    Tracker.onClick(view);
                    if (ClickGuard.isFastClick()) return;
                    requestVideoData(true);
                })
                .build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_video_layout;
    }


    /**
     * Stores publishSource in the arguments bundle of a new fragment.
     */
    public static QjVideoNewsFragment newInstance(String publishSource) {
        QjVideoNewsFragment instance = new QjVideoNewsFragment();
        Bundle args = new Bundle();
        args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), publishSource);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Builds the injection component with this fragment as the view and injects its dependencies,
     * including mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ComponentFactory.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Passes attachToParent as false because the fragment manager attaches the returned root
        // itself.
        itemBinding = QjFragmentNewsVideoLayoutBinding.inflate(inflater, container, false);
        View view = itemBinding.getRoot();
        initViewId();
        return view;
    }

    /**
     * Reads the arguments and resets the static holder state, so switching starts with no playing
     * holder. It computes the switch line and registers for EventBus events, which onDestroy
     * unregisters.
     */
    public void initData() {
        if (getArguments() != null) {
            weatherForecastBean = (QjWeatherVideoBean) getArguments().getSerializable(weatherForecastResponseEntityKey);
            isHome = getArguments().getBoolean(MISHOME, false);
            isMore = getArguments().getBoolean(ISSHOWMORE, false);
            mStatisticType = getArguments().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            currentVideoId = getArguments().getString(CURRENT_VIDEO_ID_KEY, "");
        }
        // Depends on setIsWeatherHot having been called before this runs.
        if (isWeatherHot) {
            refreshLayout.setVisibility(View.GONE);
        }
        setIntentVideoInfo();

        QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;
        QjBaseNewsInfoVideoHolder.sIsClicked = false;
        QjBaseNewsInfoVideoHolder.sIsDisable = false;
        changeHeight = DensityUtils.getScreenWidth(mContext) * 9 / 16;


        EventBus.getDefault().register(this);
    }

    /**
     * 设置
     */
    private void setIntentVideoInfo() {
        // Marks the pinned bean as new data unless it is shown on home, and copies its like count.
        if (weatherForecastBean != null) {
            weatherForecastBean.isNewData = !isHome;
            mLikeNum = weatherForecastBean.likeNum;
        }
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The adapter must exist before initRecyclerView attaches it, and initData must set
        // changeHeight before the scroll callbacks use it.
        videoAdapter = new QjVideoNewsAdapter(getActivity());
        initListener();
        initData();
        initRecyclerView();
        initRefreshView();
        initStatusView();
        initViewListener();
    }

    private void initViewListener() {
        videoContainer.setViewStatusListener(new ViewStatusListener() {
            @Override
            public void onWindowVisibilityChanged(int visibility) {

            }

            @Override
            public void onAttachToWindow() {
                isVideoDetach = false;
            }

            @Override
            public void onDetachFromWindow() {
                // The pause runs 200 ms after detaching and only if the container has not
                // reattached in the meantime.
                videoContainer.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isVideoDetach) {
                            onPauseFragment();
                        }
                    }
                }, 200);
                isVideoDetach = true;
            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {

            }
        });
    }

    @Override
    public void setupView(View view) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }


    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void updateNetwork(boolean isConnect, boolean isWifi) {

    }

    /**
     * 设置滚动监听
     *
     * @param newsScrollListener
     */
    public void setOnNewsScrollListener(NewsScrollListener newsScrollListener) {
        mNewsScrollListener = newsScrollListener;
    }

    /**
     * 懒加载
     */
    @Override
    public void lazyFetchData() {
        requestVideoData(true);
    }

    /**
     * Returns at once while a request is in flight, and the flag stays set until onLoadDataFinish
     * clears it. The loading view shows only before the first result.
     */
    private void requestVideoData(boolean isRefresh) {
        if (mIsLoadData) {
            return;
        }
        mIsLoadData = true;
        if (mFirstRequest) {
            showLoading();
        }

    }


    public ChildRecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * A null list means the request failed; an empty list means it succeeded with no more data.
     * The method returns early if the views have not been created.
     */
    public void onLoadDataFinish(boolean isRefresh, List<QjWeatherVideoBean> datas) {
        if (mSmartRefreshLayout == null){
            return;
        }
        mIsLoadData = false;
        // Reset to true on every result and set back to false below when the page is empty.
        mHasMoreData = true;
        boolean loadSuccess = false;
        if (datas != null) {
            loadSuccess = true;
        }
        mDatas = datas;
        // For a refresh, hides the loading header first; the handler chain then shows a tip with
        // mDatas.size().
        if (isRefresh) {
            mHandler.removeMessages(MSG_LOADING_HIDE);
            mHandler.sendEmptyMessage(MSG_LOADING_HIDE);
        }
        if (loadSuccess) {
            if (datas.size() <= 0) {
                mHasMoreData = false;
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mSmartRefreshLayout.finishLoadMore(true);
            }
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
        mSmartRefreshLayout.finishRefresh(loadSuccess);
        // Load-more is enabled after the first result, whether or not it succeeded.
        mSmartRefreshLayout.setEnableLoadMore(true);
        stopLoadingView();
        if (mNewsScrollListener != null) {
            mNewsScrollListener.onRefresh(loadSuccess);
        }
        if (loadSuccess) {
            if (isRefresh) {
                setIntentVideoInfo();
                mCurPageNum = 2;
                videoAdapter.replace(datas);
                // The old playing holder is destroyed because the replaced list no longer contains
                // its item.
                if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onDestroyed();
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder = null;

                }
                if (isWeatherHot) {

                    mPresenter.loadHotWeatherFirstAd(getActivity(), 0, StringDecoder.decode(new byte[]{}, new byte[]{}), mStatisticType);
                }
                mRecyclerView.scrollToPosition(0);
            } else {
                videoAdapter.addData(datas);
                mCurPageNum = mCurPageNum + 1;
            }
        } else {
            // A failed first request falls back to a single-item list holding only the pinned
            // bean, when there is one.
            if (mFirstRequest) {
                if (weatherForecastBean != null) {
                    List<QjWeatherVideoBean> tempList = new ArrayList<>();
                    tempList.add(weatherForecastBean);
                    videoAdapter.replace(tempList);
                }
            }
        }

        // With nothing to show, the empty view appears when the network is available and the error
        // view when it is not.
        if (videoAdapter.getItemCount() == 0 && statusView != null) {
            updateErrorUI(NetworkUtils2.isNetworkAvailable(getActivity()));
        }
        mFirstRequest = false;
    }

    private void updateErrorUI(boolean connectSuccess) {
        if (connectSuccess) {
            statusView.showEmpty();
        } else {
            statusView.showError();
        }
    }


    /**
     * Formats the tip with the page size, e.g. 8 items fills comm_refresh_tips with "8". Zero
     * items shows water_refresh_failed instead. No hide is scheduled when animateShow returns
     * false.
     */
    private void showFinishTips(List<QjWeatherVideoBean> datas) {
        if (refreshTipsTv == null || datas == null || getActivity() == null) {
            return;
        }
        String tips = String.format(getActivity().getResources().getString(R.string.comm_refresh_tips), "" + datas.size());
        if (datas.size() == 0) {
            tips = getActivity().getResources().getString(R.string.water_refresh_failed);
        }
        refreshTipsTv.setText(tips);
        if (!ViewAnimations.animateShow(refreshTipsTv, null)) {
            return;
        }
        // Removing the pending message first restarts the 2 s timer when refreshes come back to
        // back.
        mHandler.removeMessages(MSG_HIDE);
        mHandler.sendEmptyMessageDelayed(MSG_HIDE, DELAY_TIME);
    }


    private void cleanAnim() {
        mRefreshIv.clearAnimation();
    }

    public void refreshData() {
        requestVideoData(true);
    }

    /**
     * Releases the adapter and the paused holder, unregisters from EventBus and calls
     * QjConfigManage.releaseAll.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoAdapter != null) {
            videoAdapter.onDestroy();
            videoAdapter = null;
        }

        if (mCurVideoHolder != null) {
            mCurVideoHolder.onDestroyed();
            mCurVideoHolder = null;
        }
        EventBus.getDefault().unregister(this);
        QjConfigManage.releaseAll();
    }

    @Override
    public void hideLoading() {
        stopLoadingView();
    }

    @Override
    public void showLoading() {
        showLoadingView();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Records the playing holder and then pauses through the same path used for visibility and
        // detach.
        mCurrentHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
        onPauseFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        //首次切换tab点击定时时,isPaused不会重置为false
        if (isFirstResume) {
            isPaused = false;
        }
        isFirstResume = true;

        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResume();
        }
        String mSourcePageId = TabStorage.getStoredTabDefault();//获得来源pageId
        QjStatisticHelper.showEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), mSourcePageId, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The rotate animation is created once, repeats forever with linear timing and runs until
     * cleanAnim clears it.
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

    public Animation animation = null;

    /**
     * isPaused makes changePlayItem return at once until onResume, setUserVisibleHint(true) or
     * scrollToCurrentItem clears it.
     */
    private void onPauseFragment() {
        isPaused = true;
        if (QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
            mCurVideoHolder = QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder;
            mCurVideoHolder.onPause();
        }
    }

    /**
     * When isNews is false the feed pauses; when it is true nothing changes here.
     */
    public void lastViewHolderIsNews(boolean isNews) {
        if (!isNews) {
            onPauseFragment();
        }
    }


    /**
     * Hiding pauses playback; becoming visible only clears isPaused so scrolling can switch
     * players again and does not resume a player itself.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            onPauseFragment();
            isPaused = true;
        } else {
            isPaused = false;

        }
    }

    /**
     * Three cases for visible positions first..last. A target above the range is scrolled into
     * view. A target inside the range is aligned by scrolling its child's top to zero: with 5..9
     * visible and target 7, child index 2. A target below the range is scrolled into view and
     * mShouldScroll is set, so the idle callback calls this again to align it.
     */
    public void smoothMoveToPosition(RecyclerView recyclerView, final int position) {
        if (recyclerView == null || recyclerView.getChildCount() <= 0) {
            return;
        }

        mToPosition = position;
        final int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        final int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            int movePosition = position - firstItem;
            int top = recyclerView.getChildAt(movePosition).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            recyclerView.smoothScrollToPosition(position);
            mShouldScroll = true;
        }
    }

    private void showLoadingView() {
        if (statusView != null) {
            statusView.showLoading();
        }
        startLoadingAnimation();
    }

    private void startLoadingAnimation() {
        if (statusView == null) {
            return;
        }
        // The Lottie view lives inside the status view's loading layout; repeat count -1 loops it
        // forever, and the helper is created only once.
        mLottieView = statusView.findViewById(R.id.view_lottie);
        mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mLottieView.setRepeatCount(-1);
        if (mLottieHelper == null) {
            mLottieHelper = new LottieHelper(mLottieView);
        }
        mLottieHelper.startAnimation(mContext, null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    /**
     * Stops the Lottie loop, clears the refresh icon spin 500 ms later and hides the status view.
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {
                cleanAnim();
            }
        }, 500);
        if (statusView == null) {
            return;
        }
        statusView.setVisibility(View.GONE);
    }


    @Override
    public void closeAd(QjInfoStreamAd adBean) {
        // Ignores a null ad and calls made after onDestroy has cleared the adapter.
        if (adBean == null || videoAdapter == null) {
            return;
        }
        videoAdapter.closeAd(adBean);
    }

    /**
     * 热门天气置顶广告
     */
    @Override
    public void insertHotWeatherFirstAd(QjInfoStreamAd adBean) {
        if (adBean == null || videoAdapter == null) {
            return;
        }
        videoAdapter.insertFirstPositionAd(adBean);
    }

    public void setIsWeatherHot(boolean isWeatherHot) {
        this.isWeatherHot = isWeatherHot;
    }

    /**
     * Finds the adapter index, ads included, of the item whose videoId matches; with no match it
     * stays at 0 and scrolls to the top. The scroll is posted 200 ms later, and at position 0 the
     * current holder is also resumed through onResumeAuto.
     */
    public void scrollToCurrentItem(String videoId) {
        if (videoAdapter == null || videoAdapter.getVideoDataList() == null) {
            return;
        }
        isPaused = false;
        int temp = 0;
        List<Object> adapterList = videoAdapter.getList();

        for (int i = 0; i < adapterList.size(); i++) {
            Object o = adapterList.get(i);
            if (o instanceof QjWeatherVideoBean && TextUtils.equals(((QjWeatherVideoBean) o).videoId, videoId))  {
                temp = i;
                break;
            }
        }

        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + temp);
        final int targetPosition = temp;
        MainThreadHelper.postDelayed(() -> {
            if (targetPosition >= 0 && mRecyclerView != null && videoAdapter != null) {
                smoothMoveToPosition(mRecyclerView, targetPosition);

                if (targetPosition == 0 && videoAdapter != null && QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder != null) {
                    QjBaseNewsInfoVideoHolder.sCurVideoPlayHolder.onResumeAuto();
                }
            }
        }, DELAY_TIME / 10);

    }

    /**
     * A one-shot jump to the recorded target, made only while firstAdShow is still true and the
     * target is past the first item.
     */
    public void scrollToOuterClickPosition() {
        if (mToPosition > 0 && firstAdShow) {
            smoothMoveToPosition(mRecyclerView, mToPosition);
        }
        firstAdShow = false;
    }

    /**
     * Passes the request on only when the presenter has been injected.
     */
    public void requestVideoUrl(String xVideoId, VideoUrlCallback videoUrlCallback) {
        if (mPresenter != null)
            mPresenter.requestVideoUrl(xVideoId, videoUrlCallback);
    }

    /**
     * Receives every String posted on the default EventBus; only a tag matching the decoded
     * constant pauses the feed.
     */
    @Subscriber
    public void pauseVideo(String tag) {
        if (TextUtils.equals(tag, StringDecoder.decode(new byte[]{}, new byte[]{}))){
            onPauseFragment();
        }
    }
}
