package unnamed

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.BaseCenterDialogLife
import com.comm.widget.dialog.FullInteractionDialogLife
import com.component.statistic.helper.QjLuckDrawStatisticHelper
import com.module.shopping.helper.pojo.QjGoodsDialogResult
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjRightsBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 抽奖流程辅助类
 * 包含：商品加载、适配器绑定、广告弹窗、抽奖流程等
 */
class LuckDrawHelper(
    val activity: FragmentActivity,
    val callback: AdPopupCallback
) {

    private val userServiceLazy by lazy {
        ServiceManager.instance.getService(QjUserService::class.java)
    }
    private val adConfigLazy by lazy { DomainRouter.getAdConfigService() }
    private val weatherServiceLazy = lazy { ServiceManager.instance.weatherServerDelegate }
    var statusCode = 0
        private set

    val userService: QjUserService? get() = userServiceLazy
    val adConfigService: OsAdConfigService? get() = adConfigLazy
    val weatherService: QjWeatherServerDelegate get() = weatherServiceLazy.value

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
        val loadEntity = OsAdRequestParams()
        loadEntity
            .setActivity(activity)
            .setAdPosition(position)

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
        val decision: String
        val element: String
        if (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == false &&
            rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == false &&
            adConfigService?.getFlag(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0
        ) {
            type = statusCode
            decision = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            element = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else if (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true || rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true ||
            (rights.firstOrNull { it.rightType == StringDecoder.decode(byteArrayOf(), byteArrayOf()) }?.status == true && adConfigService?.getFlag(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == 0)
        ) {
            type = grantedCode
            decision = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            element = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            decision = ""
            element = ""
        }

        val adKey = if (type == statusCode) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // 商品列表请求
        CommodityNetwork.fetchCommodities({ list ->
            if (list.isNullOrEmpty()) {
                // 商品列表为空，直接走完成流程
                if (continuation.isActive) {
                    continuation.resume(false)
                }
                return@fetchCommodities
            }
            // 有商品，请求广告
            val loadEntity = OsAdRequestParams().apply {
                setActivity(activity)
                setAdPosition(position)
            }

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

    private fun populateCommodityAdapter(
        pojos: List<QjCommodityBean>,
        adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
        elementContent: String,
        listSize: Int
    ) {
        if (adapter == null) return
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
        val displayed = loadSavedUuids()
        val result = ArrayList<QjCommodityBean>()

        fun collectUnshown() {
            for (item in pojos) {
                if (item.uuid !in displayed && result.none { it.uuid == item.uuid }) {
                    result.add(item)
                    displayed.add(item.uuid)
                    persistUuids(displayed)  // 每个商品获取后立即保存uuid
                    if (result.size >= listSize) break
                }
            }
        }

        collectUnshown()

        // 未展示的不够，清空重来
        if (result.size < listSize) {
            displayed.clear()
            persistUuids(displayed)  // 清空后也保存
            collectUnshown()
        }

        return result
    }

    /** 已保存的 uuid 列表从 SP 读取 */
    fun loadSavedUuids(): MutableList<String> {
        val raw = PreferenceManager.prefs.getStore()
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        return (raw ?: "").split(*arrayOf<String>()).toMutableList()
    }

    /** 将 uuid 列表保存到 SP */
    private fun persistUuids(uuids: List<String>) {
        PreferenceManager.prefs.getStore()
            .putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uuids.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    // ==================== 配置相关 ====================

    /**
     * 获取延迟时间
     */
    private fun getDelayMillis(position: String): Long {
        val adInfo: IAdInfo? = OsAdManager.getInstance().buildAdInfo(position)
        return if (adInfo == null) 0L else (adInfo.delaySeconds!! * 1000).toLong()
    }

    // ==================== 权益相关 ====================

    suspend fun loadRights() = suspendCancellableCoroutine<Any?> { continuation ->
        userService?.let {
            it.requestRights(object : RightsListCallback {
                override fun onRightsLoaded(list: ArrayList<QjRightsBean.RightDTO>) {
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

            OsAdManager.getInstance().requestAd(
                loadEntity, DialogAdListener(dialog, this@LuckDrawHelper, continuation)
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
            loadRights()
            val agpp2 = AppConfig.getAgpp2()
            val isVip = AppConfig.isAogpa() && isShoppingVip(rights)

            when (agpp2) {
                0 -> {
                    // 先等 delay，再走商品逻辑；VIP 不弹中插；商品未展示则再弹中插
                    delay(getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (decideAndShowAd()) {
                        callback.onResult(true)
                        return@launch
                    }
                    if (isVip) {
                        callback.onResult(false)
                        return@launch
                    }
                    callback.onResult(showFullInteractionAd())
                }
                1 -> {
                    // 先等 delay，再弹中插；VIP 不弹中插；中插未展示则再走商品逻辑
                    delay(getDelayMillis(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    if (!isVip) {
                        if (showFullInteractionAd()) {
                            callback.onResult(true)
                            return@launch
                        }
                    }
                    callback.onResult(decideAndShowAd())
                }
                else -> {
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

        OsAdManager.getInstance().requestAd(
            loadEntity,
            GoodsDialogAdListener(
                dialog = dialog,
                helper = this@LuckDrawHelper,
                pojos = pojos,
                elementContent = elementContent,
                continuation = continuation,
                position = position
            )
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

        OsAdManager.getInstance().requestAd(
            loadEntity,
            ShoppingAdPopupListener(
                dialog = dialog,
                helper = this@LuckDrawHelper,
                pojoList = pojos,
                continuation = continuation,
                elementContent = elementContent,
                position = position
            )
        )
    }
}
