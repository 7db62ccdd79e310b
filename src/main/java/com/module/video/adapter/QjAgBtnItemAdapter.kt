/*
 * Shows a list of QjVideoBean items as button rows, each built by QjVideoAgBtnItemHolder from an
 * inflated binding. The adapter keeps the caller's list by reference, and replace swaps it in and
 * redraws every row. The VideoCallback is read only when a holder is created, so setVideoCallback
 * must run before the RecyclerView asks for views. Holders made earlier keep the callback they
 * were given.
 */
package com.module.video.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.comm.common_res.holder.CommItemHolder
import com.module.video.core.holder.QjVideoAgBtnItemHolder
import com.module.video.databinding.QjLayoutItemVideoAgBtnBinding
import com.service.video.bean.QjVideoBean

import unnamed.VideoCallback

class QjAgBtnItemAdapter : RecyclerView.Adapter<CommItemHolder<Any>> {

    private var mList: MutableList<QjVideoBean>? = ArrayList()
    private var mCallback: VideoCallback? = null

    constructor(list: MutableList<QjVideoBean>?) : super() {
        this.mList = list
    }

    fun replace(list: MutableList<QjVideoBean>?) {
        this.mList = list
        this.notifyDataSetChanged()
    }

    fun setVideoCallback(callback: VideoCallback?) {
        mCallback = callback
    }

    override fun getItemCount(): Int {
        if (mList == null) {
            return 0
        }
        return if (mList?.isNotEmpty() == true) mList?.size!! else 0
    }

    /**
     * Left empty; binding happens in the payload overload, which RecyclerView calls.
     */
    override fun onBindViewHolder(holder: CommItemHolder<Any>, position: Int) {

    }

    override fun onBindViewHolder(
        holder: CommItemHolder<Any>, position: Int, payloads: MutableList<Any>
    ) {
        // The base implementation forwards to the empty two-argument overload above, so this call
        // has no effect.
        super.onBindViewHolder(holder, position, payloads)
        if (mList == null) {
            return
        }

        if (mList?.isEmpty() == true) {
            return
        }
        holder.bindData(mList!![position], payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommItemHolder<Any> {
        val binding = QjLayoutItemVideoAgBtnBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QjVideoAgBtnItemHolder(binding, mCallback) as CommItemHolder<Any>
    }
}
