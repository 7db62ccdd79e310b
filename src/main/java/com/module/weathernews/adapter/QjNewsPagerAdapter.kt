/*
 * Supplies the fragment for each news channel page and picks the fragment type from the channel's
 * source and id. createFragment builds a jump-params bean from the channel and the adapter
 * settings. It then creates an info-news fragment (optionally with a first-item reminder), a video
 * fragment or a Bqt fragment, and falls back to an info-news fragment otherwise. The shared scroll
 * listener is wired in and the fragment is recorded in a position-keyed map, which getCurFragment
 * and getChildRecyclerView read. The latest video fragment is also kept on its own so
 * lastViewHolderIsNews can be forwarded to it. currentType is only stored and returned.
 */
package com.module.weathernews.adapter

import android.text.TextUtils
import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjBqtNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter

import java.util.ArrayList
import java.util.HashMap

import unnamed.NewsScrollListener
import unnamed.StringDecoder

/**
 * 功能：新闻的pager Adapter
 */
class QjNewsPagerAdapter : PagerAdapter {
    private var mList: MutableList<QjChannelListBean.ChannelsBean>? = ArrayList()
    /**
     * Replaced each time a video channel page is created; the only target of lastViewHolderIsNews.
     */
    private var videoFragment: QjVideoNewsFragment? = null
    private var currentPageId: String? = null
    /**
     * Read only by getCurrentType; createFragment ignores it.
     */
    private var currentType: String? = null
    private var isWeatherHotNes = false

    /**
     * Position to fragment; creating the same position again replaces its entry, and reset sets
     * the map to null.
     */
    private var mFragmentMap: MutableMap<Int, Fragment>? = HashMap()

    private var mNewsScrollListener: NewsScrollListener? = null

    fun setOnNewsScrollListener(newsScrollListener: NewsScrollListener?) {
        mNewsScrollListener = newsScrollListener
    }

    constructor(fragment: Fragment) : super(fragment)
    constructor(activity: FragmentActivity) : super(activity)

    override fun getItemCount(): Int {
        return  mList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val newsChannelBean = mList!![position]
        val channelName = newsChannelBean.channel_name
        val channelId = newsChannelBean.channelId
        val jumpParams = QjNewsJumpParamsBean()
        jumpParams.channelID = channelId
        jumpParams.channelName = channelName
        jumpParams.currentPageId = currentPageId
        jumpParams.isWeatherHot = isWeatherHotNes
        // disableRefresh is set only in the reminder branch below, not for every page.
        jumpParams.source = newsChannelBean.source
        //News
        var fragment: AppBaseFragment<*>? = null
        // The first matching source branches on channel id (reminder info fragment or video
        // fragment). The second source gives a Bqt fragment. Any other source, or a first-source
        // channel with neither id, falls through to the default below.
        if (newsChannelBean.source == StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) {
            //首条显示tips
            if (TextUtils.equals(
                    channelId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                jumpParams.isFirstShowRemind = true
                jumpParams.channelName =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                jumpParams.disableRefresh = isWeatherHotNes
                fragment = QjInfoNewsFragment.newInstance(jumpParams)
            } else if (TextUtils.equals(
                    channelId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) {
                // Receives only the channel name, so page id and source in jumpParams never reach
                // it; the weather-hot flag is passed separately below.
                fragment = QjVideoNewsFragment.newInstance(channelName)
                videoFragment = fragment as QjVideoNewsFragment?
            }
        } else if (newsChannelBean.source == StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        ) {
            fragment = QjBqtNewsFragment.newInstance(jumpParams)
        }

        if (fragment == null) {
            fragment = QjInfoNewsFragment.newInstance(jumpParams)
        }

        // Base news fragments and video fragments both get the same listener, so one listener sees
        // scrolling from either page type.
        if (fragment is QjBaseNewsFragment) {
            (fragment as QjBaseNewsFragment?)?.setOnNewsScrollListener(mNewsScrollListener)
        }

        if (fragment is QjVideoNewsFragment) {
            val real = fragment as QjVideoNewsFragment?
            real?.setOnNewsScrollListener(mNewsScrollListener)
            real?.setIsWeatherHot(isWeatherHotNes)
        }

        // Logs the whole map on every creation.
        mFragmentMap!!.put(position, fragment!!)
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + mFragmentMap
        )
        return fragment!!
    }

    /**
     * Returns null when no fragment is recorded for the position or when it is neither a
     * QjBaseNewsFragment nor a QjVideoNewsFragment.
     */
    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        var recyclerView: ChildRecyclerView? = null
        val fragment = getCurFragment(position)
        if (fragment is QjBaseNewsFragment) {
            recyclerView = fragment.recyclerView
        }
        if (fragment is QjVideoNewsFragment) {
            recyclerView = fragment.recyclerView
        }
        // Logs position, map size, map and the result on every lookup.
        Log.e(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + mFragmentMap?.size + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + mFragmentMap + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + recyclerView
        )
        return recyclerView
    }

    fun getCurFragment(position: Int): Fragment? {
        return mFragmentMap!!.get(position)
    }

    /**
     * The fragment map is not cleared here; only reset empties it.
     */
    fun replace(newResult: MutableList<QjChannelListBean.ChannelsBean>?) {
        mList = newResult
        notifyDataSetChanged()
    }

    /**
     * Does nothing until a video page has been created.
     */
    fun lastViewHolderIsNews(isCeiling: Boolean) {
        videoFragment?.lastViewHolderIsNews(isCeiling)
    }

    fun setCurrentPageId(currentPageId: String?) {
        this.currentPageId = currentPageId
    }

    fun getCurrentType(): String? {
        return currentType
    }

    fun setCurrentType(currentType: String?) {
        this.currentType = currentType
    }
    override fun getPageTitle(p: Int): CharSequence? {
        val list = mList
        return if (list == null) {
            ""
        } else {
            list[p].channel_name
        }
    }

    fun setIsWeatherHotNes() {
        isWeatherHotNes = true
    }

    fun isWeatherHotNes() = isWeatherHotNes

    fun setWeatherHotNes(weatherHotNes: Boolean) {
        isWeatherHotNes = weatherHotNes
    }

    /**
     * Drops the map and every fragment it held; videoFragment is kept.
     */
    fun reset() {
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mFragmentMap?.clear()
        mFragmentMap = null
    }
}
