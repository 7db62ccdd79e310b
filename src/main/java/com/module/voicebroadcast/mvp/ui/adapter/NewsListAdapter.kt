/*
 * Shows a list of info items in a RecyclerView, drawing the item at position 0 with the big-image
 * layout and every other item with the text layout. Both holder types push the item and the shared
 * click handler into their data binding and apply it immediately. The list is filled by addData,
 * which appends, or setData, which replaces, and both then redraw every row.
 */
package com.module.voicebroadcast.mvp.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.module.voicebroadcast.bean.QjInfoItemBean
import com.module.voicebroadcast.databinding.QjVoiceNewsBigImageBinding
import com.module.voicebroadcast.databinding.QjVoiceNewsTextBinding

import unnamed.InfoItemClickHandler

class NewsListAdapter(
    private val onItemClickListener: InfoItemClickHandler
) :  RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so edits made directly on it skip notifyDataSetChanged and the view is
     * not told.
     */
    val dataList = ArrayList<QjInfoItemBean>()

    class ImageTextViewHolder(private val binding: QjVoiceNewsBigImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            infoBean: QjInfoItemBean,
            onItemClickListener: InfoItemClickHandler
        ) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            // Applies the new values now instead of on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ImageTextViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    QjVoiceNewsBigImageBinding.inflate(layoutInflater, parent, false)
                return ImageTextViewHolder(binding)
            }
        }
    }

    class TextViewHolder(private val binding: QjVoiceNewsTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            infoBean: QjInfoItemBean,
            onItemClickListener: InfoItemClickHandler
        ) {
            binding.dataBean = infoBean
            binding.clickListener = onItemClickListener
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): TextViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = QjVoiceNewsTextBinding.inflate(layoutInflater, parent, false)
                return TextViewHolder(binding)
            }
        }
    }

    fun addData(list: List<QjInfoItemBean>) {
        dataList.addAll(list)
        // Redraws all rows, not only the appended range.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The type depends only on position: position 0 gives 0, and any other position, for
        // example 3, gives 1.
        return when (position) {
            0 -> 0
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = dataList.get(position)
        // This cast relies on getItemViewType sending position 0 to an ImageTextViewHolder, so the
        // two checks must change together.
        if (position == 0) {
            (holder as ImageTextViewHolder).bind(bean, onItemClickListener)
        } else {
            (holder as TextViewHolder).bind(bean, onItemClickListener)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> { // Text + Image
                return ImageTextViewHolder.create(parent)
            }
            else -> { // Text
                return TextViewHolder.create(parent)
            }
        }
    }

    fun setData(list: List<QjInfoItemBean>) {
        // Clearing first makes this a full replacement rather than an append.
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun getTotalSize(): Int {
        return dataList.size
    }

}
