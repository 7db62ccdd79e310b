/*
 * Supplies a ViewPager2 with pages from a fragment list that can be replaced as a whole. Each
 * page's item id is its fragment's hashCode. containsItem applies the same rule, so after
 * replace() the adapter can tell which kept fragments are still present. replace() swaps the list
 * and signals a full data change.
 */
package com.module.fishing.mvp.adpater

import android.util.Log

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment

import unnamed.StringDecoder

class QjAnglingSiteInfoAdpater(fragmentActivity: FragmentActivity, fragmentList: List<QjAnglingSiteFragment>) : FragmentStateAdapter(fragmentActivity){

    private var mFragmentList : List<QjAnglingSiteFragment> = fragmentList

    override fun createFragment(position: Int): Fragment {
        return getItem(position)
    }

    fun getItem(i: Int): Fragment {
        return mFragmentList[i]
    }

    override fun getItemCount(): Int {
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mFragmentList.size.toString())
        return mFragmentList.size
    }

    override fun getItemId(position: Int): Long {
        // The id follows the fragment instance, not its position, so reordering keeps the same id.
        return mFragmentList[position].hashCode().toLong()
    }

    /**
     * This must match getItemId's rule, or fragments still in the list would be treated as
     * removed.
     */
    override fun containsItem(itemId: Long): Boolean {
        return mFragmentList.any { it.hashCode().toLong() == itemId }
    }

    fun replace(fragmentList: List<QjAnglingSiteFragment>) {
        mFragmentList = fragmentList
        notifyDataSetChanged()
    }

}
