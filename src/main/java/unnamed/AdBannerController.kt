/*
 * Loads a banner ad into a bound container, but by default only while the container is on screen.
 * bindContainer must run first: it stores the container and installs a listener whose attach and
 * detach callbacks add or remove a lifecycle observer. Every load goes through requestAd, which
 * throttles, checks visibility and hands the result to the ad service. A load skipped for
 * visibility or detachment sets needsRequest, which onItemAdEvent later turns into a new request.
 * A resume while attached also reloads, using the stored adPosition and context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.widget.AdRelativeLayoutContainer

/**
 * 广告请求：默认先请求，当滑动界面显示广告时才请求
 */
class AdBannerController {

    /**
     * Set only together with context in requestAd, so a non-null value here means context is
     * already initialised.
     */
    private var adPosition: String? = null
    private var isResumed = false

    /**
     * 上一次请求时间
     */
    private var lastRequestTime = 0L
    private lateinit var context: Context
    private lateinit var adContainer: AdRelativeLayoutContainer
    /**
     * Starts true, so a load made before any attach callback is not blocked. It is cleared on
     * detach and set again on attach.
     */
    private var isAttached = true

    /**
     * 是否需要在recyclerView滑动后再请求广告
     */
    private var needsRequest = false

    /**
     * 避免初始化后第一次触发 Resume 而被赋值为false
     */
    private var skipFirstResume = true
    private var lifecycleObserver: LifecycleEventObserver? = null
    private var viewStatusListener: ViewStatusListener? = null

    /**
     * 首次调用时， resume会在attach之前调用
     */
    private fun onLifecycleEvent(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // A newly added observer of an already resumed lifecycle gets ON_RESUME at once.
            // Skipping that first event avoids a second request right after attach.
            if (skipFirstResume) {
                skipFirstResume = false
                return
            } else if (isAttached) {
                adPosition?.let { requestAd(context, it) }
            }
            isResumed = true
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            LogHelper.print(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            isResumed = false
        }
    }


    @JvmOverloads
    fun loadAd(context: Context, adPosition: String, judgeIsVisible: Boolean = true) {
        // An explicit load cancels any pending retry. requestAd sets the flag again if this load
        // is also skipped for visibility.
        needsRequest = false
        requestAd(context, adPosition, judgeIsVisible);
    }


    fun bindContainer(viewGroup: AdRelativeLayoutContainer, b: Lifecycle) {
        adContainer =viewGroup
        // Created once per controller, so the same instance can be removed and re-added on each
        // attach.
        if (lifecycleObserver == null) {
            lifecycleObserver = LifecycleEventObserver { source, event ->
                this.onLifecycleEvent(source, event)
            }
        }
        viewStatusListener = object : ViewStatusListener() {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
            }

            override fun onWindowVisibilityChanged(visibility: Int) {

            }

            // While detached, resumes cause no requests. The pending flag lets the next qualifying
            // item event reload once the view is attached again.
            override fun onDetachFromWindow() {
                isAttached = false
                needsRequest = true
                b.let {
                    lifecycleObserver?.let { lifecycleObserver ->
                        b.removeObserver(lifecycleObserver)
                    }
                }
            }

            override fun onAttachToWindow() {
                isAttached = true
                skipFirstResume = true
                b.let {
                    lifecycleObserver?.let { lifecycleObserver ->
                        b.removeObserver(lifecycleObserver)
                        b.addObserver(lifecycleObserver)
                    }
                }
            }
        }
        viewStatusListener?.let { viewGroup.setViewStatusListener(it) }
    }

    fun onItemAdEvent( adItemEvent: CommItemAdEvent) {
        // Only an event with state 0 triggers the retry, and only if an earlier request was
        // skipped and the view is attached.
        if (adItemEvent.state == 0 && needsRequest && isAttached) {
            needsRequest = false
            Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            adPosition?.let { requestAd(context, it) }
        }
    }

    /**
     *
     * 开始请求广告
     */
    private fun requestAd(
        mContext: Context,
        adPosition: String,
        judgeIsVisible: Boolean = true
    ) {
        this.adPosition = adPosition
        this.context = mContext
        val currentTimeMillis = System.currentTimeMillis()
        // Requests within 1000 ms of the last accepted one are dropped. For example, with an
        // accepted request at 5000, a call at 5800 returns here and one at 6001 proceeds. The
        // stamp is taken before the visibility and service checks, so a request that stops later
        // still uses up the window.
        if (currentTimeMillis - lastRequestTime > 1000) {
            lastRequestTime = currentTimeMillis
        } else {
            Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()))
            return
        }

        val rect = Rect()
        // Computed even when judgeIsVisible is false; it is only consulted when true.
        val globalVisibleRect = adContainer.getGlobalVisibleRect(rect)
        if (judgeIsVisible) {
            //只有view处于可见区域，才会加载广告
            if (!globalVisibleRect) {
                needsRequest = true
                return
            }
        }

        Log.i(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + adContainer.visibility)
        Log.w(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + adPosition)
        val param = OsAdRequestParams()
            .setActivity(mContext as Activity?)
            .setAdPosition(adPosition)

        val osAdLibService = ServiceLocator.getInstance().get(
            OsAdLibService::class.java
        ) ?: return
        osAdLibService.loadAd(param, object : AdListener {
            override fun onAdSuccess(ad: OsAdCommModel<*>?) {
                if (ad != null && ad.adView != null) {
                    this@AdBannerController.fitContainerLayout(adContainer)
                    // Any earlier ad view is removed so that the container holds only the newest
                    // ad.
                    adContainer.removeAllViews()
                    adContainer.visibility = View.VISIBLE
                    val viewObject = ad.adView
                    adContainer.addView(
                        viewObject as View?,
                    )
                }
            }

            override fun onAdError(ad: OsAdCommModel<*>?, errorCode: Int, message: String?) {
                //加载出错，则关闭广告页
                adContainer.visibility = View.GONE
            }

            override fun onAdClicked(ad: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(ad: OsAdCommModel<*>?) {
            }

            override fun onAdClose(ad: OsAdCommModel<*>?) {
                adContainer.visibility = View.GONE
            }
        })

    }

    /**
     * 广告可见时，宽度撑满parent，高度自适应
     */
    fun fitContainerLayout(viewGroup: ViewGroup) {
        // A container with no layout params cannot be resized, so this throws instead of
        // returning.
        val linearParam = viewGroup.layoutParams ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        linearParam.width = ViewGroup.LayoutParams.MATCH_PARENT;
        linearParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewGroup.layoutParams = linearParam;
    }

}
