/*
 * Drives the weather-graphic screen: each request method calls the WeatherApi model on an IO
 * thread, handles the result on the main thread and pushes the parsed data to the
 * WeatherGraphicView. The graphic request decodes two encoded strings with StringCodec and parses
 * them with Gson into minutely shower images and a graphic bean, while the rain request passes the
 * minutes rain info straight through. Failure paths hand the view null so it can show an empty
 * state. Both requests need mErrorHandler and the view to be set and do nothing otherwise;
 * onDestroy clears these fields, so calls after it return early.
 */
package com.module.meteorogram.mvp.presenter

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.text.TextUtils

import com.comm.common_res.entity.MinutelyShowerImages
import com.comm.common_res.entity.TsGraphicBean
import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BasePresenter
import com.module.meteorogram.mvp.entity.QjGraphicEntity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.ActivityTracker
import unnamed.ConfigHolder
import unnamed.ImageLoader
import unnamed.LogUtils
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.WeatherApi
import unnamed.WeatherGraphicView

class QjWeatherGraphicPresenter(
    model: WeatherApi?,
    rootView: WeatherGraphicView?
) : BasePresenter<WeatherApi?, WeatherGraphicView?>(model, rootView) {
    @kotlin.jvm.JvmField
    var mApplication: Application? = null

    @kotlin.jvm.JvmField
    var mImageLoader: ImageLoader? = null

    @kotlin.jvm.JvmField
    var mAppManager: ActivityTracker? = null

    /**
     * Required by both request methods, which build their ErrorHandleSubscriber from it and return
     * early while it is null.
     */
    @kotlin.jvm.JvmField
    var mErrorHandler: RxErrorHandler? = null

    override fun onDestroy() {
        super.onDestroy()
        mErrorHandler = null
        mAppManager = null
        mImageLoader = null
        mApplication = null
    }

    /**
     * While the view is present, every outcome ends with both view setters being called, with null
     * standing for missing or unparsable data.
     */
    fun requestGraphicShowerImages() {
        if (null == mErrorHandler) return
        if (null == mRootView) return
        if (null != mModel) {
            // Shared request parameters come from the ConfigHolder singleton and go to the model
            // unchanged, together with the decoded key.
            val params = ConfigHolder.getInstance().getRequestParams()
            val key = StringDecoder.decode(ByteArray(0), ByteArray(0))
            mModel!!.requestGraphicShowerImages(key, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ErrorHandleSubscriber<BaseResponse<QjGraphicEntity>>(mErrorHandler!!) {
                    // Transport errors clear both the minutely images and the graphic on the view.
                    override fun onError(t: Throwable) {
                        LogUtils.logger.error(
                            StringDecoder.decode(ByteArray(0), ByteArray(0)),
                            StringDecoder.decode(ByteArray(0), ByteArray(0)) + t.message
                        )
                        // The view is checked again in each callback because the field is nullable
                        // and is read only when the response arrives.
                        if (null != mRootView) {
                            mRootView!!.setMinutelyShowerImagesData(null)
                            mRootView!!.setGraphicData(null)
                        }
                    }

                    override fun onNext(baseResult: BaseResponse<QjGraphicEntity>) {
                        if (baseResult.isSuccess) {
                            // The two payloads are parsed in separate try blocks, so a bad
                            // minutes_img still lets weather_map be shown, and the reverse.
                            try {
                                val strData = StringCodec.decode(baseResult.data.minutes_img)
                                // A null decode result skips Gson and sends null to the view; a
                                // malformed JSON string makes Gson throw and lands in the catch
                                // below.
                                val minutelyShowerImages = strData?.let {
                                    Gson().fromJson(
                                        it,
                                        MinutelyShowerImages::class.java
                                    )
                                }
                                if (null != mRootView) {
                                    mRootView!!.setMinutelyShowerImagesData(minutelyShowerImages)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogUtils.logger.error(
                                    StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                                )
                                if (null != mRootView) {
                                    mRootView!!.setMinutelyShowerImagesData(null)
                                }
                            }
                            try {
                                // The same decode-then-parse steps apply to the graphic payload,
                                // mapped to TsGraphicBean.
                                val strData = StringCodec.decode(baseResult.data.weather_map)
                                val tsGraphicBean = strData?.let {
                                    Gson().fromJson(
                                        it, TsGraphicBean::class.java)
                                }
                                if (null != mRootView) {
                                    mRootView!!.setGraphicData(tsGraphicBean)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                LogUtils.logger.error(
                                    StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                    StringDecoder.decode(ByteArray(0), ByteArray(0))
                                )
                                if (null != mRootView) {
                                    mRootView!!.setGraphicData(null)
                                }
                            }
                        } else {
                            // A response flagged unsuccessful is logged and treated like an error:
                            // both view values are cleared.
                            LogUtils.logger.error(
                                StringDecoder.decode(ByteArray(0), ByteArray(0)),
                                StringDecoder.decode(ByteArray(0), ByteArray(0))
                            )
                            if (null != mRootView) {
                                mRootView!!.setMinutelyShowerImagesData(null)
                                mRootView!!.setGraphicData(null)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Fetches minute-level rain info for a location and hands it to setMinWaterData along with a
     * flag.
     */
    fun requestWaterForM(
        areaCode: String?,
        longitude: String?,
        latitude: String?,
        isGps: Int
    ) {
        if (null == mErrorHandler) return
        if (null == mRootView) return
        if (null != mModel) {
            mModel!!.requestWaterForM(areaCode, longitude, latitude, isGps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object :
                    ErrorHandleSubscriber<BaseResponse<WeatherBean>>(mErrorHandler!!) {
                    // Any error reports no data and a false flag.
                    override fun onError(t: Throwable) {
                        LogUtils.logger.error(
                            StringDecoder.decode(ByteArray(0), ByteArray(0)),
                            StringDecoder.decode(ByteArray(0), ByteArray(0)) + t.message
                        )
                        if (null != mRootView) {
                            mRootView!!.setMinWaterData(null, false)
                        }
                    }

                    override fun onNext(baseResult: BaseResponse<WeatherBean>) {
                        // Every non-success path, including a null body or an exception while
                        // reading it, calls setMinWaterData(null, false).
                        try {
                            if (baseResult.isSuccess) {
                                val data = baseResult.data
                                if (null != data) {
                                    val livefall = data.minutesRainInfo
                                    if (null != mRootView) {
                                        // The flag is true only when areaCode is non-empty: null
                                        // or "" gives false, any non-empty code gives true;
                                        // minutesRainInfo is passed as is, even if it is null.
                                        mRootView!!.setMinWaterData(livefall, !TextUtils.isEmpty(areaCode))
                                    }
                                } else {
                                    if (null != mRootView) {
                                        mRootView!!.setMinWaterData(null, false)
                                    }
                                }
                            } else {
                                if (null != mRootView) {
                                    mRootView!!.setMinWaterData(null, false)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            if (null != mRootView) {
                                mRootView!!.setMinWaterData(null, false)
                            }
                        }
                    }
                })
        }
    }

    companion object {
        /**
         * Reports whether an active network exists and is available, using the system service
         * looked up by the decoded name.
         */
        fun isNetworkConnected(context: Context): Boolean {
            val connectivityService =
                context.getSystemService(StringDecoder.decode(ByteArray(0), ByteArray(0)))
                    ?: throw NullPointerException(StringDecoder.decode(ByteArray(0), ByteArray(0)))

            // The cast sits outside the try, so a service that is not a ConnectivityManager throws
            // ClassCastException to the caller.
            val connectivityManager = connectivityService as ConnectivityManager

            // Any exception while reading the active network info is swallowed and ends in false.
            try {
                val activeNetworkInfo = connectivityManager.activeNetworkInfo
                // True needs both a non-null active network and isAvailable; a present but
                // unavailable network returns false.
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable) return true
            } catch (e: Exception) {
            }

            return false
        }
    }
}
