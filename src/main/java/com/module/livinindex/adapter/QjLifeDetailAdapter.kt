/*
 * Builds the detail screen's list from CommItemBean entries: view type 1 inflates a weather
 * holder, 2 a remind holder, 3 a news holder, and any other type gets a blank placeholder View.
 * The adapter keeps the last created weather and news holders so its setters can pass listeners
 * and the news title flag on to them. Those setters do nothing while the matching holder is still
 * null, so they only take effect once the list has created that row. Attach events are passed on
 * to every holder after the base adapter handles them.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.gnweather.fuqi.R
import com.module.livinindex.holder.QjLifeDetailRemindHolder
import com.module.livinindex.holder.QjLifeDetailWeatherHolder
import com.module.livinindex.holder.QjLifeIndexNewsHolder
import unnamed.LifeTitleChangeListener
import unnamed.NewsRequestListener

class QjLifeDetailAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    CommAdapter(lifecycle) {

    var fragmentManager: FragmentManager = fragmentManager
    /**
     * Only the most recently created weather holder is kept; each new type 1 row replaces it.
     */
    var detailWeatherHolder: QjLifeDetailWeatherHolder? = null
    var mNewHolder:QjLifeIndexNewsHolder? = null
    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty list means nothing is bound; otherwise the entry at position must be a
        // CommItemBean or the cast throws.
        if (!mList.isEmpty()) {
            holder.bindData(mList[position] as CommItemBean, payloads)
        } else {
            return
        }
    }

    override fun onCreateBaseViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): CommItemHolder<*> {
        when (viewType) {
            1 -> {
                val mHolderView =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.qj_view_life_detail_weather_layout, viewGroup,
                            false)
                detailWeatherHolder = QjLifeDetailWeatherHolder(mHolderView)
                return detailWeatherHolder as QjLifeDetailWeatherHolder
            }

            2 -> {
                val mHolderView =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.qj_view_life_detail_remind_layout, viewGroup,
                            false)
                return QjLifeDetailRemindHolder(mHolderView)
            }

            3 -> {
                val mHolderView =
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.qj_view_life_detai_news, viewGroup,
                            false)
                mNewHolder = QjLifeIndexNewsHolder(mHolderView,fragmentManager)
                return mNewHolder as QjLifeIndexNewsHolder
            }

        }
        // Unknown view types get an empty View rather than an error, so such rows show nothing.
        return CommItemHolder<Any>(View(viewGroup.context))
    }

    fun setLifeTitleChangeListener(changeListener: LifeTitleChangeListener?) {
        detailWeatherHolder?.setLifeTitleChangeListener(changeListener)
    }

    /**
     * Has effect only after a type 3 row has been created; before that mNewHolder is null and the
     * call is skipped.
     */
    fun setShowNewsTitle(isShow:Boolean){
          mNewHolder?.setShowNewsTitle(isShow)
    }

    fun setSingleNewsRequestListener(requestListener: NewsRequestListener?){
        mNewHolder?.setSingleNewsRequestListener(requestListener)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        holder.onAttachedToWindow()
    }
}
