package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.service.user.bean.QjCommodityBean

/** Fills a goods dialog's adapter with [n] goods not shown yet (LuckDrawHelper.populateCommodityAdapter). */
fun populateAdapterFor(
    helper: LuckDrawHelper, list: List<QjCommodityBean>, adapter: BaseQuickAdapter<QjCommodityBean, BaseViewHolder>?,
    eventName: String, n: Int
) = helper.populateCommodityAdapter(list, adapter, eventName, n)
