/*
 * Binds hourly forecast rows: setData replaces the shared mList and redraws, and each bind casts
 * the item to QjHourBean and hands it to a QjHomeHour24Holder. The callback is copied into each
 * holder only when the holder is created, so setCallback must run before rows are created for them
 * to receive it.
 */
package com.pridenor.weather.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.pridenor.weather.databinding.QjViewItemHomeHour24Binding
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.holder.item.QjHomeHour24Holder
import unnamed.HourItemCallback
import unnamed.StringDecoder

class QJJHome24HourAdapter constructor(lifecycle: Lifecycle) : CommAdapter(lifecycle) {
    var mCallback: HourItemCallback? = null
    val data: List<CommItemBean>
        get() = mList

    override fun onCreateBaseViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): CommItemHolder<*> {
        // Inflated with attachToRoot false, since the RecyclerView attaches the row view itself.
        val binding = QjViewItemHomeHour24Binding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        val holder = QjHomeHour24Holder(binding)
        holder.setCallback(mCallback)
        return holder
    }

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<*>, position: Int,
        payloads: MutableList<Any>
    ) {
        if (mList.isEmpty()) {
            return
        }
        val wrapper = mList[position]
        val holder1 = holder as QjHomeHour24Holder
        if (wrapper != null) {
            holder1.bindData((wrapper as QjHourBean?)!!, payloads)
        } else {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // Only the final row gets setLastView, for example position 23 when there are 24 items;
        // every row also receives its index.
        if (position == mList.size - 1) {
            holder1.setLastView()
        }
        holder1.setIndex(position)
    }


    fun setCallback(callback: HourItemCallback) {
        mCallback = callback
    }

    /**
     * Clears then copies, so later changes to the caller's list do not reach mList;
     * notifyDataSetChanged redraws every row.
     */
    fun setData(list: List<CommItemBean?>) {
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }
}
