/*
 * Binds one commodity to a list row: a price, the commodity name, a cover image with its top two
 * corners rounded by 6dp, and a click target tagged with its row position. One listener from the
 * constructor is shared by every row, so it tells rows apart by reading the R.id.position tag of
 * the clicked view. The isSelect flag is not used.
 */
package com.module.redpacket.adapter

import android.text.Spannable
import android.text.SpannableString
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

class QjShoppingAdapter(var listener: View.OnClickListener? = null) :
    SelectAdapter<QjCommodityBean, BaseViewHolder>(R.layout.qj_item_shopping) {

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean, isSelect: Boolean) {
        val position = helper.layoutPosition

        val price = helper.getView<TextView>(R.id.tvPrice)
        // An empty price list shows a decoded fallback text; otherwise only the first entry's
        // vipPrice is formatted, and a decoded suffix is removed from the result.
        price.text = item.commodityPriceList.let {
            if (it.isEmpty()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else NumberFormatUtils.formatParsed(it[0].vipPrice).removeSuffix(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        val commodityName = helper.getView<TextView>(R.id.tvCommodityName)
        val text = "${item.commodityName}"
        val wordtoSpan: Spannable = SpannableString(text)
        commodityName.text = wordtoSpan

        val ivProduct = helper.getView<ImageView>(R.id.ivProduct)
        // The tag records the URL last requested for this recycled view. If a row is rebound with
        // the same cover URL, the image is not loaded again. A new URL, or a view with no tag yet,
        // starts a load.
        if ((ivProduct.getTag(R.id.img) == null || ivProduct.getTag(R.id.img) != item.commodityCoverUrl)) {
            ivProduct.setTag(R.id.img, item.commodityCoverUrl)
            ImageLoader.load(mContext, ivProduct, item.commodityCoverUrl,
                ImageRequestOptions().transform(CenterCrop(),
                    RoundedCornerTransform(mContext, DensityUtils.dpToPx(mContext, 6f))
                        .apply { setCorners(true,true,false,false) }))
        }

        val vParent = helper.getView<View>(R.id.vParent)
        // The position is stored as a tag because the listener is shared and has no other way to
        // learn which row was clicked.
        vParent.setTag(R.id.position, position)
        vParent.setOnClickListener(listener)

    }

}
