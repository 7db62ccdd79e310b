/*
 * Binds commodity items into a selectable SelectAdapter row showing a selection mark, the member
 * price and a cover image. The image is reloaded only when its URL differs from the one tagged on
 * the ImageView, so rebinding after a selection change does not fetch it again. Row clicks go to
 * the shared listener, with the position tagged on the root view.
 */
package com.module.shopping.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.gnweather.fuqi.R
import com.service.user.bean.QjCommodityBean
import unnamed.CenterCrop
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornerTransform
import unnamed.StringDecoder

class QjHomeShoppingRetainAdapter(
    var listener: View.OnClickListener? = null
) : SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_home_retain) {

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        val position = helper.layoutPosition
        // setGone shows the selected mark when isSelect is true and sets it to GONE otherwise.
        helper.setGone(R.id.selected, isSelect)
        val price = helper.getView<TextView>(R.id.tvPrice)
        price.text = if (item.commodityPriceList.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else {
            NumberFormatUtils.format2String2(item.commodityPriceList[0].vipPrice)
                .removeSuffix(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        val tag = ivProduct.getTag(R.id.img)
        // A recycled view that was never tagged, or was tagged with another URL, fails this check
        // and loads. The tag is written before the load, so a load that throws is not retried for
        // the same URL.
        if (tag == null || tag != item.commodityCoverUrl) {
            ivProduct.setTag(R.id.img, item.commodityCoverUrl)
            val transform = RoundedCornerTransform(mContext,
                DensityUtils.DensityConverter.dpToPx(mContext, 6f))
            transform.setCorners(true, true, false, false)
            val options = ImageRequestOptions()
                .transform(CenterCrop(), transform) as ImageRequestOptions
            // Any exception thrown while starting the load is printed and swallowed, so the rest
            // of the row still binds.
            try {
                ImageLoader.loadImage(mContext, ivProduct, item.commodityCoverUrl, options)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val vParent = helper.getView<View>(R.id.vParent)
        vParent.setTag(R.id.position, position)
        vParent.setOnClickListener(listener)
    }
}
