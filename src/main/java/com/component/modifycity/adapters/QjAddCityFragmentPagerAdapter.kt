/*
 * Feeds a ViewPager from a list of QjCityFragmentInfo, taking each page's fragment and title from
 * the entry at that position; since getItemPosition always reports POSITION_NONE, every data-set
 * change rebuilds every page.
 */
package com.component.modifycity.adapters

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.component.modifycity.QjCityFragmentInfo

import java.util.ArrayList

/**
 * @description：自定义FragmentPagerAdapter
 */
class QjAddCityFragmentPagerAdapter(
    fragmentManager: FragmentManager?,
    xtCityFragmentInfos: List<QjCityFragmentInfo>?
) : FragmentStatePagerAdapter(fragmentManager!!) {
    /**
     * Replaced in init by the constructor list, which may be null; getCount then reports zero
     * pages.
     */
    var mXtCityFragmentInfos: List<QjCityFragmentInfo>? = ArrayList()

    init {
        mXtCityFragmentInfos = xtCityFragmentInfos
    }

    override fun getCount(): Int {
        return if (mXtCityFragmentInfos != null) mXtCityFragmentInfos!!.size else 0
    }

    override fun getItem(position: Int): Fragment {
        // Hands back the stored fragment instance rather than creating a new one.
        return mXtCityFragmentInfos!![position].fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return mXtCityFragmentInfos!![position].title
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return super.instantiateItem(container, position) as Fragment
    }

    //导致fragment全部重新初始化，刷新全部页面
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }
}
