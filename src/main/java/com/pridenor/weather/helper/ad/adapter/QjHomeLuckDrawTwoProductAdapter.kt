/*
 * Binds each QjCommodityBean into a row of a two-product list. Each row gets a struck-through
 * original price, a current price with an extra string appended, a name led by two image spans, a
 * cover image rounded on its left corners, and a click target. The two span drawables are made on
 * first use by inflating a layout and snapshotting it to a bitmap, then shared by every row. The
 * name's text size scales with the real screen width. Clicks go to the shared listener, which can
 * read the row position from the R.id.position tag on vParent.
 */
package com.pridenor.weather.helper.ad.adapter

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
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
import unnamed.DrawableImageSpan
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.NumberFormatUtils
import unnamed.RoundedCornerTransform
import unnamed.ScreenUtils
import unnamed.ViewSnapshot
import unnamed.m62

class QjHomeLuckDrawTwoProductAdapter(
    val zonePojos: List<QjZonePojo>,
    var listener: View.OnClickListener? = null
) : BaseQuickAdapter<QjCommodityBean, BaseViewHolder>(R.layout.item_home_luck_draw_two_product) {

    //特价
    val view1: Drawable by lazy {
        // Built on first access from convert and cached by lazy, so every row reuses this one
        // Drawable.
        val snapShot = LayoutInflater.from(mContext)
            .inflate(R.layout.qj_view_tejia, null)
        ViewSnapshot.toBitmapDrawable(snapShot, mContext).apply {
            // A Drawable's bounds start at zero, so they must be set before the image span draws
            // it. The minimum size keeps the snapshot at its rendered size.
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    //秒杀
    val view2: Drawable by lazy {
        // Same snapshot approach as view1, using a second layout; it is also cached and shared
        // across rows.
        ViewSnapshot.toBitmapDrawable(
            LayoutInflater.from(mContext)
                .inflate(R.layout.qj_view_miaosha, null),
            mContext
        ).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
    }

    override fun convert(helper: BaseViewHolder, item: QjCommodityBean) {
        // Real screen width in pixels, used below to scale the name's text size.
        val screenWidth = ScreenUtils.getRealScreenWidth(mContext)
        // Captured at bind time and stored as a tag on vParent, so the shared listener can tell
        // which row was tapped.
        val position = helper.layoutPosition
        val tvCommodityPrice = helper.getView<TextView>(R.id.tvCommodityPrice).apply {
            // An empty price list falls back to a fixed string; otherwise only the first price
            // entry is shown.
            text = if (item.commodityPriceList.isEmpty()) {
                m62.a(byteArrayOf(), byteArrayOf())
            } else {
                NumberFormatUtils.formatParsed(item.commodityPriceList[0].commodityPrice)
                    .removeSuffix(m62.a(byteArrayOf(), byteArrayOf()))
            }

            // Assigning flags replaces all existing paint flags, leaving only strike-through and
            // anti-aliasing.
            paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // Follows the same empty/first-entry rule as the struck price, then appends another string
        // in both cases.
        helper.getView<TextView>(R.id.tvPrice).text = if (item.commodityPriceList.isEmpty()) {
            m62.a(byteArrayOf(), byteArrayOf())
        } else {
            NumberFormatUtils.formatParsed(item.commodityPriceList[0].price)
                .removeSuffix(m62.a(byteArrayOf(), byteArrayOf()))
        }.plus(m62.a(byteArrayOf(), byteArrayOf()))
       helper.getView<TextView>(R.id.tvCommodityName).apply {
            // 步骤1：基础文本（前后缀+商品名）
            val prefixText = m62.a(byteArrayOf(), byteArrayOf())
            val suffixText = m62.a(byteArrayOf(), byteArrayOf())
            // The prefix and suffix strings come before the name, and each is covered by an image
            // span below.
            val fullText = "$prefixText$suffixText${item.commodityName}"

            val spannableString = SpannableString(fullText)

            // 3. 设置前缀范围（View → 生成Span → 设置）
            val prefixStart = spannableString.indexOf(prefixText)
            // The span covers exactly the prefix characters, and view1 is drawn in their place.
            val prefixEnd = prefixStart + prefixText.length
            spannableString.setSpan(
                DrawableImageSpan(view1),
                prefixStart,
                prefixEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // 4. 设置后缀范围（View → 生成Span → 设置）
            val suffixStart = spannableString.indexOf(suffixText)
            // The suffix span draws view2 over the suffixText characters, which sit right after
            // the prefix.
            val suffixEnd = suffixStart + suffixText.length
            spannableString.setSpan(
                DrawableImageSpan(view2),
                suffixStart,
                suffixEnd,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            text = spannableString
            // Pixel size scaled from a 750-wide design. For example, on a 1080-px screen it is 28
            // × 1080 / 750 = 40.32 px.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                28f * screenWidth / 750
            )
        }

        // The cover is center-cropped, then given a 6 dp corner radius converted to pixels for the
        // current density.
        ImageLoader.load(
            mContext,
            helper.getView<ImageView>(R.id.ivProduct),
            item.commodityCoverUrl,
            ImageRequestOptions()
                .transform(
                    CenterCrop(), RoundedCornerTransform(
                        mContext,
                        DensityUtils.dp2px(
                            mContext,
                            6f
                        )
                    ).apply {
                        // Only the left corners are rounded; the right ones stay square.
                        setCorners(
                            leftTop = true,
                            rightTop = false,
                            leftBottom = true,
                            rightBottom = false
                        )
                    }
                )
        )

        // If listener is null, setOnClickListener(null) leaves the row with no click listener.
        helper.getView<View>(R.id.vParent).apply {
            setTag(R.id.position, position)
            setOnClickListener(listener)
        }
    }
}
