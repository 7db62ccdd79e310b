/*
 * Binds each help question to a row, showing its title and a rounded, center-cropped icon, and
 * opens the question's page when the row is tapped while the network is available. The context
 * constructor builds the image options once. convert applies those options to every row and
 * attaches a click listener that also reports a click event with the row position and the title.
 */
package com.pridenor.main.modules.settings.adapter

import android.content.Context
import android.widget.ImageView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjStatisticHelper
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import com.pridenor.main.main.bean.QjHelperQuestionBean
import unnamed.AppNavigator
import unnamed.CenterCrop
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.RoundedCornerTransform
import unnamed.StringDecoder

class QjHelperItemAdapter(mDataList: List<QjHelperQuestionBean>) :
    BaseQuickAdapter<QjHelperQuestionBean, BaseViewHolder>(
        R.layout.qj_adapter_helper_item_layout,
        mDataList
    ) {

    /**
     * Stays null unless the context constructor ran; convert passes it to ImageLoader either way.
     */
    var requestOptions: ImageRequestOptions? = null

    constructor(mContext: Context, mDataList: List<QjHelperQuestionBean>) : this(mDataList) {
        //设置图片圆角角度
        val roundedCorners = DensityUtils.dp2px(mContext, 8f)
        val multi = RoundedCornerTransform(mContext, roundedCorners)
        // Rounds all four corners, not just the top or bottom pair.
        multi.setCorners(true, true, true, true)
        requestOptions = ImageRequestOptions()
            .placeholder(R.drawable.common_bg_white_corner_8)
            .error(R.drawable.common_bg_white_corner_8)
            .fallback(R.drawable.common_bg_white_corner_8)
            .transform(CenterCrop(), multi)
    }


    override fun convert(helper: BaseViewHolder?, item: QjHelperQuestionBean?) {
        helper?.setText(R.id.tv_name, item?.questionTitle)
        val iconImg = helper?.getView<ImageView>(R.id.iv_left)
        //加载图片
        ImageLoader.loadImage(mContext, iconImg, item?.iconUrl, requestOptions)
        // The listener is replaced on every bind, so a recycled row always acts on the item it
        // currently shows.
        helper?.itemView?.setOnClickListener {
            Tracker.onClick(it)
            // When offline, a tap does nothing: the page is not opened and no click event is
            // reported.
            if (TsNetworkUtils.isNetworkAvailable(mContext)) {
                AppNavigator.openPage(mContext, item?.questionUrl)

                //点击事件上报
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "${helper?.layoutPosition}",
                    item?.questionTitle
                )
            }
        }
    }

}
