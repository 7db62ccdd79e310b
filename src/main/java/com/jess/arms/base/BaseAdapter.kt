/*
 * Binds a nullable item list to RecyclerView rows. Subclasses supply the layout and holder for
 * each view type, onCreateViewHolder wires holder clicks to the adapter's listener, and
 * onBindViewHolder hands each item to its holder.
 */
package com.jess.arms.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView 通用适配器基类
 */
abstract class BaseAdapter<T>(
        var infos: List<T>?
) : RecyclerView.Adapter<BaseHolder<T>>() {
    @JvmField
    var mInfos: @JvmSuppressWildcards List<T>? = infos
    //    onItemClickListner
    var mOnItemClickListener: OnItemClickListener<*>? = null
    private var mHolder: BaseHolder<T>? = null
    abstract fun getHolder(view: View, viewType: Int): BaseHolder<T>

    //    返回布局文件
    abstract fun getLayoutId(viewType: Int): Int
    /**
     * Returns null only when the list itself is null; a position outside the list still throws.
     */
    fun getItem(position: Int): T? = infos?.get(position)
    /**
     * A null list counts as zero rows, so nothing is bound while the list is null.
     */
    override fun getItemCount(): Int = infos?.size ?: 0

    fun setOnItemClickListener(listener: OnItemClickListener<*>?) {
        mOnItemClickListener = listener
    }

    interface OnItemClickListener<T> {
        /**
         * 点击事件
         */
        fun onItemClick(view: View?, viewType: Int, data: T, position: Int)
    }

    override fun onBindViewHolder(holder: BaseHolder<T>, position: Int) {
        holder.setData(infos!![position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder<T> {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemView = LayoutInflater.from(parent.context)
                .inflate(getLayoutId(viewType), parent, false)
        mHolder = getHolder(itemView, viewType)
        mHolder!!.setOnItemClickListener(object : BaseHolder.ViewHolderClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Clicks are dropped while no listener is set or the list is empty; the stored
                // listener is cast unchecked to the item type before use.
                if (mOnItemClickListener != null && infos!!.size > 0) {
                    (mOnItemClickListener as OnItemClickListener<T>?)!!.onItemClick(view!!, viewType, infos!![position], position)
                }
            }
        })
        return mHolder!!
    }

    companion object
}
