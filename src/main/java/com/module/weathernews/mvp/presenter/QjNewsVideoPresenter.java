/*
 * Drives the video news screen in two ways. It loads one feed ad through the ad manager and turns
 * its callbacks into view actions, and it fetches a video link whose response carries an encrypted
 * JSON payload. When the ad loads, the view gets an item built from the insert position and the ad
 * view. When the ad closes, the view gets a matching item so it can remove the ad. A video request
 * ends in a callback with the id and either a URL or an empty string.
 */
package com.module.weathernews.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.jess.arms.mvp.BasePresenter;
import com.module.weathernews.bean.QjInfoStreamAd;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AdEventListener;
import unnamed.AdManager2;
import unnamed.ActivityTracker;
import unnamed.CryptoHelper;
import unnamed.StringDecoder;
import unnamed.VideoUrlCallback;
import unnamed.Logger;
import unnamed.VideosModelContract;
import unnamed.VideoNewsView;

public class QjNewsVideoPresenter extends BasePresenter<VideosModelContract, VideoNewsView> {
    /**
     * Passed to the error-handling subscriber in requestVideoUrl and cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    
    public Application mApplication;
    
    public ActivityTracker mAppManager;
    
    public QjNewsVideoPresenter(VideosModelContract model, VideoNewsView rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter no longer holds the handler, the
        // tracker or the application.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mApplication = null;
    }
    
    public void loadHotWeatherFirstAd(Activity mActivity,int insertPosition, String adPosition, String placeForm) {
        OsAdRequestParams requestParams = new OsAdRequestParams();
        // Only the activity and ad position go into the request; insertPosition and placeForm are
        // kept for the callbacks.
        OsAdRequestParams params = requestParams.setActivity(mActivity)
                .setAdPosition(adPosition);
        AdManager2.getInstance().requestAd(params, new AdEventListener() {
            @Override
            public void onAdSuccess(OsAdCommModel iAdResponse) {
                // A null response is ignored, so no ad is inserted.
                if (iAdResponse == null) {
                    return;
                }

                View expressAdView = iAdResponse.getAdView();
                if (mRootView != null) {
                    QjInfoStreamAd qjInfoStreamAd = new QjInfoStreamAd(insertPosition, expressAdView);
                    // Tags the inserted item with the requested ad position.
                    qjInfoStreamAd.setId(adPosition);
                    mRootView.insertHotWeatherFirstAd(qjInfoStreamAd);
                }
            }

            @Override
            public void onAdError(OsAdCommModel iAdResponse, int errorCode, String pAdErrorMessage) {
                // Errors are only logged; the view is not told, so its list stays as it is.
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdExposed(OsAdCommModel iAdResponse) {
                if (iAdResponse == null) {
                    Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel iAdResponse) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClose(OsAdCommModel iAdResponse) {
                Logger.log(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));

                if (iAdResponse == null) {
                    return;
                }

                // On close a new item is built from the same insert position plus placeForm rather
                // than reusing the inserted one; placeForm is used only here.
                QjInfoStreamAd qjInfoStreamAd = new QjInfoStreamAd(insertPosition, StringDecoder.decode(new byte[]{}, new byte[]{}), placeForm);

                if (mRootView != null) {
                    mRootView.closeAd(qjInfoStreamAd);
                }
            }
        });
    }

    /**
     * 获取视频链接
     * @param id id
     * @param callback 回调
     */
    public void requestVideoUrl(String id, VideoUrlCallback callback) {
        // Fetched on the IO scheduler and handled on the main thread.
        mModel.getVideoUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBody t) {
                        try {
                            String videoUrl = "";
                            // Reads the whole body as text; a body can be read only once, so all
                            // parsing works from this string.
                            String responseJson = t.string();
                            JSONObject jsonObject = new JSONObject(responseJson);
                            String flag = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // When the flag does not match, videoUrl stays empty and the callback
                            // still runs.
                            if (flag.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                String encryptedData = jsonObject.optString(StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}
                                ));
                                // The decrypted text must be a JSON array, and only its first
                                // element supplies the URL.
                                String decrypted = new CryptoHelper("").decrypt(encryptedData);
                                JSONArray jsonArray = new JSONArray(decrypted);
                                JSONObject videoInfo = jsonArray.getJSONObject(0);
                                videoUrl = videoInfo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            if (callback != null) {
                                callback.onResult(id, videoUrl);
                            }
                        } catch (Exception e) {
                            // Any parse or decryption failure, including an empty array with no
                            // element at index 0, is caught and reported as an empty URL.
                            e.printStackTrace();
                            if (callback != null) {
                                callback.onResult(id, "");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Network errors also report an empty URL, so the caller is answered on
                        // failure as well as on success.
                        if (callback != null) {
                            callback.onResult(id, "");
                        }
                    }
                });
    }
}
