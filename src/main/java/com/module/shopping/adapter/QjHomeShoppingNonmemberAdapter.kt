/*
 * Binds commodity items into a non-member row with a member price, a price button, the name, a
 * cover image and a live countdown to the next local midnight. Every bind starts a new
 * CountDownTimer2 whose ticks feed a CountdownTickListener. The map, keyed by the row's root view,
 * keeps one timer per row view by cancelling the previous one when that view is bound again.
 * release cancels every timer in the map, but the entries themselves stay.
 */
package com.module.shopping.adapter

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gnweather.fuqi.R
import com.service.user.bean.QjCommodityBean
import java.util.Date
import unnamed.CenterCrop
import unnamed.CountDownTimer2
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornerTransform
import unnamed.StringDecoder

class QjHomeShoppingNonmemberAdapter(
    var listener: View.OnClickListener? = null
) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_nonmember) {

    /**
     * Keys are recycled row views rather than positions, so the map grows with the number of views
     * created, not with the item count.
     */
    val map = HashMap<View, CountDownTimer2>()

    /**
     * Clears the hour, minute and second of the current local time, then adds 24 hours. For
     * example, at 15:30:12.345 the result is tomorrow at 00:00:00.345, because milliseconds are
     * not reset.
     */
    fun nextDayTime(): Long {
        val mDate = Date()
        //几点
        mDate.hours = 0
        mDate.minutes = 0
        //秒
        mDate.seconds = 0

        val dayTime = mDate.time
        return dayTime + (3600000 * 24)
    }

    fun release() {
        for ((_, value) in map) {
            value.cancel()
        }
    }

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val position = helper.layoutPosition
        val price = helper.getView<TextView>(R.id.tvPrice)
        price.text = if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            NumberFormatUtils.format2String2(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        val btnPrice = helper.getView<TextView>(R.id.btnPrice)
        // Uses the same price text as tvPrice, with a second decoded string appended.
        btnPrice.text = (if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            NumberFormatUtils.format2String2(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val commodityName = helper.getView<TextView>(R.id.tvCommodityName)
        commodityName.text = SpannableString(item.commodityName.toString())

        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        val transform = RoundedCornerTransform(mContext,
            DensityUtils.DensityConverter.dpToPx(mContext, 14f))
        transform.setCorners(true, true, false, false)
        val options = ImageRequestOptions()
            .transform(CenterCrop(), transform) as ImageRequestOptions
        ImageLoader.loadImage(mContext, ivProduct, item.commodityCoverUrl, options)

        //计算倒计时
        val nextDayTimes = nextDayTime()
        // These ids are used as the hour, minute and second fields, in that order.
        val hourView = helper.getView<TextView>(R.id.paycoupon_endtime_minute)
        val minuteView = helper.getView<TextView>(R.id.paycoupon_endtime_second)
        val secondView = helper.getView<TextView>(R.id.paycoupon_endtime_millisecond)

        //每隔一秒刷新一次倒计时
        val timer = CountDownTimer2("")
        // The displayed time comes only from nextDayTimes and the clock inside the listener, not
        // from the timer's own count.
        timer.start(100000, 1000, CountdownTickListener(nextDayTimes,//次日零点时间、毫秒单位
            hourView,//时文本控件
            minuteView,//分 文本控件
            secondView)//秒 文本控件
        )
        val vParent = helper.getView<View>(R.id.vParent)
        vParent.setTag(R.id.position, position)
        vParent.setOnClickListener(listener)
        // Cancelling the timer last bound to this view leaves only one timer writing into these
        // text views.
        val el = map[vParent]
        el?.cancel()
        map[vParent] = timer
    }
}
