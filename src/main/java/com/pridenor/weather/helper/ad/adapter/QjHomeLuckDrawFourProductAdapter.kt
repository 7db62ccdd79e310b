/*
 * Binds each commodity item of a luck-draw list to its row view. It fills a remaining-count line,
 * a struck-through original price, the current price and the name, then loads a cover image with
 * rounded top corners. Each item's zone is found by matching its luckDrawZone against the ids of
 * the zone list given at construction. All rows share one click listener, so the handler must read
 * the R.id.position tag on the parent view to know which item was tapped.
 */
package com.pridenor.weather.helper.ad.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gnweather.fuqi.R
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.QjZonePojo
import unnamed.CenterCrop
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornerTransform
import unnamed.ScreenUtils
import unnamed.StringDecoder

/**
 * 描述: 幸运钻 4个商品
 */
class QjHomeLuckDrawFourProductAdapter(
    val zonePojos: List<QjZonePojo>,
    var listener: View.OnClickListener? = null
) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.item_home_luck_draw_four_product) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        val screenWidth = ScreenUtils.getRealScreenWidth(mContext)
        val position = helper.layoutPosition
        // firstOrNull takes the first zone whose id matches, so later duplicates are ignored. With
        // no match, a default QjZonePojo stands in, and random() then runs on that object instead
        // of failing on null.
        val filter =
            zonePojos.firstOrNull { it.id == item.luckDrawZone }
        val qjZonePojo = filter ?: QjZonePojo()
        val tvSurplus = helper.getView<TextView>(R.id.tvSurplus)
        tvSurplus.text = "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${qjZonePojo.random()}"
        val tvCommodityPrice = helper.getView<TextView>(R.id.tvCommodityPrice)
        // Only the first entry of commodityPriceList is read. An empty list yields decoded
        // fallback text rather than an index error.
        tvCommodityPrice.text = if (item.commodityPriceList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            NumberFormatUtils.formatParsed(item.commodityPriceList[0].commodityPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Assigning flags replaces every existing paint flag instead of adding to them, leaving
        // only strike-through and anti-aliasing set.
        tvCommodityPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        helper.getView<TextView>(R.id.tvPrice).text =
            "${if (item.commodityPriceList.isEmpty()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                NumberFormatUtils.formatParsed(item.commodityPriceList[0].price)
                    .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        val tvCommodityName = helper.getView<TextView>(R.id.tvCommodityName)
        tvCommodityName.text = item.commodityName
        // Text size scales the screen's real pixel width against a 750-unit design width, so 1080
        // px gives 1080 * 28 / 750 = 40.32 px.
        tvCommodityName.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 28f / 750)
        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        // The corner radius is 6 dp converted to pixels. CenterCrop comes before the rounding
        // transform, so the corners are cut from the already cropped image.
        ImageLoader.load(
            mContext, ivProduct, item.commodityCoverUrl, ImageRequestOptions()
                .transform(
                    CenterCrop(),
                    RoundedCornerTransform(
                        mContext, DensityUtils.dp2px(mContext, 6f)
                    ).apply {
                        // round only the top two corners
                        setCorners(true, true, false, false)
                    }
                )
        )
        val vParent = helper.getView<View>(R.id.vParent)
        // The position tag is what lets the single shared listener map a clicked view back to its
        // row.
        vParent.setTag(R.id.position, position)
        // A null listener clears whatever handler a recycled view held from an earlier bind.
        vParent.setOnClickListener(listener)
    }
}
