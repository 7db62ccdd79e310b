/*
 * Serves ViewPager2 pages from calendar-selection fragments that callers create and store in the
 * list beforehand, so the page count equals the list size.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment

/**
 * 日历页面的viewpager2 adapter
 */
class QjCalendarPagerAdapter(
    fragmentActivity: FragmentActivity,
) :
    FragmentStateAdapter(fragmentActivity){
    /**
     * Callers fill this list, and the fragment at index n becomes page n.
     */
    var list:ArrayList<CalendarSelectFragment> = arrayListOf()
    override fun createFragment(position: Int): Fragment = list[position]

    override fun getItemCount(): Int = list.size
}
