/*
 * Keeps list selection in two places: each item's own selected flag and, in single-choice mode,
 * selectIndex. clickTag updates both and redraws the rows it changed. setNewData rebuilds
 * selectIndex from the incoming flags. convert hands subclasses an isSelect value, and the result
 * getters read either the flags or the index.
 */
package com.comm.common_res.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import unnamed.SelectableItem

abstract class SelectAdapter<U : SelectableItem, V : BaseViewHolder> : BaseQuickAdapter<U, V> {
    /**
     * 单选的时候使用
     */
    @get:JvmName("selectIndexValue")
    var selectIndex = -1

    /** Kotlin callers ask with a call (getSelectIndex()); Java callers too. */
    fun getSelectIndex(): Int = selectIndex
    /**
     * When true, clickTag leaves selectIndex alone and only flips item flags, and convert reads
     * the item flag instead of the index.
     */
    var multSelect = false

    constructor(layoutResId: Int, multSelect: Boolean = false) : super(layoutResId) {
        this.multSelect = multSelect
    }

    constructor(data: List<U>?, multSelect: Boolean = false) : super(data) {
        this.multSelect = multSelect
    }

    constructor(layoutResId: Int, data: List<U>?, multSelect: Boolean = false) : super(layoutResId, data) {
        this.multSelect = multSelect
    }

    constructor(multSelect: Boolean = false) : super(null) {
        this.multSelect = multSelect
    }

    abstract fun convert(helper: V, item: U, isSelect: Boolean)

    fun clickTag(position: Int) {
        // Out-of-range positions are ignored, so any click on an empty list does nothing.
        if (position < 0 || position >= data.size)
            return
        if (!multSelect) {  //单选
            if (position == selectIndex) {  //点中了同一项
                selectIndex = -1
            } else {
                // The previous item's flag is flipped rather than set to false. For example, with
                // selectIndex 2 and a click on 5, rows 2 and 5 are both redrawn and 5 becomes the
                // index.
                val lastPosition = selectIndex
                val size = data.size
                if (lastPosition in 0 until size) {
                    data[lastPosition].selected = !data[lastPosition].selected
                    notifyItemChanged(lastPosition)
                }
                selectIndex = position
            }
        }
        // This runs in both modes, so a second click on the same item flips its flag back.
        data[position].selected = !data[position].selected
        notifyItemChanged(position)
    }


    /**
     * 获取多选的结果
     */
    val selectIndexList: ArrayList<Int>
        get() {
            val result = ArrayList<Int>()
            // Indices come back in list order, and the list is rebuilt on every read.
            for ((i, item) in data.withIndex()) {
                if (item.selected) {
                    result.add(i)
                }
            }
            return result
        }

    val selectList: ArrayList<U?>
        get() {
            val result = ArrayList<U?>()
            for (v in data) {
                if (v.selected) {
                    result.add(v)
                }
            }
            return result
        }

    /**
     * 获取单选的选项
     */
    @get:JvmName("selectSingleValue")
    val selectSingle: U?
        get() = if (multSelect) {
            null
        } else if (selectIndex == -1) {
            null
        } else data[selectIndex]


    fun getSelectSingle(): U? = selectSingle

    /**
     * selectIndex ends as the last selected item in the new list, or -1 when the list is null or
     * nothing is selected.
     */
    override fun setNewData(data: MutableList<U>?) {
        selectIndex = -1
        if (data != null) {
            for ((i, item) in data.withIndex()) {
                if (item.selected) {
                    selectIndex = i
                }
            }
        }
        super.setNewData(data)
    }

    override fun convert(helper: V, item: U) {
        // In multi mode the item flag decides; in single mode the row's layout position must equal
        // selectIndex.
        convert(helper, item, if (multSelect) item.selected else helper.layoutPosition == selectIndex)
    }
}
