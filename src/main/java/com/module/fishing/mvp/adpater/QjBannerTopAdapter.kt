/*
 * Binds image URL strings to banner pages. Each page resizes its ImageView using 50dp converted to
 * pixels. It then loads the image with 5-pixel rounded corners and a grey placeholder. Null
 * entries are skipped, which leaves that page's view as it was.
 */
package com.module.fishing.mvp.adpater

import android.content.Context
import android.widget.ImageView

import com.gnweather.fuqi.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ViewLayoutUtils

class QjBannerTopAdapter(context: Context) : BaseBannerAdapter<String?>() {
    private val mContext: Context
    override fun bindData(
        holder: BaseViewHolder<String?>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        if (data == null) return
        // The holder is assumed non-null here; a null holder throws.
        val view = holder!!.findViewById<ImageView>(R.id.ivBarTop)
        ViewLayoutUtils.resizeView(mContext, view, DensityUtils.dp2px(mContext,50f))
        //加载图片
        ImageLoader.loadRoundedImage(mContext, view, data, R.drawable.bg_e8e8e8_defalut_5, 5)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.qj_angling_bannr_item
    }

    init {
        mContext = context
    }
}
