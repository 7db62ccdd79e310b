/*
 * Backs a pager with prebuilt calendar-selection fragments held in a list; position n shows entry
 * n, and the page count follows the list size.
 */
package com.module.fortyfivedays.mvp.ui.fragment.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.widget.viewpager2.adapter.CustomerFragmentStateAdapter
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew

class QjCalendarPagerAdapterNew(fragmentActivity: FragmentActivity) :
    CustomerFragmentStateAdapter(fragmentActivity) {
    var list: ArrayList<XtCalendarSelectFragmentNew> = arrayListOf()
    override fun createFragment(position: Int): Fragment = list[position]

    override fun getItemCount(): Int = list.size

    fun resetData(data: ArrayList<XtCalendarSelectFragmentNew>) {
        list.clear()
        list.addAll(data)
        // Without this call the pager keeps showing pages from the replaced list.
        notifyDataSetChanged()
    }
}
