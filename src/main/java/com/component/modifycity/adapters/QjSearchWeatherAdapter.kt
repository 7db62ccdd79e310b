/*
 * Creates the view holders for a search-weather list, choosing one by view type. Literal types 1
 * to 4 give the my-city, add-city, nearby and weather-list holders, two CommItemADBean constants
 * groups give the top holder and the shared ad holder, and any other type gets an empty
 * placeholder. Binding casts the item at the position to CommItemBean and hands it, with its
 * payloads, to the holder's bindData. Attaching to the window is also forwarded to the holder.
 */
package com.component.modifycity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.QjItemSearchWeatherTopYywBinding
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.holders.QjNearbyHolder
import com.component.modifycity.holders.QjSearchWeatherAddCityHolder
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.modifycity.holders.QjSearchWeatherTopYywHolder
import com.component.modifycity.holders.QjWeatherListHolder
import com.gnweather.fuqi.R

/**
 * block is applied to each newly created my-city holder, and isActivity configures the add-city
 * holder; listener reaches only the my-city holder.
 */
class QjSearchWeatherAdapter(
    val mActivity: FragmentActivity,
    lifecycle: Lifecycle,
    val block: ((QjSearchWeatherMyCityHolder) -> Unit)?,
    val isActivity: Boolean,
    val listener: View.OnClickListener? = null, // 监听
) :
    CommAdapter(lifecycle) {

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        return when (viewType) {
            1 -> {
                val binding = QjLayoutItemSearchWeatherMyCityBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // block runs once when the holder is created, not on each bind.
                QjSearchWeatherMyCityHolder(mActivity, binding, mLifecycle, listener).apply {
                    block?.invoke(this)
                }
            }

            2 -> {
                val binding = QjLayoutItemSearchWeatherAddCityBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The two flags are always opposite: passing true gives true and false.
                QjSearchWeatherAddCityHolder(mActivity, binding, isActivity, isActivity.not())
            }
            CommItemADBean.TYPE_YYW_SEVEN -> QjSearchWeatherTopYywHolder(
                mActivity,
                QjItemSearchWeatherTopYywBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            CommItemADBean.TYPE_AD_TEN, CommItemADBean.TYPE_AD_ELEVEN, CommItemADBean.TYPE_AD_TWELVE,
            CommItemADBean.TYPE_AD_THIRTEEN -> {
                // Inflated with a null parent, so the view does not receive the RecyclerView's
                // layout params from inflation.
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.comm_item_holder_ad, null, false)
                CommItemAdHolder(view, mLifecycle)
            }
            // 附近
            3 -> {
                val binding = QjLayoutItemSearchNearbyBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                QjNearbyHolder(binding)
            }
            // 列表
            4 -> {
                val binding = QjLayoutItemSearchWeatherListBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                QjWeatherListHolder(binding)
            }

            else -> CommItemHolder<CommItemBean>(View(parent.context))
        }
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Runs after the base adapter's attach handling, so holder-level work happens once the
        // framework has processed the attachment.
        holder.onAttachedToWindow()
    }

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: List<Any>) {
        // With an empty list the call returns without binding anything.
        if (mList.isEmpty()) return
        // The cast requires every entry in mList to be a CommItemBean; any other type throws
        // ClassCastException here.
        val item = mList[position] as CommItemBean
        holder.bindData(item, payloads)
    }
}
