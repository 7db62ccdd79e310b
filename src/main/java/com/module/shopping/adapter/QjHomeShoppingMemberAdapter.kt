/*
 * Binds commodity items into a member row showing a struck-through original price, the member
 * price, the name and a cover image with rounded corners. Each row's root view carries its adapter
 * position as a tag and forwards clicks to the shared listener, which can read that tag to find
 * the item. Only the first entry of the price list is shown, and an empty list gives both price
 * fields the decoded fallback text instead.
 */
package com.module.shopping.adapter

import android.graphics.Paint
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gnweather.fuqi.R
import com.service.user.bean.QjCommodityBean
import unnamed.CenterCrop
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornerTransform
import unnamed.StringDecoder

class QjHomeShoppingMemberAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_member) {

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        // The position is read at bind time and stored on vParent below, where it is the click
        // listener's only link back to the item.
        val position = helper.layoutPosition
        val commodityPrice = helper.getView<TextView>(R.id.tvCommodityPrice)
        commodityPrice.text = if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            // removeSuffix trims the decoded string only when the formatted price ends with it.
            // Otherwise the text is left unchanged.
            NumberFormatUtils.format2String2(item.commodityPriceList[0].commodityPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Assigning flags replaces every existing paint flag with just strike-through and
        // anti-aliasing.
        commodityPrice.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        val price = helper.getView<TextView>(R.id.tvPrice)
        price.text = if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            NumberFormatUtils.format2String2(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val commodityName = helper.getView<TextView>(R.id.tvCommodityName)
        commodityName.text = SpannableString(item.commodityName.toString())
        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        // The 6 dp radius is converted to pixels for the current screen density on each bind, and
        // setCorners picks which corners receive it.
        val transform = RoundedCornerTransform(mContext,
            DensityUtils.DensityConverter.dpToPx(mContext, 6f))
        transform.setCorners(true, false, true, false)
        val options = ImageRequestOptions()
            .transform(CenterCrop(), transform) as ImageRequestOptions
        ImageLoader.loadImage(mContext, ivProduct, item.commodityCoverUrl, options)

        val vParent = helper.getView<View>(R.id.vParent)
        vParent.setTag(R.id.position, position)
        vParent.setOnClickListener(listener)
    }
}
