/*
 * A list item that shows one ad-based news card in a frame container, with an optional title above
 * it. On its first bind it asks a loader from AdLoader.factory for an ad view, puts that view in
 * the frame, and hides the whole card if loading fails. A second loader from the same factory
 * watches for a request result and passes it to the NewsRequestListener, if one has been set.
 * setShowNewsTitle switches the title and the card background independently of binding.
 */
package com.module.livinindex.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager

import com.comm.common_res.holder.CommItemHolder
import com.gnweather.fuqi.R
import com.module.livinindex.bean.QjLifeDetailNewsBean

import unnamed.AdLoader
import unnamed.LoadErrorListener
import unnamed.NewsRequestListener
import unnamed.StringDecoder

/**
 * 说明：新闻资讯 单个资讯
 */
class QjLifeIndexNewsHolder(itemView: View, var fragmentManager:FragmentManager) :
    CommItemHolder<QjLifeDetailNewsBean>(itemView) {

    var frameLayout: FrameLayout? = null
    var rootLl: LinearLayout
    var tv_news_title: TextView

    init {
        frameLayout = itemView.findViewById(R.id.news_fl)
        rootLl = itemView.findViewById(R.id.rootLl)
        tv_news_title = itemView.findViewById(R.id.tv_life_news_title)
    }

    var requestListener: NewsRequestListener? = null

    fun setSingleNewsRequestListener(requestListener: NewsRequestListener?) {
        this.requestListener = requestListener
    }



    /**
     * When shown, the title is visible over a background with rounded top corners. When hidden,
     * the title is gone and the card gets a plain white background.
     */
    fun setShowNewsTitle(isShow: Boolean){
        if (isShow){
            tv_news_title.visibility = View.VISIBLE
            rootLl.setBackgroundResource(R.drawable.common_bg_white_top_corner_14)
        }else{
            rootLl.setBackgroundColor(mContext.resources.getColor(R.color.white))
            tv_news_title.visibility = View.GONE
        }
    }

    /**
     * Set on the first bind, so ad loading and result observation run only once per holder, even
     * if it is later rebound with another bean.
     */
    private var isAdded = false

    fun addFragment() {

    }

    override fun bindData(bean: QjLifeDetailNewsBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)

        if (!isAdded) {
            isAdded = true
            val adLoaderFactory = AdLoader.factory
            val adLoader = adLoaderFactory.create()
            // The view is null when the factory's create() returns null, because loadAd is then
            // never called.
            val view = adLoader?.loadAd(
                mContext, "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                lifecycle,
                object : LoadErrorListener {
                    // Hides the root layout, so a failed ad leaves no empty card in the list.
                    override fun onLoadError() {
                        //广告加载失败 隐藏整个卡片
                        setViewGone(rootLl)
                    }

                })
            // Existing children are removed first, so the frame holds only this ad view.
            frameLayout?.run {
                removeAllViews()
                addView(view)
            }
            // This uses a separate loader instance. requestListener is read only when a result
            // arrives, so a listener set after binding still receives it.
            adLoaderFactory.create()?.observeResult(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                requestListener?.onRequestResult(it)
            }
        }
    }
}
