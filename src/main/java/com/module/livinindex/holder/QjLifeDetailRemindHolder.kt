/*
 * A list view holder for the remind row of the life-index detail. It receives a
 * QjLifeDetailRemindHolderBean, sets a fixed decoded title, and shows the note of the first entry
 * in the bean's item list.
 */
package com.module.livinindex.holder

import android.view.View
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailRemindLayoutBinding
import unnamed.StringDecoder

class QjLifeDetailRemindHolder(itemView: View) : CommItemHolder<Any>(itemView){
    /**
     * Created once in init from itemView and reused on every bind.
     */
    var binding : QjViewLifeDetailRemindLayoutBinding

    init {
        binding = QjViewLifeDetailRemindLayoutBinding.bind(itemView)
    }
    /**
     * 绑定数据
     */
    public override fun bindData(any: Any?, payloads: List<Any?>) {
        // Null passes through the cast to the nullable type; any other type throws
        // ClassCastException.
        bindData(any as QjLifeDetailRemindHolderBean?, payloads)
    }

     fun bindData(bean: QjLifeDetailRemindHolderBean?, payloads: List<Any?>) {
        super.bindData(bean, payloads)

        bean?.let {

            binding.lifeTvBaike.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val itemDatas: List<LifeIndexDetailBeanItem?>? = it.itemDatas
            // When the list is null or empty, or its first entry is null, the note view keeps
            // whatever text it already had, which in a reused holder comes from an earlier bind.
            if (itemDatas != null && itemDatas.size > 0) {
                val postJ9Bean = itemDatas[0]
                if (postJ9Bean != null) {
                    binding.lifeTvBaikeRemind.setText(postJ9Bean.note)
                }
            }
        }


    }
 
}
