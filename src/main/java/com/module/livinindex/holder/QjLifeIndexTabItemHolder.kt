/*
 * Binds one life-index list item. It shows the item's details text and a title made from its name
 * and an optional brief, and loads its background image with request options built once in init
 * and reused on every bind. On click it logs a statistic event, then opens the detail screen
 * through a delegate service. That service is looked up lazily and kept in a field that lives
 * across binds and clicks.
 */
package com.module.livinindex.holder

import android.text.TextUtils
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.livinindex.bean.QjLifeAdapterItemBean
import com.module.livinindex.databinding.QjLifeIndexAdapterItemLayoutBinding
import com.service.lifes.QjLifeIndexServerDelegate
import unnamed.CenterCrop
import unnamed.ClickGuard
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.RoundedCornerTransform
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ViewLayoutUtils

/**
 * 生活指数ViewHolder
 */
class QjLifeIndexTabItemHolder(itemView: View) : CommItemHolder<QjLifeAdapterItemBean>(itemView) {

    /**
     * Created in init from itemView, and every view update in bindData goes through it.
     */
    var itemBinding: QjLifeIndexAdapterItemLayoutBinding
    /**
     * Stays null until the first click. Once the lookup succeeds later clicks reuse it, and if the
     * lookup returns null it is tried again on the next click.
     */
    private var lifeIndexService: QjLifeIndexServerDelegate? = null
    var requestOptions: ImageRequestOptions

    init {
        itemBinding = QjLifeIndexAdapterItemLayoutBinding.bind(itemView)
        val pixelTransformation: RoundedCornerTransform =
            RoundedCornerTransform(mContext, DensityUtils.dpToPx(mContext, 8f))
        // The four flags choose which corners the transform rounds, and only the first two are on
        // here.
        pixelTransformation.setCorners(true, true, false, false)
        // One drawable covers loading, load errors and fallback, so the image slot looks the same
        // in all three cases.
        requestOptions = ImageRequestOptions()
            .placeholder(R.drawable.common_bg_empty_top_corner_8)
            .error(R.drawable.common_bg_empty_top_corner_8)
            .fallback(R.drawable.common_bg_empty_top_corner_8)
            .transform(CenterCrop(), pixelTransformation)
    }

    override fun bindData(dataBean: QjLifeAdapterItemBean?, payloads: List<Any>) {
        super.bindData(dataBean, payloads)
        // Returns before touching any view, so a recycled holder keeps whatever the previous bind
        // showed.
        if (dataBean == null) return
        itemBinding.liTvSource.visibility = View.GONE
        itemBinding.litvName.text = dataBean.details

        // The brief is appended only when it is non-empty; otherwise the title is the name alone.
        val titleName = if (!TextUtils.isEmpty(dataBean.brief)) {
            dataBean.name + "" + dataBean.brief
        } else {
            dataBean.name
        }
        itemBinding.litvTitle.text = titleName
        //图标处理

        ViewLayoutUtils.setWidth(
            mContext,itemBinding.liIvTop,
            DensityUtils.dpToPxSize(mContext, 30f)
        )

        ImageLoader.load(mContext, itemBinding.liIvTop, dataBean.backgroundImg, requestOptions)

        // The listener is replaced on each bind and captures the current dataBean, so a click
        // always acts on the item bound last.
        itemBinding.root.setOnClickListener {
            Tracker.onClick(it)
            // Tracker.onClick has already run, but a fast repeat click stops here before the
            // statistic event or navigation.
            if (ClickGuard.isFastClick()) return@setOnClickListener

            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                dataBean.name
            )
            if (lifeIndexService == null) {
                lifeIndexService = ServiceLocator.instance().getService(QjLifeIndexServerDelegate::class.java)
            }
            // With ?., a null service lookup means the click logs its event but opens nothing.
            lifeIndexService?.openLifeIndexDetail(
                mContext,
                dataBean.code,
                dataBean.name,
                QjPageId.getInstance().getPageId()!!,
            )
        }
    }
}
