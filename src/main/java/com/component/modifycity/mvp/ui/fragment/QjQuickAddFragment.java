/*
 * Shows a list of recommended cities for quick adding, plus a row with the located city and a
 * button to locate again. initData sets up the status view and its retry actions, shows the
 * loading view, fills the location row and asks the presenter for recommended areas. The presenter
 * answers through showHotCityScene, which builds the adapter and its click listener on the first
 * non-empty result and only swaps data after that. Tapping a city either switches to it, if it is
 * already followed, or asks the presenter to save it. A QjLocationCompleteEvent refreshes the
 * location row, and the location button posts an AddLocationEvent.
 */
package com.component.modifycity.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.comm.widget.empty.StatusView;
import com.component.modifycity.adapters.QjQuickAddAttentionCityAdapter;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.di.component.DaggerQjQuickAddComponent;
import com.component.modifycity.dialog.QjRequestDataLoadingDialog;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.events.AddLocationEvent;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.presenter.QjQuickAddPresenter;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseFragment;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.util.Collections;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.EmptyViewListener;
import unnamed.AppComponent;
import unnamed.ClickGuard;
import unnamed.LogUtils2;
import unnamed.StatusViewHelper;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

/**
 * 快速添加城市
 */
public class QjQuickAddFragment extends BaseFragment<QjQuickAddPresenter> implements QjQuickAddContract.View {

    /**
     * Set by QjQuickAddFragment_ViewBinding and cleared to null by its unbind, which is why the
     * view fields are null-checked before use.
     */
    @BindView(R.id.city_recycle_view)
    public  RecyclerView     cityRecycleView;
    @BindView(R.id.tv_location_city_hint)
    public TextView         tvLocationCityHint;//显示定位的城市名
    @BindView(R.id.tv_click_location)
    public  TextView         tvClickLocation;//再次定位或立即定位
    @BindView(R.id.status_view)
    public  StatusView       mStatusView;
    /**
     * Created only together with the adapter, on the first non-empty result in showHotCityScene.
     */
    private  LinearLayoutManager layoutManager;
    /**
     * Null until the first non-empty list arrives; whether it exists decides if showHotCityScene
     * replaces data or builds the list.
     */
    private QjQuickAddAttentionCityAdapter xtQuickAddAttentionCityAdapter;
    /**
     * Created in onCreate for the host activity; showLoading and hideLoading toggle it, and
     * onDestroyView dismisses it.
     */
    private QjRequestDataLoadingDialog xtRequestDataLoadingDialog;
    private final static String              TAG                   = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Becomes true on the first non-empty result and is never reset here, so checkRecommendAreas
     * asks at most until a list has been shown; volatile makes writes visible across threads.
     */
    private volatile         boolean                 hasRecommendAreas     = false;
    /**
     * Time in milliseconds of the last accepted item click; clicks less than 1500 ms after it are
     * dropped.
     */
    public                   long                    lastBackPress         = 0;

    /**
     * getActivity returns null once the fragment is detached, so there may be nothing to finish.
     */
    private void finishCurrentActivity() {
        Activity activity = getActivity();
        if (null != activity) {
            activity.finish();
        }
    }

    /**
     * Does nothing while the adapter is null, so it must run after the adapter exists;
     * showHotCityScene calls it once right after creating it, and later setNewData keeps the same
     * listener.
     */
    private void initCityListener() {
        if (null != xtQuickAddAttentionCityAdapter) {
            xtQuickAddAttentionCityAdapter.setClickItemListener((QjAreaEntity bean, int position) -> {
                if (null != bean) {
                    LogUtils2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    //快速点击手势
                    long current = System.currentTimeMillis();
                    // Example: a click accepted at 10000 ms sets the mark; a click at 11200 gives
                    // 1200 < 1500 and is ignored, while one at 11600 passes and becomes the new
                    // mark.
                    if (current - lastBackPress < 1500) {
                        LogUtils2.log("", StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    lastBackPress = current;
                    //添加城市 统计
                    if (position == 0) {
                        QjStatisticHelper.addcityClick(bean.getName() , StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        QjStatisticHelper.addcityClick(bean.getName() , StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    // Already followed: post a switch event with the matching attention entity,
                    // then close the host activity.
                    if (bean.isHasAttentioned()) {
                        //已经关注过的  直接返回落地页
                        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.toString());
                        EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(bean)));
                        finishCurrentActivity();
                    } else {
                        //没有关注过的
                        //判断网络是否可用  调用接口 储存接口
                        if (TsNetworkUtils.isNetworkAvailable(getContext())) {
                            //网络是连接的  调用接口 数据接口 储存接口
                            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bean.toString());
                            // Requires the host activity to be a QjAddCityActivity, since the cast
                            // is unchecked.
                            mPresenter.requestSaveAttentionCity(bean, (QjAddCityActivity) QjQuickAddFragment.this.getActivity());
                        } else {
                            //吐丝提示   网络不给力
                            ToastUtils.show(mContext.getResources().getString(R.string.xt_toast_string_tips_no_net));
                        }
                    }
                }
            });
        }
    }

    /**
     * Arguments are an empty Bundle.
     */
    public static QjQuickAddFragment newInstance() {
        QjQuickAddFragment fragment = new QjQuickAddFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the located city from the database service and sets the hint and button texts; any
     * exception is caught and printed, so a failure here leaves the views as they were instead of
     * crashing.
     */
    private void showLocationCityHint() {
        try {
            //初始化布局话定位城市
            AttentionCityEntity locationedCity = QjDBSubDelegateService.getInstance().getLocationedCity();
            // A null entity and an empty city name both count as not located.
            if (locationedCity != null &&!TextUtils.isEmpty(locationedCity.getCityName())) {
                if (tvLocationCityHint != null) {
                    // Without a detail address only the city name is shown; otherwise both go into
                    // a formatted string.
                    if(TextUtils.isEmpty(locationedCity.getDetailAddress())){
                        tvLocationCityHint.setText(locationedCity.getCityName());
                    }else{
                        tvLocationCityHint.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), locationedCity.getCityName(),locationedCity.getDetailAddress()));
                    }
                }
                //定位完毕后  再次定位
                if (tvClickLocation != null) {
                    // getActivity may be null here; the resulting exception would fall into the
                    // generic catch below.
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_click_again_location));
                }
            } else {
                //没有定位  立即定位
                if (tvClickLocation != null) {
                    tvClickLocation.setText(getActivity().getResources().getString(R.string.xt_immediately_location));
                }
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Asks only when the presenter is injected and no list has been shown, passing no refresh
     * callback.
     */
    public void checkRecommendAreas() {
        LogUtils2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mPresenter != null && !hasRecommendAreas) {
            LogUtils2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mPresenter.getRecommendArea(getActivity(), null);
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only a dialog that exists and is showing.
        if (null != xtRequestDataLoadingDialog && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void onError() {
        // The error view offers a retry that reaches clickErrorRetry below.
        StatusViewHelper.getInstance().showErrorView(true, mStatusView);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both retry actions re-request the recommended areas with no callback; ClickGuard drops
        // rapid repeated taps.
        StatusViewHelper.getInstance().initStatusView(getContext(), mStatusView, new EmptyViewListener() {
            @Override
            public void clickEmptyRetry() {
                if (ClickGuard.isFastClick()) {//在方法最前面调用
                    return;
                }
                mPresenter.getRecommendArea(getActivity(), null);
            }

            @Override
            public void clickErrorRetry() {
                if (ClickGuard.isFastClick()) {//在方法最前面调用
                    return;
                }
                mPresenter.getRecommendArea(getActivity(), null);
            }
        });
        // The loading view stays until showHotCityScene or onError replaces it.
        StatusViewHelper.getInstance().showLoadingView(false, mStatusView);

        // The location row is filled before the request for recommended areas is sent.
        showLocationCityHint();
        checkRecommendAreas();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qj_fragment_quick_add, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The Dagger component receives the app component and this view, and inject fills
        // mPresenter.
        DaggerQjQuickAddComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle bundle = getArguments();
        // Built here, before initData runs, so showLoading always has a dialog to show.
        xtRequestDataLoadingDialog = new QjRequestDataLoadingDialog(getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed with the view so the dialog window does not outlive it.
        if (null != xtRequestDataLoadingDialog && xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.dismiss();
        }
    }

    /**
     * MAIN mode delivers the event on the UI thread, where the text views may be changed.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveLocationCompleteEvent(QjLocationCompleteEvent event) {
        showLocationCityHint();
    }

    @Override
    public void showLoading() {
        // Shows the dialog only if it is not already showing, so repeated calls do not stack.
        if (null != xtRequestDataLoadingDialog && !xtRequestDataLoadingDialog.isShowing()) {
            xtRequestDataLoadingDialog.show();
        }
    }
    @Override
    public void showHotCityScene(List<QjQuickAddCityBean> quickAddCityBeans) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The result is wrapped in a one-element list, so the helper always gets a non-empty list,
        // even for a null or empty result.
        StatusViewHelper.getInstance().showDataView(Collections.singletonList(quickAddCityBeans), mStatusView);
        // A null or empty result leaves the flag and the adapter unchanged.
        if(null != quickAddCityBeans && !quickAddCityBeans.isEmpty()) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + quickAddCityBeans.size());
            hasRecommendAreas = true;
            if (xtQuickAddAttentionCityAdapter != null) {
                xtQuickAddAttentionCityAdapter.setNewData(quickAddCityBeans);
            } else {
                // First non-empty result: build the adapter, a vertical layout manager and the
                // click listener.
                xtQuickAddAttentionCityAdapter = new QjQuickAddAttentionCityAdapter(QjQuickAddFragment.this.getActivity(), quickAddCityBeans);
                layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                cityRecycleView.setLayoutManager(layoutManager);
                cityRecycleView.setAdapter(xtQuickAddAttentionCityAdapter);
                initCityListener();
            }
        }
    }

    @OnClick({R.id.tv_click_location})
    public void onViewClicked(View view) {
        int i = view.getId();
            if (i == R.id.tv_click_location) {
                QjStatisticHelper.addcityClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The fragment does not locate by itself; it posts AddLocationEvent and updates the
            // row when QjLocationCompleteEvent comes.
            EventBus.getDefault().post(new AddLocationEvent());
        }
    }

   
    /**
     * 刷新推荐区域数据
     *
     * @param callback 更新回调
     */
    public void requestRefreshRecommendAreas(@NonNull QjRefreshCallback callback) {
        // Unlike checkRecommendAreas, this ignores hasRecommendAreas and passes the caller's
        // callback on.
        LogUtils2.i(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Without a presenter nothing is requested and the callback is never called.
        if (null != mPresenter) {
            mPresenter.getRecommendArea(getActivity(), callback);
        }
    }
}
