/*
 * Runs a lucky-draw ad flow: it loads the user's rights, waits a configured delay, then shows
 * either a commodity ad popup or a full-screen interaction ad first and falls back to the other.
 * Each ad request is wrapped in suspendCancellableCoroutine, and the listener classes end that
 * suspension by resuming the continuation with true or false when the ad closes, fails or is
 * clicked. LuckDrawHelper holds the shared state. The rights list is filled by loadRights and
 * later read by the decision and VIP checks, so loadRights must finish first. The listeners call
 * back into the helper for the nested goods and retain dialogs, and a stored uuid list rotates
 * which commodities are shown.
 */
package unnamed

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.createOverFlyingLayoutManager
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.component.statistic.helper.QjShoppingStatisticHelper
import com.gnweather.fuqi.R
import com.module.shopping.adapter.QjHomeShoppingRetainAdapter
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import org.simple.eventbus.EventBus

/**
 * 抽奖流程辅助类
 * 包含：商品加载、适配器绑定、广告弹窗、抽奖流程等
 */
class LuckDrawHelper(
    val activity: FragmentActivity,
    val callback: AdPopupCallback
) {

    /**
     * Resolved from the service locator on first access and then reused; userService exposes it as
     * a nullable value.
     */
    private val userServiceLazy by lazy {
        ServiceLocator.getInstance().getService<QjUserService>(QjUserService::class.java)
    }
    private val adConfigLazy by lazy { OsAdManager.getInstance().configService }
    /**
     * Kept as a Lazy object rather than a delegate, so the weatherService getter reads .value and
     * resolves it on first use.
     */
    private val weatherServiceLazy = lazy { ServiceLocator.getInstance().getService<QjWeatherServerDelegate>(QjWeatherServerDelegate::class.java) }
    /**
     * Only this class can assign it, and nothing here does, so it stays 0; it is the type code for
     * the first branch of decideAndShowAd, while grantedCode is 1.
     */
    var statusCode = 0
        private set

    val userService: QjUserService? get() = userServiceLazy
    val adConfigService: OsAdConfigService? get() = adConfigLazy
    val weatherService: QjWeatherServerDelegate get() = weatherServiceLazy.value

    /**
     * Replaced wholesale by loadRights and read by decideAndShowAd and the VIP check in
     * launchRewardFlow; it is empty until loadRights has finished.
     */
    val rights = ArrayList<QjRightsBean.RightDTO>()
    val grantedCode = 1

    // ==================== 商品加载 ====================

    /**
     * 协程版本的商品广告加载
     * @param datas 商品列表
     * @param lastShowPosition 上次展示位置
     * @param position 广告位
     * @param elementContent 统计内容
     */
    suspend fun showCommodityAd(
        datas: List<QjCommodityBean>,
        lastShowPosition: Int = -1,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { continuation ->
        val mutableList = datas.toMutableList()
        // The request carries only the activity and ad position; the commodity data travels in the
        // listener instead.
        val loadEntity = OsAdRequestParams()
        loadEntity
            .setActivity(activity)
            .setAdPosition(position)

        // The coroutine resumes only through HomeRetainAdListener: with true on close (once the
        // dialog was built), on ad click or on a goods click, and with false on error.
        OsAdManager.getInstance().requestAd(
            loadEntity,
            HomeRetainAdListener(
                helper = this@LuckDrawHelper,
                datas = mutableList,
                lastShowPosition = lastShowPosition,
                elementContent = elementContent,
                continuation = continuation
            )
        )
    }

    /**
     * 决策并显示广告
     * @param position 广告位
     */
    suspend fun decideAndShowAd(
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): Boolean = suspendCancellableCoroutine { continuation ->
        // 决策逻辑
        var type = -1
        // Both vals are assigned exactly once in each branch below, which the compiler checks.
        val decision: String
        val element: String
        // firstOrNull yields null when a right is missing, and null is not false, so a missing
        // right skips this branch; it is taken only when both rights exist with status false and
        // the ad state is 0.
        if (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == false &&
            rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == false &&
            adConfigService?.getAdState(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0
        ) {
            // Type 0 (statusCode) later makes GuideDialogAdListener open the alternate goods
            // dialog.
            type = statusCode
            decision = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            element = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true || rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true ||
            (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true && adConfigService?.getAdState(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0)
        ) {
            // Type 1 (grantedCode) later selects the regular goods dialog.
            type = grantedCode
            decision = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            element = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // Here type stays -1, so clicking through the guide ad opens no goods dialog, and the
            // statistics get empty keys.
            decision = ""
            element = ""
        }

        // Only type 0 selects the first key; types 1 and -1 both use the second.
        val adKey = if (type == statusCode) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 商品列表请求
        CommodityNetwork.fetchCommodities({ list ->
            if (list.isNullOrEmpty()) {
                // 商品列表为空，直接走完成流程
                if (continuation.isActive) {
                    // With no commodities, no ad is requested and the caller sees false; isActive
                    // guards against resuming a cancelled continuation.
                    continuation.resume(false)
                }
                // Returns from the lambda only, not from decideAndShowAd.
                return@fetchCommodities
            }
            // 有商品，请求广告
            val loadEntity = OsAdRequestParams().apply {
                setActivity(activity)
                setAdPosition(position)
            }

            // The listener takes over the continuation and resumes it later from its ad callbacks.
            val adListener = GuideDialogAdListener(
                helper = this@LuckDrawHelper,
                element = element,
                continuation = continuation,
                decision = decision,
                type = type,
                list = list
            )

            OsAdManager.getInstance().requestAd(loadEntity, adListener)
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), adKey)
    }

    // ==================== 适配器绑定 ====================

    fun populateCommodityAdapter(
        pojos: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String,
        listSize: Int
    ) {
        // A null adapter leaves everything untouched, including the stored uuid list.
        if (adapter == null) return
        // Picking also records the chosen uuids as shown, so repeated calls rotate through the
        // list.
        adapter.setNewData(pickUnshownCommodities(pojos, listSize))
        QjLuckDrawStatisticHelper.choujiangEntryShow(
            elementContent,
            adapter.data.joinCommodityNames()
        )
    }

    /** 将商品名称拼接为统计用字符串 */
    private fun List<QjCommodityBean>.joinCommodityNames(): String =
        map { it.commodityName }.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    /**
     * 每次调用返回指定数量的未展示商品，优先筛选未展示，都展示过了就再来一轮
     */
    fun pickUnshownCommodities( pojos: List<QjCommodityBean>, listSize: Int ): ArrayList<QjCommodityBean> {
        // The result is a mutable copy that is updated in place and saved back as items are
        // picked.
        val displayed = loadSavedUuids()
        val result = ArrayList<QjCommodityBean>()

        // Picks items in list order that are neither already shown nor already in the result,
        // which keeps duplicates out on the second pass.
        fun collectUnshown() {
            for (item in pojos) {
                if (item.uuid !in displayed && result.none { it.uuid == item.uuid }) {
                    result.add(item)
                    displayed.add(item.uuid)
                    // Saved after every pick rather than once at the end.
                    persistUuids(displayed)  // 每个商品获取后立即保存uuid
                    // The size check runs after an add, so a pass stops as soon as listSize items
                    // are gathered.
                    if (result.size >= listSize) break
                }
            }
        }

        collectUnshown()

        // 未展示的不够，清空重来
        if (result.size < listSize) {
            displayed.clear()
            persistUuids(displayed)  // 清空后也保存
            // If pojos has fewer distinct uuids than listSize, the second pass still returns fewer
            // than listSize items.
            collectUnshown()
        }

        return result
    }

    /** 已保存的 uuid 列表从 SP 读取 */
    fun loadSavedUuids(): MutableList<String> {
        // A missing stored value is read as empty text; the caller may change the returned list.
        val raw = PreferenceManager.prefs.getStore()
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        return (raw ?: "").split(*arrayOf<String>()).toMutableList()
    }

    /** 将 uuid 列表保存到 SP */
    private fun persistUuids(uuids: List<String>) {
        // Overwrites the whole stored value with the joined list on each call.
        PreferenceManager.prefs.getStore()
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uuids.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    // ==================== 配置相关 ====================

    /**
     * 获取延迟时间
     */
    private fun getDelayMillis(position: String): Long {
        val adInfo: AdConfig? = OsAdManager.getInstance().buildAdInfo(position)
        // Converts configured seconds to milliseconds, e.g. 3 becomes 3000; missing ad config
        // means no wait.
        return if (adInfo == null) 0L else (adInfo.delaySeconds!! * 1000).toLong()
    }

    // ==================== 权益相关 ====================

    suspend fun loadRights() = suspendCancellableCoroutine<Any?> { continuation ->
        userService?.let {
            // The coroutine resumes only when the rights callback fires.
            it.requestRights(object : RightsListCallback {
                override fun onRightsLoaded(list: ArrayList<QjRightsBean.RightDTO>) {
                    // Clears before adding, so each load replaces rather than appends.
                    rights.clear()
                    rights.addAll(list)
                    continuation.resume(null)
                }
            })
        }
    }

    // ==================== 抽奖流程相关 ====================

    /**
     * 显示全屏互动广告
     */
    suspend fun showFullInteractionAd(position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): Boolean =
        suspendCancellableCoroutine { continuation ->
            var dialog: FullInteractionDialogLife? = null
            val loadEntity = OsAdRequestParams()
            loadEntity.setActivity(activity).setAdPosition(position)

            // dialog is still null here, so the Ref handed to DialogAdListener starts out empty.
            OsAdManager.getInstance().requestAd(
                loadEntity, DialogAdListener(Ref.ObjectRef<FullInteractionDialogLife>().apply { element = dialog }, this@LuckDrawHelper, continuation)
            )
        }

    /**
     * 启动抽奖流程（根据配置决定先走商品逻辑还是先弹中插）
     */
    fun launchRewardFlow(): CoroutineJob =
        CoroutineLauncher.launch(
            scope = AppScope.instance,
            context = DispatcherProvider.io(),
        ) {
            // Must complete before the checks below, since both isShoppingVip and decideAndShowAd
            // read rights.
            loadRights()
            // This config value picks which ad is tried first; values other than 0 and 1 show
            // nothing.
            val agpp2 = AppConfig.getAgpp2()
            // A user counts as VIP only when the config flag is on and the loaded rights qualify.
            val isVip = AppConfig.isAogpa() && isShoppingVip(rights)

            when (agpp2) {
                0 -> {
                    // 先等 delay，再走商品逻辑；VIP 不弹中插；商品未展示则再弹中插
                    delay(getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    // A shown commodity ad ends the flow, so the interaction ad is never stacked
                    // on top of it.
                    if (decideAndShowAd()) {
                        callback.onResult(true)
                        return@launch
                    }
                    // VIP users get no interaction ad, so the flow reports false here.
                    if (isVip) {
                        callback.onResult(false)
                        return@launch
                    }
                    // Reached only by non-VIP users whose commodity ad was not shown.
                    callback.onResult(showFullInteractionAd())
                }
                1 -> {
                    // 先等 delay，再弹中插；VIP 不弹中插；中插未展示则再走商品逻辑
                    delay(getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    // VIP users skip straight to the commodity ad.
                    if (!isVip) {
                        if (showFullInteractionAd()) {
                            callback.onResult(true)
                            return@launch
                        }
                    }
                    // Reached when the interaction ad was skipped or not shown; its result is the
                    // final one.
                    callback.onResult(decideAndShowAd())
                }
                else -> {
                    // Unknown values make no request and report false.
                    callback.onResult(false)
                }
            }
        }

    // ==================== 商品弹窗广告 ====================

    /**
     * 协程版本的商品弹窗广告请求
     */
    private suspend fun requestGoodsDialog(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): QjGoodsDialogResult = suspendCancellableCoroutine { continuation ->
        val loadEntity = OsAdRequestParams()
        loadEntity
            .setActivity(activity)
            .setAdPosition(position)

        // Suspends until GoodsDialogAdListener resumes with a QjGoodsDialogResult.
        OsAdManager.getInstance().requestAd(
            loadEntity,
            GoodsDialogAdListener(dialog, this@LuckDrawHelper, pojos, elementContent, continuation, position)
        )
    }
    /**
     * 替代版本
     */
    private suspend fun requestGoodsDialogAlt(
        dialog: BaseCenterDialogLife,
        pojos: List<QjCommodityBean>,
        position: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        elementContent: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    ): QjGoodsDialogResult = suspendCancellableCoroutine { continuation ->
        val loadEntity = OsAdRequestParams()
        loadEntity
            .setActivity(activity)
            .setAdPosition(position)

        // Same request as requestGoodsDialog, but resumed by ShoppingAdPopupListener.
        OsAdManager.getInstance().requestAd(
            loadEntity,
            ShoppingAdPopupListener(dialog, this@LuckDrawHelper, pojos, continuation, elementContent, position)
        )
    }

    // ==================== 首页弹窗（入口与挽留） ====================

    suspend fun requestGoodsDialogFor(dialog: BaseCenterDialogLife?, list: List<QjCommodityBean?>?, adId: String? = null,
                                             entry: String? = null): QjGoodsDialogResult? {
        // A null dialog or empty list returns null without requesting an ad; null entries are
        // dropped and null ids fall back to defaults.
        if (dialog == null || list.isNullOrEmpty()) return null
        return requestGoodsDialog(dialog, list.filterNotNull(), adId ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            entry ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Same guards and defaults as requestGoodsDialogFor, but routed to the alternate listener.
     */
    suspend fun requestGoodsDialogAltFor(dialog: BaseCenterDialogLife?, list: List<QjCommodityBean?>?, adId: String? = null,
                                                 entry: String? = null): QjGoodsDialogResult? {
        if (dialog == null || list.isNullOrEmpty()) return null
        return requestGoodsDialogAlt(dialog, list.filterNotNull(), adId ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            entry ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 广告挽留弹窗
     */
    suspend fun showRetainDialog(list: List<QjCommodityBean?>?, lastShowPosition: Int, adId: String? = null,
                                         entry: String? = null) {
        // An empty or null list returns at once, without suspending or showing anything.
        if (list.isNullOrEmpty()) return
        showCommodityAd(list.filterNotNull(), lastShowPosition, adId ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            entry ?: StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Drops null entries before joining names for statistics.
     */
    fun describeCommodities(list: List<QjCommodityBean?>): String {
        return list.filterNotNull().joinCommodityNames()
    }
}

/**
 * 入口弹窗广告
 */
class GuideDialogAdListener(
    private val helper: LuckDrawHelper,
    element: String,
    private val continuation: CancellableContinuation<Boolean>,
    decision: String,
    type: Int,
    val list: List<QjCommodityBean?>?,
) : AdListener {
    /**
     * Read through the helper each time rather than stored.
     */
    private val activity get() = helper.activity
    /**
     * The three refs keep the constructor values: the first two feed statistics, and the type
     * chooses the goods dialog variant.
     */
    val statKeyRef = Ref.ObjectRef<String>().also { it.element = decision }
    val entryRef = Ref.ObjectRef<String>().also { it.element = element }
    val elementRef = Ref.IntRef().also { it.element = type }
    private val dialogCallback get() = continuation
    /**
     * Set in onAdSuccess and used by the close and click-through callbacks to dismiss it.
     */
    private var dialog: BaseCenterDialogLife? = null


    override fun onAdSuccess(commAdResponseBean: OsAdCommModel<*>?) {
        // With no response or no ad view, no dialog is built and the continuation stays suspended
        // until another callback arrives.
        if (commAdResponseBean == null) return

        val bannerView = commAdResponseBean.adView ?: return
        val dialog = BaseCenterDialogLife(
            activity,
            R.layout.qj_dialog_home_guide
        ).apply {
            // Stored first so the close callbacks can reach the dialog even before show returns.
            this@GuideDialogAdListener.dialog = this
            val rootView = dialogView.also { it ->
                it.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dialog_bg_90))
                // The ad view goes into the dialog's container.
                it.findViewById<android.view.ViewGroup>(R.id.container).addView(bannerView)
            }
            val lottieAnimView = rootView.findViewById<LottieAnimationView>(R.id.lottieBg)
            lottieAnimView.playLottieAnimation(24, m62.a(byteArrayOf(), byteArrayOf()), m62.a(byteArrayOf(), byteArrayOf()))
        }

        // Outside touches and cancel are turned off, which leaves closing to the ad callbacks
        // below.
        dialog.setTouchOutside(false)
        dialog.setCancel(false)

        dialog.show()
    }

    override fun onAdClose(p0: OsAdCommModel<*>?) {
        // The caller is released first; the dialog is dismissed afterwards, animated by ad level
        // when the model is available.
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

    /**
     * Runs on the main dispatcher, since dialogs are shown and dismissed from here.
     */
    override fun onAdAnimShowNext(commAdResponseBean: OsAdCommModel<*>?) {
        QjShoppingStatisticHelper.goodsEntryPopupClick(statKeyRef.element, entryRef.element + m62.a(byteArrayOf(), byteArrayOf()), "")
        val dialog = this.dialog ?: return
        CoroutineLauncher.launch(AppScope.iScope, DispatcherProvider.main()) {
            // Type 0 opens the alternate goods dialog, type 1 the regular one, and -1 none.
            val dialogResult = when (elementRef.element) {
                helper.statusCode -> helper.requestGoodsDialogAltFor(dialog, list)
                helper.grantedCode -> helper.requestGoodsDialogFor(dialog, list)
                else -> null
            }
            // The guide dialog stays open until the goods dialog result arrives.
            dialog.dismiss()
            // The retain dialog is shown only when the result asks for it, starting after its
            // lastShowPosition.
            if (dialogResult != null && dialogResult.needShowRetainDialog()) {
                helper.showRetainDialog(list, dialogResult.lastShowPosition)
            }
            // The guard is needed because onAdClose may already have resumed the continuation, and
            // resuming twice would throw.
            if (dialogCallback.isActive) dialogCallback.resume(true)
        }
    }

    override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
        // Only reports failure; any open dialog is left as is.
        if (dialogCallback.isActive) dialogCallback.resume(false)
    }

    override fun onAdClicked(p0: OsAdCommModel<*>?) {
    }
}

/**
 * Shows the retain dialog with an auto-scrolling carousel of commodities beside the ad and resumes
 * its continuation once the user leaves or picks an item.
 */
class HomeRetainAdListener(
    private val helper: LuckDrawHelper,
    datas: List<QjCommodityBean?>?,
    lastShowPosition: Int,
    elementContent: String,
    private val continuation: CancellableContinuation<Boolean>,
) :
    AdListener {
    private val list: List<QjCommodityBean?>? = datas
    /**
     * Position shown last time; the carousel starts on the item after it.
     */
    private val index: Int = lastShowPosition
    private val statKey: String = elementContent
    private val activity get() = helper.activity
    private val weatherService get() = helper.weatherService

    private var dialog: BaseCenterDialogLife? = null
    var adapter: QjHomeShoppingRetainAdapter? = null
    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    var layoutManager: OverFlyingLayoutManager? = null
    /**
     * Interval between auto-scroll steps; it defaults to 3000 ms and is replaced from the ad
     * response before the first step is scheduled.
     */
    var delayMillis = 3000L

    val messageWhat = 1
    /**
     * Given this listener so its scheduled messages can act on it; messageWhat identifies them.
     */
    val timerHandler = AutoScrollHandler(this)

    override fun onAdSuccess(commAdResponseBean: OsAdCommModel<*>?) {
        if (commAdResponseBean == null) return

        val bannerView = commAdResponseBean.adView ?: return
        val dialog = BaseCenterDialogLife(
            activity,
            R.layout.qj_dialog_home_retain
        ).apply {
            // Stored so the close, error and click callbacks can dismiss it.
            this@HomeRetainAdListener.dialog = this
            val rootView = dialogView.also { root ->
                root.setBackgroundColor(ContextCompat.getColor(activity, R.color.color_dialog_bg_90))
                val scaleAnimator =
                    ObjectAnimator.ofFloat(root.findViewById<View>(R.id.ivBg), m62.a(byteArrayOf(), byteArrayOf()), 1.0f, 0.3f, 1.0f, 0.3f, 1.0f, 0.3f, 1.0f)
                scaleAnimator.duration = 1500L * 6
                scaleAnimator.start()
                // Taken from the first entry's interval when present; it must be set before the
                // first scroll message is scheduled below.
                this@HomeRetainAdListener.delayMillis = commAdResponseBean.yywList?.getOrNull(0)?.getIntervalMillis() ?: 3000L
                root.findViewById<android.view.ViewGroup>(R.id.adContainer).addView(bannerView)
            }
            rootView.startViewAnimation(R.anim.os_dialog_enter_scale_anim)

            val recyclerView = rootView.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
            this@HomeRetainAdListener.recyclerView = recyclerView

            val width = ScreenUtils.getScreenWidth(activity)
            // Integer division: a 1080-pixel-wide screen gives 1080/375 = 2, times 6 = 12; widths
            // under 375 give 0.
            layoutManager = recyclerView.createOverFlyingLayoutManager(
                shrinkAmount = 0.8f,
                moveSpeed = width / 375 * 6,
                maxVisibleItemCount = Int.MAX_VALUE,
            )
                .also { layoutManager ->
                    recyclerView.setOnTouchListener(AutoScrollTouchListener(this@HomeRetainAdListener))
                    // Schedules the first auto-scroll step after delayMillis.
                    timerHandler.sendEmptyMessageDelayed(messageWhat, delayMillis)
                    adapter = QjHomeShoppingRetainAdapter(HomeRetainItemClickListener(statKey)).also { adapter ->
                        recyclerView.adapter = adapter
                        // Null commodities are dropped before they reach the adapter.
                        adapter.setNewData(list?.filterNotNull()?.toMutableList())
                        layoutManager.setOnPageChangeListener(RetainPageSelectListener(adapter))
                        if (!list.isNullOrEmpty()) {
                            // Example: with 5 items and index 2 it starts at 3; with index 4 or -1
                            // the result is 0, moved to 1; with one item both give 0.
                            var position = (index + 1) % list.size
                            if (position == 0) position = 1 % list.size
                            recyclerView.scrollToPosition(position)
                            // Marks the starting item as selected in the adapter.
                            adapter.clickTag(position)
                        }
                    }
                }
            rootView.findViewById<View>(R.id.vCancel).setOnClickListener(RetainCloseClickListener(this@HomeRetainAdListener, commAdResponseBean, statKey, helper))

            // adapter was assigned inside the layout-manager block just above, so the non-null
            // assertion holds here.
            rootView.findViewById<View>(R.id.vConfirm).setOnClickListener(RetainSelectClickListener(this@HomeRetainAdListener, adapter!!, statKey, helper))
        }

        dialog.setTouchOutside(false)
        // Closing is left to the cancel and confirm buttons and the ad callbacks.
        dialog.setCancel(false)

        dialog.show()
    }

    override fun onAdExposed(p0: OsAdCommModel<*>?) {
        //挽留弹窗首页上报
        QjShoppingStatisticHelper.goodsDetainPopupShow(statKey)
    }

    override fun onAdClose(p0: OsAdCommModel<*>?) {
        // When no dialog was built, a close neither dismisses anything nor resumes the caller.
        if (adapter != null) {
            dialog?.dismiss()
            if (continuation.isActive) continuation.resume(true)
        } else {
            return
        }
    }

    /**
     * Failure dismisses any dialog and reports false.
     */
    override fun onAdError(p0: OsAdCommModel<*>?, p1: Int, p2: String?) {
        dialog?.dismiss()
        if (continuation.isActive) continuation.resume(false)
    }

    /**
     * An ad click counts as handled: the dialog closes and the caller gets true.
     */
    override fun onAdClicked(p0: OsAdCommModel<*>?) {
        dialog?.dismiss()
        if (continuation.isActive) continuation.resume(true)
    }

    /**
     * Public entry so code outside this class can trigger the same goods click.
     */
    fun clickItem(position: Int) = onGoodsClicked(position)

    private fun onGoodsClicked(position: Int) {
        val adapter = this.adapter ?: return
        // Without loaded data there is nothing to open.
        if (adapter.data.isNullOrEmpty()) return
        // The caller is released before navigating; later calls skip the resume.
        if (continuation.isActive) continuation.resume(true)
        // Switches the main screen to the shopping tab before opening the item page.
        EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.SHOPPING_TAB))
        // position must index into adapter.data.
        adapter.data[position].let {
            // The page address joins the endpoint, fixed parts and the item uuid in one of two
            // layouts, chosen by the config mode.
            weatherService?.openWebPage(EndpointUrls.getUploadEndpoint() + if (AppConfig.isAltUrlMode()) m62.a(byteArrayOf(), byteArrayOf()) + it.uuid + m62.a(byteArrayOf(), byteArrayOf()) else m62.a(byteArrayOf(), byteArrayOf()) + it.uuid)
        }
    }

    private inner class HomeRetainItemClickListener(private val statKey: String) : View.OnClickListener {
        override fun onClick(v: View) {
            Tracker.onClick(v)
            // The clicked item's position is read from the view's R.id.position tag and cast to
            // Int.
            val position: Int = v.getTag(R.id.position) as Int
            onGoodsClicked(position)
            // Reports the click along with the names of every commodity in the adapter.
            QjShoppingStatisticHelper.goodsDetainPopupClick(statKey, m62.a(byteArrayOf(), byteArrayOf()), this@HomeRetainAdListener.adapter?.data?.let { helper.describeCommodities(it) })
        }
    }

}
