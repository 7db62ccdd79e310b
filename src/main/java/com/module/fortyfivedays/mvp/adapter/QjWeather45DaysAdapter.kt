/*
 * Creates and binds the rows of the forty-five-day list. Each known view type maps to a calendar,
 * rain, temperature or bottom holder, each inflated from its own binding. Binding casts the item
 * at the position to CommItemBean and passes it, with any payloads, to the holder's bindData.
 * Attach events are forwarded so a holder can react when it comes on screen.
 */
package com.module.fortyfivedays.mvp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.holder.QjWeatherBottomHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherCalendarHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherRainHolder
import com.module.fortyfivedays.mvp.holder.QjWeatherTemperatureHolder

class QjWeather45DaysAdapter(lifecycleOwner: Lifecycle) : CommAdapter(lifecycleOwner) {

    override fun onCreateBaseViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<*> {
        val itemViewHolder : CommItemHolder<*>
        // Type 2 has no case here, so it falls through to the blank fallback holder like any other
        // unlisted type.
        when (viewType) {
            1 -> {
                // Inflating with attachToParent false leaves attaching the item view to the
                // RecyclerView itself.
                itemViewHolder = QjWeatherCalendarHolder(
                    QjFortyfiveHolderItemCalendarBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            3 -> {
                itemViewHolder = QjWeatherRainHolder(
                    QjFortyfiveHolderItemRainBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            4 -> {
                itemViewHolder = QjWeatherTemperatureHolder(
                    QjFortyfiveHolderItemTemperatureBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            5 -> {
                itemViewHolder = QjWeatherBottomHolder(
                    QjFortyfiveHolderItemBottomBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            else -> {
                // Fallback for unlisted types: a holder wrapping an empty View, so creation still
                // returns a holder.
                itemViewHolder = CommItemHolder<Any>(View(parent.context))
            }
        }
        return itemViewHolder
    }

    override fun onBindBaseViewHolder(holder: CommItemHolder<Any>, position: Int, payloads: List<Any>) {
        // Only an empty list is guarded. Otherwise the position indexes mList directly, and an
        // item that is not a CommItemBean throws ClassCastException.
        if (mList.isEmpty()) return
        val bean = mList[position] as CommItemBean
        holder.bindData(bean, payloads)
    }

    /**
     * holder附加到窗口时回调
     */
    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }

}
