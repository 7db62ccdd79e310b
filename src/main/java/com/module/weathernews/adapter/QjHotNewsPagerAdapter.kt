/*
 * Supplies one news-list fragment per channel to a pager. Each fragment is built from a
 * jump-params bean that combines the channel entry with adapter-level settings. createFragment
 * reads mList and copies currentPageId and the weather-hot flag into the params. It always
 * produces a QjInfoNewsFragment, which carries a first-item reminder for one matching channel. It
 * then attaches the shared scroll listener and caches the fragment by position.
 * getChildRecyclerView and getCurFragment read that cache, so they return null for a position
 * until its fragment exists. setCurrentPageId and the weather-hot setters only affect fragments
 * created afterwards.
 */
package com.module.weathernews.adapter

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.comm.widget.recyclerview.ChildRecyclerView
import com.module.weathernews.bean.QjChannelListBean
import com.module.weathernews.bean.QjNewsJumpParamsBean
import com.module.weathernews.mvp.ui.fragment.QjBaseNewsFragment
import com.module.weathernews.mvp.ui.fragment.QjInfoNewsFragment
import com.module.weathernews.widget.tablayout2.PagerAdapter

import java.util.ArrayList

import unnamed.NewsScrollListener
import unnamed.StringDecoder

/**
 * 功能：热门新闻的pager Adapter
 */
class QjHotNewsPagerAdapter : PagerAdapter {
    /**
     * Backs the pages; replace may set it to null, in which case getItemCount gives 0 and
     * getPageTitle gives "".
     */
    private var mList: MutableList<QjChannelListBean.ChannelsBean>? = ArrayList()
    private var currentPageId: String? = null
    private var isWeatherHotNes = false

    /**
     * Index equals page position; slots for positions not created yet hold null.
     */
    private val mFragmentList = mutableListOf<Fragment?>()
    private var mNewsScrollListener: NewsScrollListener? = null

    fun setOnNewsScrollListener(newsScrollListener: NewsScrollListener?) {
        mNewsScrollListener = newsScrollListener
    }

    constructor(fragment: Fragment) : super(fragment)
    constructor(activity: FragmentActivity) : super(activity)

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        val newsChannelBean = mList!![position]
        val channelName = newsChannelBean.channel_name
        val channelId = newsChannelBean.channelId
        val jumpParams = QjNewsJumpParamsBean()
        jumpParams.channelID = channelId
        jumpParams.channelName = channelName
        jumpParams.currentPageId = currentPageId
        jumpParams.source = newsChannelBean.source
        jumpParams.isWeatherHot = isWeatherHotNes
        // In weather-hot mode the same flag is also copied into disableRefresh.
        jumpParams.disableRefresh = isWeatherHotNes
        //新闻
        var fragment: QjBaseNewsFragment? = null
        // Only a channel whose source and id both match these decoded constants gets the reminder
        // flag and a replaced channel name; every other channel falls through to the plain
        // fragment below.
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
            }
        }

        // Fallback so every position yields a fragment whichever branch ran.
        if (fragment == null) {
            fragment = QjInfoNewsFragment.newInstance(jumpParams)
        }

        if (fragment is QjBaseNewsFragment) {
            //注册新闻滚动事件
            (fragment as QjBaseNewsFragment?)?.setOnNewsScrollListener(mNewsScrollListener)
        }

        // Pads with nulls so the index stays equal to the position when pages are created out of
        // order; e.g. size 1 and position 3 adds two nulls, then the fragment lands at index 3.
        // Recreating a position overwrites its slot.
        if (position < mFragmentList.size) {
            mFragmentList[position] = fragment!!
        } else {
            while (mFragmentList.size < position) mFragmentList.add(null)
            mFragmentList.add(fragment!!)
        }

        return fragment!!
    }

    fun getChildRecyclerView(position: Int): ChildRecyclerView? {
        val fragment = getCurFragment(position)
        var recyclerView: ChildRecyclerView? = null
        if (fragment is QjBaseNewsFragment) {
            recyclerView = fragment.recyclerView
        }
        return recyclerView
    }

    /**
     * Gives null both past the end of the cache and for padded slots.
     */
    fun getCurFragment(position: Int): Fragment? {
        return if (position < mFragmentList.size) mFragmentList.get(position) else null
    }

    /**
     * mFragmentList is left as is, so entries for old positions remain until createFragment
     * overwrites them.
     */
    fun replace(newResult: MutableList<QjChannelListBean.ChannelsBean>?) {
        mList = newResult
        notifyDataSetChanged()
    }

    fun setCurrentPageId(currentTabId: String?) {
        this.currentPageId = currentTabId
    }

    /**
     * p must be below getItemCount() when the list is non-null.
     */
    override fun getPageTitle(p: Int): CharSequence? {
        val list = mList
        return if (list == null) {
            ""
        } else {
            list[p].channel_name
        }
    }

    /**
     * One-way; setWeatherHotNes can also clear the flag.
     */
    fun setIsWeatherHotNes() {
        isWeatherHotNes = true
    }

    fun isWeatherHotNes() = isWeatherHotNes

    fun setWeatherHotNes(weatherHotNes: Boolean) {
        isWeatherHotNes = weatherHotNes
    }
}
