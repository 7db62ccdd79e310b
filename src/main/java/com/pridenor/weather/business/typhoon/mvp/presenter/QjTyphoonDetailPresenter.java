/*
 * Loads two kinds of data for the typhoon detail screen and pushes them to the view.
 * requestFlipperNews calls TyphoonService directly, converts each news bean into an
 * UpgradeResponse item and hands the batch to showFlipperNews. requestTyphoonInfos goes through
 * the model with the user info map, then decrypts and parses the payload into storms for
 * getTyphoonInfo. onDestroy clears the public fields, so no request should start after it.
 */
package com.pridenor.weather.business.typhoon.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.typhoon.mvp.entity.QjAskNewsBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityTracker;
import unnamed.AppManager;
import unnamed.CipherHelper;
import unnamed.ConfigHolder;
import unnamed.ITyphoonDetailModel;
import unnamed.ITyphoonDetailView;
import unnamed.RetrofitManager;
import unnamed.RxLifecycleUtils;
import unnamed.RxTransformers;
import unnamed.StringDecoder;
import unnamed.TyphoonService;
import unnamed.UpgradeResponse;
import unnamed.WeatherParser;

public class QjTyphoonDetailPresenter extends BasePresenter<ITyphoonDetailModel, ITyphoonDetailView> {
    public ActivityTracker mAppManager;
    public Application mApplication;
    public RxErrorHandler mErrorHandler;
    public AppManager mImageLoader;

    public QjTyphoonDetailPresenter(ITyphoonDetailModel model, ITyphoonDetailView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void requestFlipperNews(int positionId, int pageSize) {
        // Bypasses mModel and the lifecycle binding used by requestTyphoonInfos; thread switching
        // comes from RxTransformers.applySchedulers, and positionId and pageSize pass through
        // unchanged.
        RetrofitManager.getInstance().getRetrofit().create(TyphoonService.class).requestNewsList(
                "",1,positionId,pageSize)
                .compose(RxTransformers.applySchedulers()).subscribeWith(new ResourceSubscriber<BaseResponse<List<QjAskNewsBean>>>() {
            @Override
            public void onNext(BaseResponse<List<QjAskNewsBean>> listBaseResponse) {
                Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                UpgradeResponse response = new UpgradeResponse();
                List<QjAskNewsBean> list = listBaseResponse.getData();
                List<UpgradeResponse.UpgradeItem> listNews = new ArrayList<UpgradeResponse.UpgradeItem>();
                // An empty list returns before code is set or the view is called, so the view gets
                // no update.
                if (list.isEmpty()) {
                    return;
                }
                // The code value is set only when at least one item will follow.
                response.code = 3;
                for (QjAskNewsBean newsBean : list) {
                    UpgradeResponse.UpgradeItem newsBeanNew = new UpgradeResponse.UpgradeItem();
                    // An empty title or url leaves the matching item field at its default instead
                    // of copying an empty string.
                    if (!TextUtils.isEmpty(newsBean.getTitle())) {
                        newsBeanNew.url = newsBean.getTitle();
                    }
                    if (!TextUtils.isEmpty(newsBean.getUrl())) {
                        newsBeanNew.md5 = newsBean.getUrl();
                    }
                    // The remaining fields are copied without checks under different names:
                    // channel to type, read count to endTime, share count to size, zan count to
                    // beginTime and id to title, alongside title to url and url to md5 above.
                    newsBeanNew.type = newsBean.getChannel();
                    newsBeanNew.endTime = newsBean.getReadNum();
                    newsBeanNew.size = newsBean.getShareNum();
                    newsBeanNew.beginTime = newsBean.getZanNum();
                    newsBeanNew.title = newsBean.getId();
                    listNews.add(newsBeanNew);
                }
                response.items = listNews;

                // Delivery is skipped when mRootView is null.
                if (mRootView != null) {
                    mRootView.showFlipperNews(response);
                }

            }

            @Override
            public void onError(Throwable t) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 请求台风信息
     */
    public void requestTyphoonInfos() {
        Map<String, String> params = ConfigHolder.Companion.getInstance().getUserInfo();
        // The request runs on an IO thread and delivers on the main thread, bound to the view's
        // lifecycle. mErrorHandler is read when subscribing, so it must already be set, and
        // failures go to it instead of to onNext.
        mModel.requestTyphoonInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjTyphoonEntityNew>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjTyphoonEntityNew> listBaseResponse) {

                        // Unsuccessful responses are ignored, and the view is not updated.
                        if (listBaseResponse.isSuccess()) {
                            QjTyphoonEntityNew fixedBean = listBaseResponse.getData();
                            // 先解密再解析成台风列表
                            String resultJson = CipherHelper.decrypt(fixedBean.typhoon_v3);
                            ArrayList<QjTyphoonSingleNew> list = WeatherParser.parseTyphoonList(resultJson);
                            mRootView.getTyphoonInfo(list);
                        }
                    }

                });

    }

}
