/*
 * Requests a page of hot-information items through a Retrofit service created from the shared
 * network holder, converts a successful payload into the common news item list and passes it to
 * the view inherited from the base news presenter. The call runs on the RxJava IO scheduler and
 * every view callback happens on the Android main thread, and the view reference is checked each
 * time because it may be gone when the response arrives.
 */
package com.module.weathernews.mvp.presenter;

import android.annotation.SuppressLint;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

import unnamed.HotInfoApi;
import unnamed.HotInfoConverter;
import unnamed.Logger;
import unnamed.NetworkHolder;
import unnamed.NewsModelContract;
import unnamed.NewsView;
import unnamed.StringDecoder;

public class QjCommonNewsPresenter extends QjNewsPresenter {
    public QjCommonNewsPresenter(NewsModelContract model, NewsView rootView) {
        super(model, rootView);
    }

    @SuppressLint("CheckResult")
    public void requestHotInfoData(String city,
                                   @NonNull String region,
                                   int pageNo,
                                   @NonNull int pageSize,
                                   @NonNull int dataType,
                                   String newsIds) {
        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The category sent to the server depends only on the page size: a size of exactly 1 sends
        // 2, and any other size sends 1, so pageSize 10 gives 1.
        int infoCategory = 2;
        if (pageSize != 1) {
            infoCategory = 1;
        }
        NetworkHolder.getInstance().getRetrofit().create(HotInfoApi.class)
                .getHotInfo(city, region, pageNo, pageSize, dataType,
                        newsIds, infoCategory)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> baseResponse) {
                        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // A response that is not successful ends here without calling the view, so
                        // unlike the error path it neither clears the list nor cancels loading.
                        if (baseResponse.isSuccess()) {
                            List<QjInfoItemBean> dataList =
                                    HotInfoConverter.getInstance().convert(baseResponse.getData());
                            if (mRootView != null) {
                                // The first argument passed to the view is always an empty string
                                // in this presenter.
                                mRootView.getNewsList("", dataList);
                            }
                        }
                    }
                    
                    @Override
                    public void onError(Throwable t) {
                        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            // On failure the view receives a null list, and then loading is
                            // cancelled with false.
                            mRootView.getNewsList("", null);
                            mRootView.cancelLoading(false);
                        }
                    }
                    
                    @Override
                    public void onComplete() {
                        Logger.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
        
    }
}
