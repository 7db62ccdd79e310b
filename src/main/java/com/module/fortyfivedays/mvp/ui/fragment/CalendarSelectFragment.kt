/*
 * Shows one page of the 45-day calendar as a seven-column grid and tracks which day is selected.
 * newInstance packs the item list, the initially selected index and the page number into
 * arguments. onViewCreated registers for EventBus events and then initData reads those arguments
 * back, builds a CalendarAdapter and marks the initial selection. A tap on a day clears every
 * selection on this page, selects that day, posts a QjCalendarSelectEvent and logs a statistic.
 * Pages that are not resumed receive the event and drop their own highlighted day.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.fortyfivedays.databinding.QjItemFortyFiveDaysCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.widget.QjSpaceItemDecoration
import java.util.ArrayList
import java.util.Date
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DateUtils2
import unnamed.StringDecoder

class CalendarSelectFragment : Fragment() {
    /**
     * The same instance the adapter displays; selection flags are changed on its items in place
     * and the adapter is then refreshed.
     */
    var list: ArrayList<MultiItemEntity> = ArrayList()
    /**
     * -1 means no day is selected on this page; otherwise it is an index into list.
     */
    private var currentSelectPosition = -1
    private var currentPage = 0
    var calendarAdapter: CalendarAdapter? = null
    /**
     * True between onResume and onPause; it separates the page that posted a selection event from
     * the others.
     */
    private var isPageVisible = false

    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // The resumed page that posted the event skips it. Other pages clear only the item at
        // currentSelectPosition, and only when that item is a D45WeatherX.
        if (!isPageVisible) {
            if (currentSelectPosition >= 0) {
                val multiItemEntity = list[currentSelectPosition]
                if (multiItemEntity is D45WeatherX) {
                    multiItemEntity.selected = false
                    currentSelectPosition = -1
                    calendarAdapter?.notifyDataSetChanged()
                }

            }
        }
    }

    fun initData(view: View) {
        // Keys come from StringDecoder.decode and must match those written in newInstance. Missing
        // arguments default to page 0 and no selection.
        currentPage = arguments?.getInt((StringDecoder.decode(byteArrayOf(), byteArrayOf()))) ?: 0
        currentSelectPosition =
            arguments?.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: -1
        list =
            arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ArrayList<MultiItemEntity>
        val recyclerView = view.findViewById<RecyclerView>(R.id.calendar_recycler_view)
        // Seven columns, one per weekday; the item decoration is given the same column count.
        recyclerView?.layoutManager = GridLayoutManager(context, 7)
        recyclerView?.addItemDecoration(QjSpaceItemDecoration(7))
        calendarAdapter =CalendarAdapter(list)
        recyclerView?.adapter = calendarAdapter
        // The flag is set before the first bind, so convert draws the day highlighted. If the
        // index points at a type 0 cell, nothing is flagged, yet currentSelectPosition keeps that
        // index.
        if (currentSelectPosition >= 0) {
            val multiItemEntity = list[currentSelectPosition]
            if (multiItemEntity.itemType == 1) {
                (multiItemEntity as D45WeatherX).selected = true
            }
        }
        // A tap on a non-day cell only clears the flags through resetStatus; the adapter is not
        // refreshed and no event is posted.
        calendarAdapter?.setOnItemClickListener { adapter, _, position ->
            resetStatus()
            if (list[position] is D45WeatherX) {
                currentSelectPosition = position
                val d45WeatherX =
                    list[currentSelectPosition] as D45WeatherX
                d45WeatherX.selected = true
                adapter.notifyDataSetChanged()
                // 发送返回的事件
                EventBus.getDefault()
                    .post(QjCalendarSelectEvent(d45WeatherX, currentSelectPosition, currentPage))
                // Records the tapped position as a string together with the day formatted by
                // DateUtils2.
                QjStatisticHelper.dateClick(
                    "" + position,
                    DateUtils2.formatDate(Date(d45WeatherX.date))
                )
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return QjItemFortyFiveDaysCalendarBinding.inflate(inflater).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in onViewCreated, so getSelectEvent stops receiving events
        // once the grid view is gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens before initData. An event arriving before that finds
        // currentSelectPosition at -1 and does nothing.
        EventBus.getDefault().register(this)
        initData(view)
    }

    /**
     * Only flags change here; callers refresh the adapter themselves.
     */
    fun resetStatus() {
        for (multiItemEntity in list) {
            if (multiItemEntity is D45WeatherX) {
                multiItemEntity.selected = false
            }
        }
    }

    companion object {
        /**
         * Builds the arguments that initData reads back; index is the initially selected position,
         * or -1 for none.
         */
        fun newInstance(
            list: ArrayList<MultiItemEntity>?,
            index: Int,
            currentPage: Int
        ): CalendarSelectFragment {
            val args = Bundle()
            args.putSerializable((StringDecoder.decode(byteArrayOf(), byteArrayOf())), list)
            args.putInt(
                (StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                index
            )
            args.putInt((StringDecoder.decode(byteArrayOf(), byteArrayOf())), currentPage)
            val fragment = CalendarSelectFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onPause() {
        com.bytedance.applog.tracker.Tracker.onPause(this)
        super.onPause()
        // Set after the superclass call, which marks this page as one that drops its selection
        // when a selection event arrives.
        isPageVisible = false
    }

    override fun onResume() {
        com.bytedance.applog.tracker.Tracker.onResume(this)
        super.onResume()
        // From here until onPause, selection events posted by this page are ignored by its own
        // getSelectEvent.
        isPageVisible = true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        com.bytedance.applog.tracker.Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        com.bytedance.applog.tracker.Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
