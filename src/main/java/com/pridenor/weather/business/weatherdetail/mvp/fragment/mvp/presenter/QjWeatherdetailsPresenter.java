/*
 * Presenter for the weather detail screen, working through the model (mModel) and view (mRootView)
 * passed to the constructor and held by BasePresenter. It does two independent jobs. First, it
 * requests a floating push ad and shows the returned ad view in a SwipeHintView, hiding that hint
 * when the ad fails or closes. Second, it loads the 24-hour forecast for a city and passes the
 * list, or null on failure, to show24HourData. onDestroy drops the public references once the
 * presenter is finished.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.main.bean.QjHours72Bean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.WeatherDetailsContract;
import unnamed.ActivityTracker;
import unnamed.WeatherDetailsView;
import unnamed.AdManager5;
import unnamed.AdListenerDefaults;
import unnamed.AdListener;
import unnamed.AppManager;
import unnamed.StringDecoder;
import unnamed.NumberUtils;
import unnamed.LogUtils2;
import unnamed.SwipeHintView;
import unnamed.ProgressTransformers;

public class QjWeatherdetailsPresenter extends BasePresenter<WeatherDetailsContract, WeatherDetailsView> {

    /**
     * Public and filled in from outside this class; requestOneDay24HourData passes it to
     * ErrorHandleSubscriber, so it has to be set before that call.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityTracker mAppManager;
    public AppManager mImageLoader;
    public Application mApplication;

    public QjWeatherdetailsPresenter(WeatherDetailsContract model, WeatherDetailsView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then the references are cleared so the destroyed
        // presenter no longer holds the application or the handlers.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }


    /**
     * Only the activity and an ad position go into the request; the callbacks below decide whether
     * the hint view shows anything.
     */
    public void requestFloatPushAd(final Activity mActivity, final SwipeHintView swipeHintView, final FrameLayout float_root_fl) {
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams().setActivity(mActivity).setAdPosition(StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        AdManager5.getInstance().requestAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel adInfo) {
                // The ad is shown only when float_root_fl and the returned model are both non-null
                // and the model has a view; swipeHintView itself is not checked on this path.
                if (float_root_fl != null && adInfo != null) {
                    View adView = adInfo.getAdView();
                    if (adView != null) {
                        swipeHintView.show(adView);
                        LogUtils2.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel adInfo, int code, String msg) {
                // Hiding on error or close keeps an empty or finished hint from staying on screen.
                if (swipeHintView != null) {
                    swipeHintView.hide();
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adInfo) {
                if (swipeHintView != null) {
                    swipeHintView.hide();
                }
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adInfo) {
                // The animation, next, video, image and start-activity callbacks go to
                // AdListenerDefaults; click and exposure do nothing.
                AdListenerDefaults.handleAnimShowNext(this, adInfo);
            }

            @Override
            public void onAdClicked(OsAdCommModel adInfo) {

            }

            @Override
            public void onAdExposed(OsAdCommModel adInfo) {

            }

            @Override
            public void onAdNext(OsAdCommModel adInfo) {
                AdListenerDefaults.handleNext(this, adInfo);
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adInfo) {
                AdListenerDefaults.handleVideoComplete(this, adInfo);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adInfo) {
                AdListenerDefaults.handleImageLoadEnd(this, adInfo);
            }

            @Override
            public void onStartActivity(OsAdCommModel adInfo, String packageName, String deepLink, String pendingUrl) {
                AdListenerDefaults.handleStartActivity(this, adInfo, packageName, deepLink, pendingUrl);
            }
        });
    }

    /**
     * 请求24小时详情数据
     */
    public void requestOneDay24HourData(final String cityCode, final String timesTamp, final boolean isCityChange) {
        LogUtils2.debug(TAG, TAG + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + cityCode);
        Date date = new Date();
        date.setTime(NumberUtils.convertToLong(timesTamp));
        // The request runs on the io scheduler and its results come back on the main thread, so
        // onNext and onError can touch views directly; bindLoading ties a loading state on
        // mRootView to the request.
        mModel.requestOneDay24HourData(cityCode, timesTamp)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(ProgressTransformers.bindLoading(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<QjHours72Bean.HoursEntity>>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to mErrorHandler first; the view then
                        // gets null so it can show its empty state.
                        super.onError(t);
                        LogUtils2.debug(TAG, TAG + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + t.getMessage());
                        mRootView.show24HourData(null);
                    }

                    @Override
                    public void onNext(BaseResponse<List<QjHours72Bean.HoursEntity>> mHoursList) {
                        // There are three outcomes. A failed response sends null to the view. A
                        // successful response with a null or empty list is only logged, and the
                        // view is not called. Otherwise the list goes to the view, so a success
                        // with 24 entries calls show24HourData with those 24.
                        if (mHoursList.isSuccess()) {
                            List<QjHours72Bean.HoursEntity> data = mHoursList.getData();
                            if (data == null || data.isEmpty()) {
                                LogUtils2.debug(TAG, TAG + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                            } else {
                                LogUtils2.debug(TAG, TAG + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + data.size());
                                mRootView.show24HourData(data);
                            }
                        } else {
                            mRootView.show24HourData(null);
                        }
                    }
                });

    }

}
