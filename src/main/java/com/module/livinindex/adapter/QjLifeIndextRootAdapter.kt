/*
 * Shows life index items and ad slots in one list: view type 4 makes an item holder, and the two
 * ad types make an ad holder whose close listener is an AdCloseCallback pointing back to this
 * adapter. When an ad is closed, showNoAdList removes that bean and refreshes the whole list.
 * replaceData swaps in new content the same way, so every change redraws every row.
 */
package com.module.livinindex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.gnweather.fuqi.R
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding
import com.module.livinindex.holder.QjLifeIndexTabItemAdHolder
import com.module.livinindex.holder.QjLifeIndexTabItemHolder

class QjLifeIndextRootAdapter(private val mContext: Context, mLifecycle: Lifecycle) :
    CommAdapter(mLifecycle) {
    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        if (mList.isEmpty()) {
            return
        } else {
            holder.bindData(mList[position] as CommItemBean, payloads)
        }
    }

    override fun onCreateBaseViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CommItemHolder<*> {
        var baseHolder: CommItemHolder<*>? = null
        when (viewType) {
            4 -> {
                // Inflating with a null parent means the layout root's own layout params are not
                // applied against the RecyclerView.
                val mHolderView = LayoutInflater.from(mContext).inflate(R.layout.qj_life_index_adapter_item_layout, null)
                return QjLifeIndexTabItemHolder(mHolderView)
            }

            CommItemADBean.TYPE_AD_FIRST, CommItemADBean.TYPE_AD_SECOND -> {
                baseHolder = QjLifeIndexTabItemAdHolder(
                    QjViewLifeHolderItemAdLayoutBinding.bind(
                        LayoutInflater.from(mContext)
                            .inflate(R.layout.qj_view_life_holder_item_ad_layout, null)
                    )
                    , mLifecycle
                )
                (baseHolder as QjLifeIndexTabItemAdHolder).setOnAdCloseListener(AdCloseCallback(baseHolder, this))
            }
        }
        // A view type other than 4 or the two ad types leaves baseHolder null, and the non-null
        // assertion then throws.
        return baseHolder!!
    }


    fun replaceData(dataList: List<CommItemBean>?) {
        mList.clear()
        // The old items are cleared before this line, so a null dataList throws with the list
        // already empty.
        mList.addAll(dataList!!)
        notifyDataSetChanged()
    }

    fun showNoAdList(itemBean: CommItemBean?) {
        itemBean?.let {
            // Removes the first entry equal to the bean; if no entry matches, the list stays the
            // same but is still fully redrawn.
            mList.remove(it)
            notifyDataSetChanged()
        }
    }

}
