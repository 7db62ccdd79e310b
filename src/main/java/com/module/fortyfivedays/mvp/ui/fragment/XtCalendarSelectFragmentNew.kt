/*
 * Shows one page of a 45-day weather calendar as a seven-column grid, lets the user pick a day and
 * announces that pick over EventBus. newInstance packs the day list, the preselected index and the
 * page number into the arguments; onViewCreated registers for events and calls initData, which
 * reads them back, builds the adapter and marks the preselected day. A click clears every flag on
 * the page, ignores past dates, marks the tapped day and posts a QjCalendarSelectEvent. Every
 * registered page gets that event, and a page that is not resumed drops its own highlight, so only
 * one page keeps a selection. isPageVisible follows onResume and onPause.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.widget.QjSpaceItemDecoration
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils3
import unnamed.StringDecoder

/*
 * description：45天日历选择面板
 */
class XtCalendarSelectFragmentNew : Fragment() {
    var calendarAdapter: XtCalendarAdapterNew? = null
    private var currentPage = 0
    private var isPageVisible = false  //当前页面是否可见 true：可见；false：不可见
    /**
     * Index into list of the highlighted day; -1 means nothing is selected on this page.
     */
    private var currentSelectPosition = -1
    var list = ArrayList<MultiItemEntity>()

    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        //页面不可见时，清除本页已选中的条目
        if (!isPageVisible) {
            // When the page is not visible, only a stored index triggers a reset; with -1 the
            // event is ignored.
            if (currentSelectPosition >= 0) {
                val timeEntity = list[currentSelectPosition]
                // If the stored index points at an item that is not a D45WeatherX, the index is
                // kept and nothing is redrawn.
                if (timeEntity is D45WeatherX) {
                    timeEntity.selected = false
                    currentSelectPosition = -1
                    calendarAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun initData(view: View) {
        currentPage = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: 0
        currentSelectPosition = arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1
        // Unchecked cast; the arguments must hold the list that newInstance stored.
        list = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ArrayList<MultiItemEntity>
        val calendarRvCalendar = view.findViewById<RecyclerView>(R.id.calendar_recycler_view)
        // Seven columns put one week in each row; the decoration is given the same column count.
        calendarRvCalendar?.layoutManager = GridLayoutManager(context, 7)
        calendarRvCalendar?.addItemDecoration(QjSpaceItemDecoration(7))
        calendarAdapter = XtCalendarAdapterNew(list)
        calendarRvCalendar?.adapter = calendarAdapter

        // Only items of type 1 are cast to D45WeatherX, so other item types in the grid are never
        // marked.
        if (currentSelectPosition >= 0) {
            val entity = list[currentSelectPosition]
            if (entity.itemType == 1) {
                (entity as D45WeatherX).selected = true
            }
        }

        calendarAdapter?.setOnItemClickListener { adapter, view, position ->
            QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Clears every flag before the date check, so tapping a past day still removes the
            // current flag from the data.
            resetStatus()
            if (list[position] is D45WeatherX) {
                // Days before today cannot be selected, and no event is posted for them.
                if (DateUtils3.isBeforeToday((list[position] as D45WeatherX).date)) {
                    return@setOnItemClickListener
                }
                currentSelectPosition = position
                (list[currentSelectPosition] as D45WeatherX).selected = true
                adapter.notifyDataSetChanged()
                // The event carries the day, its index and this page number, so the other pages
                // can clear their own selection.
                EventBus.getDefault().post(QjCalendarSelectEvent(list[currentSelectPosition] as D45WeatherX, currentSelectPosition, currentPage))
            }
        }
    }

    /**
     * Marks the item at index in the given list, then hands that list to the adapter; index
     * defaults to -1, meaning no selection.
     */
    fun refreshData(list: MutableList<MultiItemEntity>, index: Int = -1, currentPage: Int) {
        this.currentSelectPosition = index
        if (index >= 0) {
            val entity = list[index]
            if (entity.itemType == 1) {
                (entity as D45WeatherX).selected = true
            }
        }
        this.currentPage = currentPage
        calendarAdapter?.replaceData(list)
    }

    /**
     * Clears only the flags; it neither resets currentSelectPosition nor refreshes the adapter, so
     * callers must do both.
     */
    fun resetStatus() {
        for (i in list.indices) {
            if (list[i] is D45WeatherX) {
                (list[i] as D45WeatherX).selected = false
            }
        }
    }

    companion object {
        /**
         * The list is cast to Serializable, so it has to be a serializable list such as an
         * ArrayList.
         */
        fun newInstance(list: MutableList<MultiItemEntity>, index: Int, currentPage: Int): XtCalendarSelectFragmentNew {
            val calendarSelectFragment = XtCalendarSelectFragmentNew()
            val bundle = Bundle()
            bundle.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), list as java.io.Serializable)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
            bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), currentPage)
            calendarSelectFragment.arguments = bundle
            return calendarSelectFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return QjItemFortyFiveDaysCalendarNewBinding.inflate(inflater).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so a page whose view is destroyed no
        // longer gets selection events.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initData(view)
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        // Set after super.onResume(), so events that arrive while the page is resumed keep its
        // highlight.
        isPageVisible = true
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        isPageVisible = false
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
