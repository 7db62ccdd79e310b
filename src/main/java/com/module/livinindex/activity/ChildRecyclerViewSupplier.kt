/*
 * Supplies the parent list with the child RecyclerView held by the shared LifeIndexAdHelper,
 * looked up by a decoded key, or null when no helper exists.
 */
package com.module.livinindex.activity

import com.comm.widget.recyclerview.ChildRecyclerView
import com.comm.widget.recyclerview.ParentRecyclerView
import unnamed.LifeIndexAdHelper
import unnamed.StringDecoder

class ChildRecyclerViewSupplier : ParentRecyclerView.EnableListener {
    override
    fun getChildRecyclerView(): ChildRecyclerView? {
        val manager: LifeIndexAdHelper? = LifeIndexAdHelper.getInstance()
        return manager?.getChildRecyclerView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
