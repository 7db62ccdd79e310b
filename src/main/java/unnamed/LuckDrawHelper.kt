package unnamed

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.createOverFlyingLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.gnweather.fuqi.R
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.weather.service.QjWeatherServerDelegate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import org.simple.eventbus.EventBus

class LuckDrawHelper {

    private val statusCode: Int
        get() = TODO()
    private val grantedCode: Int
        get() = TODO()

    private val activity: Activity
        get() = TODO()
    private val weatherService: QjWeatherServerDelegate? by lazy {
        ServiceRouter.getInstance().getService(QjWeatherServerDelegate::class.java)
    }
    private val userService: QjUserService? by lazy {
        ServiceRouter.getInstance().getService(QjUserService::class.java)
    }


    suspend fun requestGoodsDialogFor(dialog: BaseCenterDialogLife?, list: List<QjCommodityBean?>?, adId: String? = null,
                                             entry: String? = null): QjGoodsDialogResult? {
        return TODO()
    }

    private suspend fun requestGoodsDialogAltFor(dialog: BaseCenterDialogLife?, list: List<QjCommodityBean?>?, adId: String? = null,
                                                 entry: String? = null): QjGoodsDialogResult? {
        return TODO()
    }

    /**
     * 广告挽留弹窗
     */
    private suspend fun showRetainDialog(list: List<QjCommodityBean?>?, lastShowPosition: Int, adId: String? = null,
                                         entry: String? = null) {
        TODO()
    }

    private fun describeCommodities(list: List<QjCommodityBean?>): String {
        return TODO()
    }


    /**
     * 入口弹窗广告
     */
    private inner class GuideDialogAdListener(val statKeyRef: Ref.ObjectRef<String>, val dialogCallback: ContinuationRef<Boolean>, val entryRef: Ref.ObjectRef<String>,
                                              val elementRef: Ref.IntRef, val list: List<QjCommodityBean?>?) : AdListener {
        private var dialog: BaseCenterDialogLife? = null


        override fun onAdSuccess(commAdResponseBean: OsAdCommModel<*>?) {
            if (commAdResponseBean == null) return

            val bannerView = commAdResponseBean.adView ?: return
            val dialog = BaseCenterDialogLife(
                activity,
                R.layout.qj_dialog_home_guide
            ).apply {
                this@GuideDialogAdListener.dialog = this
                val rootView = dialogView.also { it ->
                    it.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dialog_bg_90))
                    it.findViewById<android.view.ViewGroup>(R.id.container).addView(bannerView)
                }
                val lottieAnimView = rootView.findViewById<LottieAnimationView>(R.id.lottieBg)
                lottieAnimView.playLottieAnimation(24, m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
            }

            dialog.setTouchOutside(false)
            dialog.setCancel(false)

            dialog.show()
        }

        override fun onAdClose(p0: OsAdCommModel<*>?) {
            if (dialogCallback.isActive) dialogCallback.resume(true)

            if (p0 != null) {
                val level = OsAdManager.getInstance().getAdLevel(p0.adPosition)
                DialogExitAnimator.dismissAnimated(dialog, activity, level)
            } else {
                dialog?.dismiss()
            }
        }

        override fun onAdExposed(p0: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupShow(statKeyRef.element)
        }

        override fun onAdAnimShowNext(commAdResponseBean: OsAdCommModel<*>?) {
            QjShoppingStatisticHelper.goodsEntryPopupClick(statKeyRef.element, entryRef.element + m62.a(byteArrayOf(), byteArrayOf()), "")
            val dialog = this.dialog ?: return
            CoroutineLauncher.launch(AppScope.iScope, DispatcherProvider.main()) {
                val dialogResult = when (elementRef.element) {
                    statusCode -> requestGoodsDialogAltFor(dialog, list)
                    grantedCode -> requestGoodsDialogFor(dialog, list)
                    else -> null
                }
                dialog.dismiss()
                if (dialogResult != null && dialogResult.needShowRetainDialog()) {
                    showRetainDialog(list, dialogResult.lastShowPosition)
                }
                if (dialogCallback.isActive) dialogCallback.resume(true)
            }
        }

        override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
            if (dialogCallback.isActive) dialogCallback.resume(false)
        }

        override fun onAdClicked(p0: OsAdCommModel<*>?) {
        }
    }

    private inner class HomeRetainAdListener(
        private val list: List<QjCommodityBean?>?,
        private val index: Int,
        private val statKey: String,
        private val continuation: ContinuationRef<Boolean>,
    ) :
        AdListener {

        private var dialog: BaseCenterDialogLife? = null
        private var adapter: QjHomeShoppingRetainAdapter? = null
        private var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
        private var layoutManager: OverFlyingLayoutManager? = null
        private var delayMillis = 3000L

        private val messageWhat = 1
        private val timerHandler = AutoScrollHandler(this)

        override fun onAdSuccess(commAdResponseBean: OsAdCommModel<*>?) {
            if (commAdResponseBean == null) return

            val bannerView = commAdResponseBean.adView ?: return
            val dialog = BaseCenterDialogLife(
                activity,
                R.layout.qj_dialog_home_retain
            ).apply {
                this@HomeRetainAdListener.dialog = this
                val rootView = dialogView.also { root ->
                    root.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dialog_bg_90))
                    val scaleAnimator =
                        ObjectAnimator.ofFloat(root.findViewById<View>(R.id.ivBg), m62.a(byteArrayOf(), byteArrayOf()), 1.0f, 0.3f, 1.0f, 0.3f, 1.0f, 0.3f, 1.0f)
                    scaleAnimator.duration = 1500L * 6
                    scaleAnimator.start()
                    this@HomeRetainAdListener.delayMillis = commAdResponseBean.yywList?.getOrNull(0)?.getIntervalMillis() ?: 3000L
                    root.findViewById<android.view.ViewGroup>(R.id.adContainer).addView(bannerView)
                }
                rootView.startViewAnimation(R.anim.os_dialog_enter_scale_anim)

                val recyclerView = rootView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
                this@HomeRetainAdListener.recyclerView = recyclerView

                val width = ScreenUtils.getScreenWidth(activity)
                layoutManager = recyclerView.createOverFlyingLayoutManager(
                    shrinkAmount = 0.8f,
                    moveSpeed = width / 375 * 6,
                    maxVisibleItemCount = Int.MAX_VALUE,
                )
                    .also { layoutManager ->
                        recyclerView.setOnTouchListener(AutoScrollTouchListener(this@HomeRetainAdListener))
                        timerHandler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                        adapter = QjHomeShoppingRetainAdapter(HomeRetainItemClickListener(statKey)).also { adapter ->
                            recyclerView.adapter = adapter
                            adapter.setNewData(list)
                            layoutManager.setOnPageChangeListener(RetainPageSelectListener(adapter))
                            if (!list.isNullOrEmpty()) {
                                var position = (index + 1) % list.size
                                if (position == 0) position = 1 % list.size
                                recyclerView.scrollToPosition(position)
                                adapter.clickTag(position)
                            }
                        }
                    }
                rootView.findViewById<View>(R.id.vCancel).setOnClickListener(RetainCloseClickListener(this@HomeRetainAdListener, commAdResponseBean, statKey))

                rootView.findViewById<View>(R.id.vConfirm).setOnClickListener(RetainSelectClickListener(this@HomeRetainAdListener, adapter, statKey))
            }

            dialog.setTouchOutside(false)
            dialog.setCancel(false)

            dialog.show()
        }

        override fun onAdExposed(p0: OsAdCommModel<*>?) {
            //挽留弹窗首页上报
            QjShoppingStatisticHelper.goodsDetainPopupShow(statKey)
        }

        override fun onAdClose(p0: OsAdCommModel<*>?) {
            if (adapter != null) {
                dialog?.dismiss()
                if (continuation.isActive) continuation.resume(true)
            } else {
                return
            }
        }

        override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
            dialog?.dismiss()
            if (continuation.isActive) continuation.resume(false)
        }

        override fun onAdClicked(p0: OsAdCommModel<*>?) {
            dialog?.dismiss()
            if (continuation.isActive) continuation.resume(true)
        }

        private fun onGoodsClicked(position: Int) {
            val adapter = this.adapter ?: return
            if (adapter.data.isNullOrEmpty()) return
            if (continuation.isActive) continuation.resume(true)
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
            adapter.data[position].let {
                weatherService?.openWebPage(UrlConfig.getUploadEndpoint() + if (AppConfig.isAltUrlMode()) m62.a(byteArrayOf(), byteArrayOf()) + it.uuid + m62.a(byteArrayOf(), byteArrayOf()) else m62.a(byteArrayOf(), byteArrayOf()) + it.uuid)
            }
        }

        private inner class HomeRetainItemClickListener(private val statKey: String) : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                val position: Int = v.getTag(R.id.position) as Int
                onGoodsClicked(position)
                QjShoppingStatisticHelper.goodsDetainPopupClick(statKey, m62.a(byteArrayOf(), byteArrayOf()), this@HomeRetainAdListener.adapter?.data?.let { describeCommodities(it) })
            }
        }

    }

}
