/*
 * Listens for an ad holder's close event and posts removal of the closed item from the root
 * adapter onto the holder view's queue, so the list changes after the current callback returns.
 */
package com.module.livinindex.adapter

import com.comm.common_res.entity.CommItemBean
import com.module.livinindex.holder.QjLifeIndexTabItemAdHolder

class AdCloseCallback(private val holder: QjLifeIndexTabItemAdHolder, private val adapter: QjLifeIndextRootAdapter) :
    Function1<CommItemBean, Unit> {

    private fun postRemoveAd(bean: CommItemBean) {
        holder.itemView.post {
            removeAdItem(adapter, bean)
        }
    }


    override fun invoke(p1: CommItemBean) {
        postRemoveAd(p1)
    }
    companion object {
        private fun removeAdItem(adapter: QjLifeIndextRootAdapter, bean: CommItemBean) {
            adapter.showNoAdList(bean)
        }
    }
}
