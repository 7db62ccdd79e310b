/*
 * Presents the area-picking screen for adding a city: it loads the top-level area list from a
 * local JSON file, fetches each area's sub-areas from the model over the network, and saves or
 * switches the chosen city. Results reach the view through showAreaInfo, noChildrenCitys and
 * localHasAttentionedCitys, and other screens learn of changes through EventBus events. The
 * injected fields are assigned after construction and cleared in onDestroy. The network callback
 * checks mErrorHandler and mRootView, so a reply that arrives after onDestroy is dropped.
 */
package com.component.modifycity.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.component.modifycity.mvp.contract.QjStepFindContract;
import com.component.modifycity.mvp.ui.activity.QjAddCityActivity;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.component.modifycity.service.QjEdSubDelegateService;
import com.component.modifycity.utils.QjWeatherCityHelper;
import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

import unnamed.ToastUtils;
import unnamed.ActivityTracker;
import unnamed.StringCodec;
import unnamed.AppManager;
import unnamed.StringDecoder;
import unnamed.LogUtils2;
import unnamed.LocalJsonUtils;

public class QjStepFindPresenter extends BasePresenter<QjStepFindContract.Model, QjStepFindContract.View> {
    /**
     * Read in the network callback as a sign that the presenter is still alive, because onDestroy
     * sets it to null.
     */
    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    /**
     * Holds an AppManager despite its name; it is set only by injection and cleared in onDestroy.
     */
    public AppManager mImageLoader;
    public ActivityTracker mAppManager;
    /**
     * A single Gson instance, used by both getAreaInfo and parseData to parse area lists.
     */
    private final Gson gson = new Gson();

    public QjStepFindPresenter(QjStepFindContract.Model model, QjStepFindContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then each injected reference is dropped so that late
        // callbacks see null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 根据areaCode获取下级地区信息
     */
    public void getAreaInfo(Context context, @NonNull QjAreaInfoResponseEntity areaInfoResponseEntity, int level) {
        LogUtils2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // An area without a code cannot be queried, so the call ends quietly with no loading
        // indicator and no toast.
        if (null == areaInfoResponseEntity || TextUtils.isEmpty(areaInfoResponseEntity.getAreaCode()))
            return;
        LogUtils2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoResponseEntity.getAreaName()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + areaInfoResponseEntity.getAreaCode()
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + level);
        // The loading indicator shown here is hidden in onNext or onError, but not when onNext
        // returns early because mErrorHandler is null.
        if (null != mRootView)
            mRootView.showLoading();
        mModel.getAreaInfo(areaInfoResponseEntity.getAreaCode()).retryWhen(new RetryWithDelay(1, 1))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())//请求在io线程,结果在主线程处理
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        LogUtils2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // After onDestroy the handler is null, so the reply is ignored without
                        // touching the view.
                        if (null == mErrorHandler)
                            return;

                        if (null == mRootView)
                            return;
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }

                        // A missing or unsuccessful response shows the server-error toast and
                        // stops, so the empty-list fallback further down is not reached.
                        if (null == response || !response.isSuccess()) {
                            if (null != context) {
                                ToastUtils.showCenter(context.getResources().getString(R.string.xt_current_server_exception_please_try_again_later_hint));
                            }
                            return;
                        }

                        try {
                            String data = response.getData();
                            if (!TextUtils.isEmpty(data)) {
                                // The payload is decoded with StringCodec before Gson parses it as
                                // a JSON array of areas.
                                data = StringCodec.decode(data);
                                List<QjAreaInfoResponseEntity> dataList = gson.fromJson(data, new TypeToken<List<QjAreaInfoResponseEntity>>() {
                                }.getType());
                                if (null != dataList && !dataList.isEmpty() && null != mRootView) {
                                    try {
                                        //城市类型在1和4之间时,将当前地区复制一份作为首个条目插入
                                        if (areaInfoResponseEntity.getCityType() > 1 && areaInfoResponseEntity.getCityType() < 4) {
                                            // A copy is flagged rather than the caller's object,
                                            // so the entity the caller passed in keeps its
                                            // lastArea value.
                                            QjAreaInfoResponseEntity last = (QjAreaInfoResponseEntity) areaInfoResponseEntity.clone();
                                            if (null != last && !TextUtils.isEmpty(last.getAreaCode())) {
                                                // Both branches only log, and the copy is inserted
                                                // either way.
                                                if (areaInfoResponseEntity == last) {
                                                    LogUtils2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                } else {
                                                    LogUtils2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                                                }
                                                last.setLastArea(true);
                                                dataList.add(0, last);
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    LogUtils2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + dataList.size());
                                    mRootView.showAreaInfo(level, dataList);
                                    // Returning here skips the fallback below, which runs only
                                    // when the data was empty, parsed to nothing or threw.
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            LogUtils2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                            e.printStackTrace();
                        }


                        // Below level 1, an empty result means the area is a leaf, so the view is
                        // told it has no children instead of showing an error.
                        if (null != mRootView && level > 1) {//子城市没有下级地区
                            mRootView.noChildrenCitys(areaInfoResponseEntity, level);
                            return;
                        }

                        // At level 1 an empty list is treated as a server fault.
                        if (null != context) {
                            ToastUtils.showCenter(context.getResources().getString(R.string.xt_current_server_exception_please_try_again_later_hint));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber hands the error to the injected RxErrorHandler
                        // before the loading indicator is hidden and the network toast is shown.
                        super.onError(e);
                        if (null != mRootView) {
                            mRootView.hideLoading();
                        }
                        if (null != context) {
                            ToastUtils.showCenter(context.getResources().getString(R.string.xt_current_network_exception_please_check_netwrok_hint));
                        }
                        LogUtils2.i(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    }
                });
    }

    /**
     * 加载数据
     */
    public void parseData(Context context) {
        Log.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the bundled area list from a local JSON file, which becomes the level-1 list.
        String json = LocalJsonUtils.getJson(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty file is only logged, and parsing still runs, so Gson can return null and the
        // view may get a null list.
        if (TextUtils.isEmpty(json)) {
            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        try {
            List<QjAreaInfoResponseEntity> areaInfoResponseEntities = gson.fromJson(json, new TypeToken<List<QjAreaInfoResponseEntity>>() {
            }.getType());
            if (null != mRootView) {
                // Level 1 marks this as the root list, the same numbering that getAreaInfo uses
                // for deeper levels.
                mRootView.showAreaInfo(1, areaInfoResponseEntities);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取本地已经关注城市集合
     */
    public void getLocalHasAttentionedCitys() {
        // The model is queried synchronously on the calling thread, and the list is passed to the
        // view unchanged.
        List<AttentionCityEntity> localCitys = mModel.getLocalHasAttentionedCitys();
        if (null != mRootView) {
            mRootView.localHasAttentionedCitys(localCitys);
        }
    }

    public void requestSaveAttentionCity(@NonNull QjAreaInfoResponseEntity item, QjAddCityActivity addCityActivity) {
        // An area already followed is not inserted again, and only a switch event is posted.
        if (item.isHasAttentioned()) {//此自定义城市是否已经被关注过?
            EventBus.getDefault().post(new QjSwichAttentionDistrictEvent(QjWeatherCityHelper.getUserAttentionCityEntity(item)));
        } else {
            int currentAttentionCount = QjDBSubDelegateService.getInstance().queryAttentionCityCounts();//查询当前关注城市集合大小
            // The limit is 9 followed cities, so with 8 the insert goes ahead and with 9 it is
            // refused; a refusal returns before the activity is finished.
            if (currentAttentionCount >= 9) {
                ToastUtils.showCenter(mApplication.getResources().getString(R.string.xt_add_city_max_hint_prefix) + 9 + mApplication.getResources().getString(R.string.xt_add_city_max_hint_suffix));
                return;
            } else {
                AttentionCityEntity attentionCityEntity = QjWeatherCityHelper.getUserAttentionCityEntity(item);
                // The city is written to the database before the watch notice and the add event,
                // so listeners can find the row.
                QjDBSubDelegateService.getInstance().insertCity(attentionCityEntity);
                //!通知给手表
                QjEdSubDelegateService.getInstance().notificationHWWatch();
                EventBus.getDefault().post(new QjAddAttentionDistrictEvent(attentionCityEntity));
            }
        }
        // The add-city screen closes after a switch or a successful add, but stays open when the
        // limit is hit.
        if (null != addCityActivity) {
            addCityActivity.finish();
        }
    }
}
