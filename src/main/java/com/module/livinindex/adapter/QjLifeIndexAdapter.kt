/*
 * Shows tab rows for the life index page: view type 5 inflates a tab holder that also receives the
 * adapter's lifecycle, and any other type gets a blank placeholder View. Entries are cast to
 * CommItemBean when bound, and attach events are passed on to every holder.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.gnweather.fuqi.R
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder

class QjLifeIndexAdapter(lifecycle: Lifecycle) : CommAdapter(lifecycle) {
    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty list skips binding; a list entry that is not a CommItemBean makes the cast
        // below throw.
        if (mList.isEmpty()) {
            return
        } else {
            holder.bindData(mList[position] as CommItemBean, payloads)
        }
    }

    override fun onCreateBaseViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): CommItemHolder<*> {
        when (viewType) {
            5 -> {
                val mHolderView =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.qj_view_life_tab_holder_layout, viewGroup,
                            false)
                return QjLifeIndexTabHolder(mHolderView, mLifecycle)
            }
        }
        // The placeholder has no layout content, so unmatched view types render as empty rows.
        return CommItemHolder<QjLifeTabViewHolderBean>(View(viewGroup.context))
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }
}
