/*
 * A list item that shows a titled two-column grid of living-index entries with ad placeholders
 * mixed in. On each bind it copies the bean's livingList into a reused list. It inserts ad items
 * at positions 1 and 4 when the list is long enough, then replaces the adapter's data. The grid
 * decoration chooses spacing flags by column using 10 dp gaps. A non-null Lifecycle must be passed
 * in, because the adapter is built with it during init.
 */
package com.module.livinindex.holder

import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager

import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.glide.GridDecoration
import com.gnweather.fuqi.R
import com.module.livinindex.adapter.QjLifeIndextRootAdapter
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.databinding.QjViewLifeTabHolderLayoutBinding

import unnamed.DensityUtils
import unnamed.StringDecoder

/**
 * Passing a null lifecycle throws in init because of the !! assertion.
 */
class QjLifeIndexTabHolder(itemView: View,lifecycle: Lifecycle?) : CommItemHolder<QjLifeTabViewHolderBean>(itemView) {

    private var mLivingType: String?=null
    var medicalItemAdapter: QjLifeIndextRootAdapter
    var binding: QjViewLifeTabHolderLayoutBinding
    /**
     * Reused across binds and cleared each time, so ads inserted by an earlier bind do not
     * accumulate.
     */
    var recommendDataList:MutableList<CommItemBean> = mutableListOf()
    init {
        binding = QjViewLifeTabHolderLayoutBinding.bind(itemView)
        binding.itemRlv.layoutManager=GridLayoutManager(mContext,2)
        addDecoration()
        medicalItemAdapter= QjLifeIndextRootAdapter(mContext,lifecycle!!)
        binding.itemRlv.adapter = medicalItemAdapter
    }

    private fun addDecoration() {
        val color = mContext.resources.getColor(R.color.public_color_transparent)
        val space: Int = DensityUtils.converter.dpToPx(mContext, 10f)
        //分割线
        binding.itemRlv.addItemDecoration(object : GridDecoration(mContext, space, color) {
            // In a grid with two spans, even positions set flags 2 and 3 and odd positions set
            // flags 0 and 3. GridDecoration defines which side each index means. Example: position
            // 5 gives 5 % 2 = 1, so flags 0 and 3 are set.
            override fun getItemSidesIsHaveOffsets(itemPosition: Int): BooleanArray {
                val offsets = booleanArrayOf(false, false, false, false)
                when (itemPosition % 2) {
                    0 -> {
                        offsets[2] = true
                        offsets[3] = true
                    }
                    1 -> {
                        offsets[0] = true
                        offsets[3] = true
                    }
                }
                return offsets
            }
        })
    }

    override fun bindData(bean: QjLifeTabViewHolderBean?, payloads: MutableList<Any>) {
        super.bindData(bean, payloads)
        // With no root bean, the holder keeps the title and items from its previous bind.
        if(bean?.rootBean == null)
            return
        mLivingType = bean.rootBean.livingType
        binding.tvMdlTitle.text = bean.rootBean.livingType
        recommendDataList.clear()
        // The entries are copied, so the ad insertions change only this holder's list, not the
        // bean's own list.
        recommendDataList.addAll(bean.rootBean.livingList)
        assembleAdList(recommendDataList)
        medicalItemAdapter.replaceData(recommendDataList)

    }

    /**
     * Example with items A B C D: the first insert gives A ad1 B C D (size 5). Because 5 > 4, the
     * second insert gives A ad1 B C ad2 D. A list with one item gets no ads.
     */
    private fun assembleAdList(livingList: MutableList<CommItemBean>) {
        if (livingList.size > 1) {
            livingList.add(
                1,
                CommItemADBean(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    CommItemADBean.TYPE_AD_FIRST
                )
            )
            // This check runs after the first insertion, so an original list of four entries is
            // enough to get the second ad.
            if (livingList.size > 4) {
                livingList.add(
                    4,
                    CommItemADBean(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        CommItemADBean.TYPE_AD_SECOND
                    )
                )
            }
        }
    }



    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Returns the title currently displayed, which is the livingType of the last bean bound with a
     * non-null root.
     */
    fun currentTabName(): String {
        return binding.tvMdlTitle.text.toString()
    }
}
