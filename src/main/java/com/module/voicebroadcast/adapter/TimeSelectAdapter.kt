/*
 * Shows RepeatTimeItem rows in a RecyclerView by binding each item and the shared
 * ItemSelectListener into a data-binding layout. Callers replace items with setData or append them
 * with addData, and both redraw the whole list. Each view holder computes one gap size from the
 * screen width when it is created. It then sets the row's margins by its position, so the first
 * and last rows get doubled outer gaps.
 */
package com.module.voicebroadcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.module.voicebroadcast.databinding.QjVoiceLayoutItemRepeatBinding
import unnamed.AppInitializer
import unnamed.DensityUtils
import unnamed.ItemSelectListener
import unnamed.RepeatTimeItem

class TimeSelectAdapter(private val onTaskClickListener: ItemSelectListener) : RecyclerView.Adapter<TimeSelectAdapter.ViewHolder>() {
    private val dataList: ArrayList<RepeatTimeItem> = arrayListOf()

    /**
     * Returns the live backing list, so changes made through it are not reported to the
     * RecyclerView.
     */
    fun getDataList(): ArrayList<RepeatTimeItem> {
        return dataList
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    val totalSize: Int
        get() = dataList.size

    fun addData(list: List<RepeatTimeItem>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<RepeatTimeItem>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        // The item count is passed so the holder can tell whether it is the last row.
        holder.bind(item, itemCount, onTaskClickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    class ViewHolder(private val binding: QjVoiceLayoutItemRepeatBinding) : RecyclerView.ViewHolder(binding.root) {
        private val margin: Int

        init {
            // Spread the remaining screen width (after 280dp of content) over the item gaps
            val converter = DensityUtils
            val context = AppInitializer.getInstance().context
            // For example, a 1080px screen at density 3 gives (1080 - 840) / 10 = 24px, and
            // integer division drops any remainder.
            margin = (converter.screenWidth(context!!) - converter.dp2px(AppInitializer.getInstance().context!!, 280f)) / 10
        }

        private fun initLayoutParams(binding: QjVoiceLayoutItemRepeatBinding, itemCount: Int) {
            val layoutParams = binding.textDate.layoutParams as RecyclerView.LayoutParams
            val position = layoutPosition
            // The first row gets a double left gap and a single right gap, the last row a double
            // right gap, and other rows a single right gap. With one item, position 0 takes the
            // first branch.
            if (position == 0) {
                layoutParams.leftMargin = margin * 2
                layoutParams.rightMargin = margin
            } else if (position == itemCount - 1) {
                layoutParams.rightMargin = margin * 2
            } else {
                layoutParams.rightMargin = margin
            }
        }

        fun bind(timeEntity: RepeatTimeItem, itemCount: Int, onTaskClickListener: ItemSelectListener) {
            binding.timeEntity = timeEntity
            initLayoutParams(binding, itemCount)
            binding.onClickListener = onTaskClickListener
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = QjVoiceLayoutItemRepeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }
}
