/*
 * Builds the quick-add city list for the add-city screen and handles a tap on one of its cities.
 * getRecommendArea zips the model's locally followed cities with the remote recommendation
 * response on IO threads, indexes the followed cities by area code, and hands both to
 * getHotCitySceneDataNew, which marks already-followed entries and groups them into list beans
 * that are shown on the main thread. The volatile requestIng flag is shared between the caller and
 * the subscriber callbacks, and it blocks a second request until the first reaches onNext or
 * onError. requestSaveAttentionCity either switches to a city the user already follows or stores a
 * new one, up to nine, and then closes the activity.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.callbacks.QjRefreshCallback;
import com.component.modifycity.entitys.QjAreaEntity;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntity;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ToastUtils;
import unnamed.ActivityTracker;
import unnamed.AppManager;
import unnamed.StringDecoder;
import unnamed.LogUtils2;
import unnamed.AppConfig;

/**
 * @Description 快加
 */
public class QjQuickAddPresenter extends BasePresenter<QjQuickAddContract.Model, QjQuickAddContract.View> {
    /**
     * These references are cleared in onDestroy; mErrorHandler is passed to the subscriber in
     * getRecommendArea and mApplication supplies the strings for the city-limit toast.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public ActivityTracker mAppManager;
    public AppManager mImageLoader;

    /**
     * Gson对象
     */
    private final Gson gson = new Gson();

    /**
     * 是否正在请求推荐城市接口
     */
    private volatile boolean requestIng = false;

    public QjQuickAddPresenter(QjQuickAddContract.Model model, QjQuickAddContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取热门数据 新
     *
     * @param hotCityEntityList 推荐城市分组
     * @param attentionCityMaps 已关注城市，按地区编码索引
     * @return 快速添加列表数据
     */
    private List<QjQuickAddCityBean> getHotCitySceneDataNew(
            List<QjRecommendAreaResponseEntityNew> hotCityEntityList,
            @NonNull Map<String, AttentionCityEntity> attentionCityMaps) {
        // The result is never null: a null group list gives an empty list, or only the placeholder
        // row in single-tag mode.
        List<QjQuickAddCityBean> quickAddCityBeans = new ArrayList<>();

        if (hotCityEntityList == null) {
            return quickAddCityBeans;
        }

        for (int i = 0, size = hotCityEntityList.size(); i < size; i++) {
            QjRecommendAreaResponseEntityNew areaEntity = hotCityEntityList.get(i);

            if (areaEntity != null) {
                List<QjAreaEntity> recommendCityList = areaEntity.getRecommendCityList();

                if (recommendCityList != null) {
                    for (int j = 0; j < recommendCityList.size(); j++) {
                        QjAreaEntity source = recommendCityList.get(j);

                        // Entries with a null or empty area code are never flagged. The flag is
                        // set on the response entity itself, so the same list objects handed to
                        // the bean below carry it.
                        if (source != null && !TextUtils.isEmpty(source.getAreaCode())) {
                            AttentionCityEntity cacheEntity = attentionCityMaps.get(source.getAreaCode());

                            if (cacheEntity != null) {
                                source.setHasAttentioned(true);
                            }
                        }
                    }

                    // Type 0 marks a group row; a group whose recommend list is null is skipped
                    // entirely and adds no row.
                    quickAddCityBeans.add(new QjQuickAddCityBean(areaEntity.getTag(), areaEntity.getTagUrl(), recommendCityList, 0));

                    // In single-tag mode only the first group with a non-null list is kept; for
                    // groups [null list, A, B] the result holds just A.
                    if (AppConfig.isSingleTagMode()) {//只取第一组推荐城市
                        break;
                    }
                }
            }
        }

        // The type 1 row has empty tags and a null list and is always appended last in this mode,
        // even when no group was added.
        if (AppConfig.isSingleTagMode()) {//设置无数据条目
            quickAddCityBeans.add(new QjQuickAddCityBean("", "", null, 1));
        }

        return quickAddCityBeans;
    }

    /**
     * 解析缓存数据
     *
     * @return 缓存实体
     */
    @Nullable
    private QjRecommendAreaResponseEntity parseCacheData() {
        QjRecommendAreaResponseEntity cacheEntity = null;

        try {
            String cacheContent = "";

            if (!TextUtils.isEmpty(cacheContent)) {
                cacheEntity = gson.fromJson(cacheContent, QjRecommendAreaResponseEntity.class);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        return cacheEntity;
    }

    /**
     * 缓存 推荐城市数据
     *
     * @param areaEntity 推荐城市数据
     */
    private void saveRecommendAreaToCache(@NonNull QjRecommendAreaResponseEntity areaEntity) {
        try {
            String recommendAreaJson = gson.toJson(areaEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取热门场景数据
     */
    public void getHotCitySceneData() {
        Log.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        String data = StringDecoder.decode(new byte[]{}, new byte[]{});
        QjRecommendAreaResponseEntity entity = new Gson().fromJson(data, QjRecommendAreaResponseEntity.class);
    }

    /**
     * 推荐城市
     *
     * @param refreshCallback 请求成功后的回调，可为空
     */
    public void getRecommendArea(Context context, @Nullable QjRefreshCallback refreshCallback) {
        LogUtils2.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // A call made while a request is in flight returns at once, so its refreshCallback is
        // never invoked and the view is not touched.
        if (requestIng) {
            LogUtils2.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // The flag is cleared only in onNext and onError, so every path out of the stream must
        // reach one of them.
        requestIng = true;
        mRootView.showLoading();

        //合并本地已关注城市与推荐城市数据
        Observable.zip(
                mModel.getLocalHasAttentionedCitys().subscribeOn(Schedulers.io()),
                mModel.getRecommendArea().subscribeOn(Schedulers.io()),
                new BiFunction<List<AttentionCityEntity>, BaseResponse<List<QjRecommendAreaResponseEntityNew>>, List<QjQuickAddCityBean>>() {
                    // zip pairs the first emission of each source, so this runs once both the
                    // database query and the network call have delivered.
                    @Override
                    public List<QjQuickAddCityBean> apply(List<AttentionCityEntity> localAttentionedCitys,
                                                          BaseResponse<List<QjRecommendAreaResponseEntityNew>> response) throws Exception {
                        // Keys are area codes; if two followed cities share a code, the later one
                        // replaces the earlier. A null or empty local list leaves the map empty,
                        // so no recommended city is flagged.
                        Map<String, AttentionCityEntity> cityMaps = new HashMap<>();

                        //存储用户已经关注的城市集合
                        if (localAttentionedCitys != null && !localAttentionedCitys.isEmpty()) {
                            for (AttentionCityEntity entity : localAttentionedCitys) {
                                if (entity != null && !TextUtils.isEmpty(entity.getAreaCode())) {
                                    cityMaps.put(entity.getAreaCode(), entity);
                                }
                            }
                        }

                        return getHotCitySceneDataNew(response.getData(), cityMaps);
                    }
                })
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<QjQuickAddCityBean>>(mErrorHandler) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onNext(List<QjQuickAddCityBean> areaEntity) {
                        // The view may already be detached; the flag reset and the callback still
                        // run in that case.
                        if (mRootView != null) {
                            mRootView.showHotCityScene(areaEntity);
                            mRootView.hideLoading();
                        }

                        requestIng = false;

                        if (refreshCallback != null) {
                            refreshCallback.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached once the retry set up with RetryWithDelay has run out, so the
                        // loading state and the flag are both released here.
                        requestIng = false;

                        // The network hint uses the caller's context and is skipped when that
                        // context is null; the view then gets hideLoading before onError.
                        if (context != null) {
                            ToastUtils.showWithGravity(context.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint), Gravity.CENTER);
                        }

                        if (mRootView != null) {
                            mRootView.hideLoading();
                            mRootView.onError();
                        }

                        LogUtils2.info(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are cleared after the base teardown has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 选择关注的城市
     */
    public void requestSaveAttentionCity(@NonNull QjAreaEntity entity, QjAddCityActivity activity) {
        // The check still guards against a null entity even though the parameter is annotated
        // NonNull.
        if (entity == null) {
            return;
        }

        // A city that is already followed only posts a switch event built from the tapped entity;
        // there is no limit check and no database write.
        if (entity.isHasAttentioned()) { //如果点击的城市本身已经关注
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(entity)));
        } else {
            //将点击的城市增加到数据中
            //最多只能添加9个城市
            int attentionCount = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();

            // The limit counts every stored city. At a count of 9 the toast reads prefix + "9" +
            // suffix and the method returns without finishing the activity, so the user stays on
            // the screen.
            if (attentionCount >= 9) {
                ToastUtils.showCenter(mApplication.getResources().getString(R.string.xt_add_city_max_hint_prefix)
                        + "9"
                        + mApplication.getResources().getString(R.string.xt_add_city_max_hint_suffix));
                return;
            }

            // For a new city the steps run in this order: database insert, watch notification, add
            // event, then desk push, all using the same converted entity.
            AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(entity);

            //插入数据库
            QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity);

            QjEdSubDelegateService.getInstance().notificationHWWatch();

            //发送新增城市事件
            EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityEntity));

            QjEdSubDelegateService.getInstance().dealDeskPushCityInfo(attentionCityEntity);
        }

        // The activity closes on both the switch path and the add path; passing null leaves the
        // screen open.
        if (activity != null) {
            activity.finish();
        }
    }
}
