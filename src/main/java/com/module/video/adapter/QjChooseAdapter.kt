/*
 * Feeds QjChooseBean items into QjChooseHolder rows on top of CommAdapter's lifecycle-aware list.
 * Each new holder gets the current IndexCallback and is stored in mChooseHolder, which therefore
 * refers only to the most recently created holder. setData replaces the list contents in place,
 * and this method itself calls no notify method.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.holder.QjChooseHolder
import com.module.video.databinding.QjVideoItemChooseBinding

import unnamed.IndexCallback

class QjChooseAdapter(lifecycle: Lifecycle?) :
    CommAdapter(lifecycle) {
    private var mListener: IndexCallback? = null
    var mChooseHolder: QjChooseHolder? = null

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>
    ) {
        if (mList.isNullOrEmpty()) {
            return
        }
        holder.bindData(mList[position] as CommItemBean, payloads)
    }

    override fun onCreateBaseViewHolder(
        parent: ViewGroup, viewType: Int
    ): CommItemHolder<*> {
        val binding = QjVideoItemChooseBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        val chooseHolder = QjChooseHolder(binding)
        mChooseHolder = chooseHolder
        // The listener is given at creation, so setListener must be called before rows are created
        // for them to receive it.
        chooseHolder.setListener(mListener)
        return chooseHolder
    }


    fun setData(list: MutableList<QjChooseBean>) {
        this.mList.clear()
        this.mList.addAll(list)
    }

    fun setListener(listener: IndexCallback?) {
        mListener = listener
    }
}
