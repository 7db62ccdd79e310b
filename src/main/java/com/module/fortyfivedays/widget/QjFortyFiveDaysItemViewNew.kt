/*
 * Renders a forty-five-day forecast card: a header showing one day's day and night weather, and
 * below it a pager of up to four calendar pages with a slider indicator. refreshData is the entry
 * point, run once from the constructor and again by callers. It trims the forecast so today sits
 * at its weekday slot, then binds today's weather to the header. It then cuts the list into pages
 * of 14 cells, one fragment per page, and hands them to the pager adapter. Taps on calendar cells
 * arrive as QjCalendarSelectEvent through EventBus; they update the stored selection in
 * calendarBeanTs and rebind the header to the tapped day.
 */
package com.module.fortyfivedays.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.comm.widget.viewpager2.CustomerViewPager2
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysNewBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.XtCalendarSelectFragmentNew
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapterNew
import com.zhpan.indicator.IndicatorView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.CallCounter
import unnamed.CalendarHolder
import unnamed.ClickGuard
import unnamed.DateFormatUtil
import unnamed.DensityUtils
import unnamed.IndicatorOptions
import unnamed.SettingsHolder
import unnamed.Spacing
import unnamed.StringDecoder
import unnamed.WeatherResUtils

/**
 * mContext is cast to FragmentActivity when the pager adapter is built, so this view must be
 * created with a FragmentActivity context or construction fails with a ClassCastException; data is
 * replaced by a trimmed copy on every refresh.
 */
class QjFortyFiveDaysItemViewNew(var mContext: Context, private var data: List<D45WeatherX>) : ConstraintLayout(mContext) {

    /**
     * Pager adapter that receives the page fragments through resetData; built in initData and
     * rebuilt by initCalendar.
     */
    private var calendarPagerAdapter: QjCalendarPagerAdapterNew? = null
    /**
     * Slider indicator added into layoutIndicator at runtime and driven by the pager's scroll
     * callback.
     */
    var mIndicatorView: IndicatorView? = null

    //今日在周中的位置
    var today_week_index = 0
    //当天今日的位置
    var today_index = 0

    /**
     * Inflated in initData and attached to this view; every UI update goes through it with safe
     * calls.
     */
    private var bindingView : QjItemFortyfiveDaysNewBinding? = null
    /**
     * Holds the currently shown (trimmed) day list and the selected page and cell; getSelectEvent
     * writes the selection here.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null
    /**
     * Fragments currently given to the adapter, in page order; getOptions reads its size as the
     * indicator page count, so it must be reassigned before the indicator refresh.
     */
    var assembleCalendar: ArrayList<XtCalendarSelectFragmentNew> = arrayListOf()


    /**
     * Builds up to four pages of 14 cells from weather. Page one gets weekIndex blank cells, then
     * days 0 until 14-weekIndex. Each later page takes the next 14 days, and the last page takes
     * everything left to the end. Building stops at the first page with no days. Example with
     * weekIndex 3 and 45 days: page one has 3 blanks plus days 0..10, page two days 11..24, page
     * three days 25..38, and page four days 39..44 plus 8 blanks. The counts come out to 14 per
     * page only while weekIndex is between 0 and 13.
     */
    private fun assembleCalendar(
        weather: List<D45WeatherX>?,
        currentSelectIndex: Int,
        currentSelectPage: Int
    ): java.util.ArrayList<XtCalendarSelectFragmentNew> {
        // Empties the shared CalendarHolder item list before any page fragment is filled again.
        CalendarHolder.getInstance().items.clear()
        val fragmentList = java.util.ArrayList<XtCalendarSelectFragmentNew>()
        // A null or empty list returns no pages, and the pager then shows nothing.
        if (weather != null && !weather.isEmpty()) {
            val bean1: D45WeatherX = weather.get(0)
            val dataList1: MutableList<MultiItemEntity> = java.util.ArrayList()

            // The first day's weekday slot decides how many leading blanks the first page needs,
            // so that each day lines up with its column.
            val weekIndex: Int = bean1.getWeekIndex()

            if (weekIndex > 0) {
                var i: Int = 0
                while (i < weekIndex) {
                    dataList1.add(TsCalendarItemEmptyEntity())
                    i++
                }
            }

            // getSubListItem clamps the end index, so a short list gives a short first page rather
            // than an exception.
            var subListItem: List<D45WeatherX> = getSubListItem(weather, 0, 14 - weekIndex)
            if (subListItem.isEmpty()) {
                return fragmentList
            }
            dataList1.addAll(subListItem)

            // The selected cell goes only to the page matching currentSelectPage. On page zero
            // with no stored selection it falls back to today_week_index, today's slot after
            // trimming; every other page gets -1, meaning no highlight.
            val xtCalendarFragment1 = if (currentSelectPage == 0) {
                if (currentSelectIndex >= 0) currentSelectIndex else today_week_index
            } else {
                -1
            }
            // Fragments are created once and refilled afterwards, so the adapter keeps the same
            // fragment instances across refreshes.
            if (fragment1 == null) {
                fragment1 = XtCalendarSelectFragmentNew.newInstance(dataList1, xtCalendarFragment1, 0)
            } else {
                fragment1?.refreshData(dataList1, xtCalendarFragment1, 0)
            }

            fragmentList.add(fragment1!!)

            // The page-two range starts exactly where page one's days ended (14-weekIndex), so no
            // day is skipped or shown twice.
            val dataList2: MutableList<MultiItemEntity> = java.util.ArrayList()
            subListItem = getSubListItem(
                weather,
                (14 - weekIndex),
                (28 - weekIndex)
            )
            // Fewer than 15-weekIndex days leaves nothing for page two; the method returns with
            // only page one.
            if (subListItem.isEmpty()) {
                return fragmentList
            }
            dataList2.addAll(subListItem)
            // 补上剩余的空位置
            if (dataList2.size < 14) {
                for (i in 0 until 14 - dataList2.size) {
                    dataList2.add(TsCalendarItemEmptyEntity())
                }
            }

            // Pages after the first never fall back to today; they highlight only an explicit
            // non-negative selection on their own page.
            val xtCalendarFragment2 = if (currentSelectPage == 1) {
                if (currentSelectIndex >= 0) currentSelectIndex else -1
            } else {
                -1
            }
            if (fragment2 == null) {
                fragment2 = XtCalendarSelectFragmentNew.newInstance(dataList2, xtCalendarFragment2, 1)
            } else {
                fragment2?.refreshData(dataList2, xtCalendarFragment2, 1)
            }

            fragmentList.add(fragment2!!)
            val dataList3: MutableList<MultiItemEntity> = java.util.ArrayList()
            subListItem = getSubListItem(
                weather,
                28 - weekIndex,
                42 - weekIndex
            )
            if (subListItem.isEmpty()) {
                return fragmentList
            }
            dataList3.addAll(subListItem)
            // 补上剩余的空位置
            if (dataList3.size < 14) {
                for (i in 0 until 14 - dataList3.size) {
                    dataList3.add(TsCalendarItemEmptyEntity())
                }
            }

            val xtCalendarFragment3 = if (currentSelectPage == 2) {
                if (currentSelectIndex >= 0) currentSelectIndex else -1
            } else {
                -1
            }
            if (fragment3 == null) {
                fragment3 = XtCalendarSelectFragmentNew.newInstance(dataList3, xtCalendarFragment3, 2)
            } else {
                fragment3?.refreshData(dataList3, xtCalendarFragment3, 2)
            }

            fragmentList.add(fragment3!!)
            val dataList4: MutableList<MultiItemEntity> = java.util.ArrayList()
            // The last page runs to weather.size rather than a fixed end, so more than
            // 42-weekIndex+14 days would give it more than 14 cells.
            subListItem = getSubListItem(
                weather,
                (42 - weekIndex),
                (weather.size)
            )
            if (subListItem.isEmpty()) {
                return fragmentList
            }
            dataList4.addAll(subListItem)

            // 补上剩余的空位置
            if (dataList4.size < 14) {
                for (i in 0 until 14 - dataList4.size) {
                    dataList4.add(TsCalendarItemEmptyEntity())
                }
            }

            val xtCalendarFragment4 = if (currentSelectPage == 3) {
                if (currentSelectIndex >= 0) currentSelectIndex else -1
            } else {
                -1
            }
            if (fragment4 == null) {
                fragment4 = XtCalendarSelectFragmentNew.newInstance(dataList4, xtCalendarFragment4, 3)
            } else {
                fragment4?.refreshData(dataList4, xtCalendarFragment4, 3)
            }

            // Returns between one and four fragments, in page order.
            fragmentList.add(fragment4!!)
        }
        return fragmentList
    }

    /**
     * Per-page fragments kept across refreshes. They are declared before the init block, so they
     * are already null when initData runs.
     */
    var fragment1: XtCalendarSelectFragmentNew? = null
    var fragment2: XtCalendarSelectFragmentNew? = null
    var fragment3: XtCalendarSelectFragmentNew? = null
    var fragment4: XtCalendarSelectFragmentNew? = null

    /**
     * initData runs first and already performs a full refreshData with data. The two index fields
     * and assembleCalendar are then overwritten after that first refresh.
     */
    init {
        initData(mContext)

        // Registration lets getSelectEvent receive QjCalendarSelectEvent posts from the calendar
        // fragments.
        EventBus.getDefault().register(this)

        today_week_index = -1
        today_index = -1
        assembleCalendar = arrayListOf<XtCalendarSelectFragmentNew>()
    }


    // 先创建日历Adapter
    private fun initCalendar() {
        // Builds a fresh adapter and sets it on the pager, replacing the one from initData, and
        // registers another page callback on the pager.
        calendarPagerAdapter = QjCalendarPagerAdapterNew(mContext as FragmentActivity)

        bindingView?.viewPager?.adapter = calendarPagerAdapter
        // A limit of 4 keeps every one of the at most four calendar pages alive off screen.
        bindingView?.viewPager?.offscreenPageLimit = 4

        bindingView?.viewPager?.registerOnPageChangeCallback(DayPageChangeCallback(this))
    }


    /**
     * Forwards scroll progress to the indicator and reports statistics once scrolling settles;
     * holds its owning view in outer.
     */
    private class DayPageChangeCallback(val outer:QjFortyFiveDaysItemViewNew) : CustomerViewPager2.OnPageChangeCallback() {
        /**
         * Receives CallCounter notifications and reports the new gear value to day45Slide.
         */
        object DaySlideListener : CallCounter.CountListener {
            override fun onCount(oldGear: String?, newGear: String?) {
                QjStatisticHelper.day45Slide(newGear.toString())
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // Only the scroll state 0 triggers statistics, so a single swipe is reported once
            // rather than on every scroll frame.
            if (state == 0) {
                QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                CallCounter.countAndNotify(
                    QjPageId.getInstance().getPageId(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    DaySlideListener
                )
            }
        }

        /**
         * Passing the fractional offset lets the indicator slider move with the finger instead of
         * jumping between pages.
         */
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {


            outer.mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)


        }
    }

    /**
     * Opens the detail page for the bound weather day when the header's bottom area is tapped; a
     * new instance is set each time the header is rebound.
     */
    private class DayClickListener(val outer: QjFortyFiveDaysItemViewNew, val weather:D45WeatherX) : OnClickListener {
        override fun onClick(v: View?) {
            // Tracking runs before the fast-click check, so repeated taps are still recorded even
            // when they are ignored.
            Tracker.onClick(v)
            // ClickGuard drops rapid repeat taps so the detail page is not opened twice.
            if (ClickGuard.isFastClick()) {
                return
            }
            // The day's date converted with toString is what identifies the page to open.
            SettingsHolder.appConfig.openPage(
                outer.mContext,
                weather.date.toString(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            QjStatisticHelper.day45Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Pads dataList with empty cell entities until it holds 14 items; a list already at 14 or more
     * is left unchanged.
     */
    private fun addEmptyDataInList(dataList: java.util.ArrayList<MultiItemEntity>) {

        // 补上剩余的空位置
        if (dataList.size < 14) {
            for (i in 0 until 14 - dataList.size) {
                dataList.add(TsCalendarItemEmptyEntity())
            }
        }
    }


    /**
     * Runs from the constructor. It inflates the layout, wires the pager and indicator, then
     * renders the data passed to the constructor.
     */
    private fun initData(context: Context) {
        // attachToRoot true places the inflated layout directly inside this ConstraintLayout.
        bindingView = QjItemFortyfiveDaysNewBinding.inflate(LayoutInflater.from(context), this, true)

        // The adapter needs a FragmentActivity to host the page fragments.
        calendarPagerAdapter = QjCalendarPagerAdapterNew(mContext as FragmentActivity)

        bindingView?.viewPager?.adapter = calendarPagerAdapter
        bindingView?.viewPager?.offscreenPageLimit = 4

        bindingView?.viewPager?.registerOnPageChangeCallback(DayPageChangeCallback(this))

        // The indicator is created in code and inserted into layoutIndicator, replacing whatever
        // that container held.
        mIndicatorView = IndicatorView(mContext)

        mIndicatorView?.also {
            // A freshly constructed view has no parent, so this branch runs on first setup.
            if (it.parent == null) {
                bindingView?.layoutIndicator?.removeAllViews()
                bindingView?.layoutIndicator?.addView(it)
                it?.let {
                    it.layoutParams.also {
                        val spacing = Spacing.Insets(
                            0, 0,
                            DensityUtils.converter.dpToPx(mContext, 8f),
                            DensityUtils.converter.dpToPx(mContext, 8f)
                        )
                        // The margins come from an 8dp Spacing.Insets built just above. The later
                        // cast to RelativeLayout.LayoutParams relies on layoutIndicator generating
                        // RelativeLayout parameters for added children.
                        val marginParams = it as ViewGroup.MarginLayoutParams?
                        marginParams?.setMargins(spacing.left, spacing.top, spacing.right, spacing.bottom)
                    }
                    (it.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }
        }

        // The first render happens here, inside construction, before the statements after initData
        // in the init block have run.
        refreshData(data)
    }


    /**
     * Builds the indicator look from dimension and colour resources; the page count is taken from
     * assembleCalendar at the moment of the call.
     */
    private fun getOptions(): IndicatorOptions {
        val normalIndicatorWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width).toInt()
        val selectedIndicatorWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width).toInt()
        val indicatorSpacing =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()
        // Normal and selected slider widths differ, so the current page's slider is drawn wider
        // than the others.
        return IndicatorOptions().apply {
            setIndicatorStyle(4)
            setSliderWidth(normalIndicatorWidth, selectedIndicatorWidth)
            setSliderHeight(DensityUtils.converter.dpToPx(mContext, 4f))
            setSlideMode(4)
            setSliderColor(
                mContext.resources.getColor(R.color.app_theme_text_white_color_40),
                mContext.resources.getColor(R.color.app_theme_text_white_color)
            )
            //设置指示器间距
            setSliderGap(indicatorSpacing)
            // Must run after assembleCalendar is reassigned, or the indicator shows the previous
            // page count.
            setPageSize(assembleCalendar.size)
        }
    }

    /**
     * Applies freshly built options and redraws the indicator; throws if mIndicatorView is null.
     */
    private fun refreshIndicator() {
        mIndicatorView!!.let {
            val options = getOptions()
            it.setIndicatorOptions(options)
            it.notifyDataChanged()
        }

    }

    /**
     * Creates a new indicator and places it in layoutIndicator, with the same margin and centering
     * steps as initData.
     */
    private fun initIndicator() {
        mIndicatorView = IndicatorView(mContext)

        mIndicatorView?.also {
            if (it.parent == null) {
                bindingView?.layoutIndicator?.removeAllViews()
                bindingView?.layoutIndicator?.addView(it)
                it?.let {
                    it.layoutParams.also {
                        val spacing = Spacing.Insets(
                            0, 0,
                            DensityUtils.converter.dpToPx(mContext, 8f),
                            DensityUtils.converter.dpToPx(mContext, 8f)
                        )
                        val marginParams = it as ViewGroup.MarginLayoutParams?
                        marginParams?.setMargins(spacing.left, spacing.top, spacing.right, spacing.bottom)
                    }
                    (it.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
                }
            }
        }
    }

    /**
     * Applies the 8dp Spacing.Insets margins to the current indicator's layout parameters, if an
     * indicator exists.
     */
    private fun initIndicatorSliderMargin() {
        mIndicatorView?.also {
            val spacing = Spacing.Insets(
                0, 0,
                DensityUtils.converter.dpToPx(mContext, 8f),
                DensityUtils.converter.dpToPx(mContext, 8f)
            )
            (it.layoutParams as MarginLayoutParams?)?.setMargins(
                spacing.left,
                spacing.top,
                spacing.right,
                spacing.bottom
            )
        }
    }

    /**
     * Centres the indicator horizontally; requires the indicator to already sit in a
     * RelativeLayout, otherwise the cast throws.
     */
    private fun initIndicatorGravity() {
        ((mIndicatorView as View).layoutParams
                as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_HORIZONTAL)
    }


    /**
     * Rebuilds the pages from a stored bean using the same 14-cell paging as refreshData, then
     * scrolls the pager to the bean's selected page.
     */
    private fun refreshCalendar(beanTs: TsWeatherHolderCalendarBean) {
        val dataList = beanTs.dataList
        val currentSelectIndex = beanTs.currentSelectIndex
        val currentSelectPage = beanTs.currentSelectPage

        // run with return@run lets a short list stop page building early while still reaching the
        // adapter update below.
        CalendarHolder.getInstance().items.clear()
        val fragmentList = java.util.ArrayList<XtCalendarSelectFragmentNew>()
        run {
            if (dataList != null && !dataList.isEmpty()) {
                val bean1: D45WeatherX = dataList.get(0)
                val dataList1: MutableList<MultiItemEntity> = java.util.ArrayList()

                val weekIndex: Int = bean1.getWeekIndex()

                if (weekIndex > 0) {
                    for (i in 0 until weekIndex) {
                        dataList1.add(TsCalendarItemEmptyEntity())
                    }
                }

                var subListItem: List<D45WeatherX> = getSubListItem(dataList, 0, 14 - weekIndex)
                if (subListItem.isEmpty()) {
                    return@run
                }
                dataList1.addAll(subListItem)
                val xtCalendarFragment1 = if (currentSelectPage == 0) {
                    if (currentSelectIndex >= 0) currentSelectIndex else today_week_index
                } else {
                    -1
                }
                if (fragment1 == null) {
                    fragment1 = XtCalendarSelectFragmentNew.newInstance(dataList1, xtCalendarFragment1, 0)
                } else {
                    fragment1?.refreshData(dataList1, xtCalendarFragment1, 0)
                }

                fragmentList.add(fragment1!!)

                val dataList2: MutableList<MultiItemEntity> = java.util.ArrayList()
                subListItem = getSubListItem(
                    dataList,
                    14 - weekIndex,
                    28 - weekIndex
                )
                if (subListItem.isEmpty()) {
                    return@run
                }
                dataList2.addAll(subListItem)
                // 补上剩余的空位置
                if (dataList2.size < 14) {
                    for (i in 0 until 14 - dataList2.size) {
                        dataList2.add(TsCalendarItemEmptyEntity())
                    }
                }
                val xtCalendarFragment2 = if (currentSelectPage == 1) {
                    if (currentSelectIndex >= 0) currentSelectIndex else -1
                } else {
                    -1
                }
                if (fragment2 == null) {
                    fragment2 = XtCalendarSelectFragmentNew.newInstance(dataList2, xtCalendarFragment2, 1)
                } else {
                    fragment2?.refreshData(dataList2, xtCalendarFragment2, 1)
                }

                fragmentList.add(fragment2!!)
                val dataList3: MutableList<MultiItemEntity> = java.util.ArrayList()
                subListItem = getSubListItem(
                    dataList,
                    28 - weekIndex,
                    42 - weekIndex
                )
                if (subListItem.isEmpty()) {
                    return@run
                }
                dataList3.addAll(subListItem)
                // 补上剩余的空位置
                if (dataList3.size < 14) {
                    for (i in 0 until 14 - dataList3.size) {
                        dataList3.add(TsCalendarItemEmptyEntity())
                    }
                }
                val xtCalendarFragment3 = if (currentSelectPage == 2) {
                    if (currentSelectIndex >= 0) currentSelectIndex else -1
                } else {
                    -1
                }
                if (fragment3 == null) {
                    fragment3 = XtCalendarSelectFragmentNew.newInstance(dataList3, xtCalendarFragment3, 2)
                } else {
                    fragment3?.refreshData(dataList3, xtCalendarFragment3, 2)
                }

                fragmentList.add(fragment3!!)
                val dataList4: MutableList<MultiItemEntity> = java.util.ArrayList()
                subListItem = getSubListItem(
                    dataList,
                    42 - weekIndex,
                    dataList.size
                )
                if (subListItem.isEmpty()) {
                    return@run
                }
                dataList4.addAll(subListItem)
                // 补上剩余的空位置
                if (dataList4.size < 14) {
                    for (i in 0 until 14 - dataList4.size) {
                        dataList4.add(TsCalendarItemEmptyEntity())
                    }
                }
                val xtCalendarFragment4 = if (currentSelectPage == 3) {
                    if (currentSelectIndex >= 0) currentSelectIndex else -1
                } else {
                    -1
                }
                if (fragment4 == null) {
                    fragment4 = XtCalendarSelectFragmentNew.newInstance(dataList4, xtCalendarFragment4, 3)
                } else {
                    fragment4?.refreshData(dataList4, xtCalendarFragment4, 3)
                }

                fragmentList.add(fragment4!!)
            }
        }
        // assembleCalendar always receives the new list, even an empty one, so the adapter and
        // indicator never keep pages from an earlier refresh.
        assembleCalendar = fragmentList

        calendarPagerAdapter?.resetData(assembleCalendar)
        calendarPagerAdapter?.notifyDataSetChanged()
        // setCurrentItem uses the stored page number directly, so a currentSelectPage beyond the
        // built page count depends on the pager to handle it.
        bindingView?.viewPager?.setCurrentItem(beanTs.currentSelectPage)
    }

    /**
     * Returns dataList from firstIndex up to lastIndex, cutting lastIndex down to the list size.
     * Example: a 45-item list with 42 and 56 gives items 42..44. A firstIndex at or past the end
     * gives an empty list. A null list throws at the !! check. The result is a subList view
     * sharing the source list.
     */
    private fun getSubListItem(
        dataList: List<D45WeatherX>?,
        firstIndex: Int,
        lastIndex: Int
    ): List<D45WeatherX> {
        var dataList1 = dataList
        //判断开始索引是否越界
        if (firstIndex >= dataList1!!.size) {
            // An empty result signals callers to stop building further pages.
            return java.util.ArrayList()
        }
        // Only lastIndex is clamped; a negative firstIndex or a range whose end is below its start
        // is passed straight to subList.
        dataList1 =
            dataList1.subList(firstIndex, if (lastIndex > dataList1.size) dataList1.size else lastIndex)
        return dataList1
    }

    /**
     * Fills the header's day and night rows from one weather entry, then re-targets the tap
     * handler to that entry.
     */
    private fun assembleWeatherData(weatherDayInfo: D45WeatherX) {
        val date = DateFormatUtil.instance.formatDate(weatherDayInfo.date)
        bindingView?.dayTitle?.text = date + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView?.dayTemp?.text = "" + weatherDayInfo.getMaxTemp()
        bindingView?.dayDesc?.text =
            WeatherResUtils.getWeatherLabel(weatherDayInfo.skycon?.day)
        bindingView?.dayIcon?.setImageDrawable(
            WeatherResUtils.getWeatherBgDrawable(
                mContext,
                weatherDayInfo.skycon?.day,
                false
            )
        )
        bindingView?.nightTitle?.text = date + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView?.nightTemp?.text = "" + weatherDayInfo.getMinTemp()
        bindingView?.nightDesc?.text =
            WeatherResUtils.getWeatherLabel(weatherDayInfo.skycon?.night)
        bindingView?.nightIcon?.setImageDrawable(
            WeatherResUtils.getWeatherBgDrawable(
                mContext,
                weatherDayInfo.skycon?.night,
                true
            )
        )

        // Replacing the listener keeps taps in step with the day now shown.
        bindingView?.bottomView?.setOnClickListener(DayClickListener(this, weatherDayInfo))
    }


    /**
     * Called through EventBus when a calendar cell is picked; updates the stored selection and
     * shows the picked day in the header.
     */
    @Subscriber fun getSelectEvent(eventXt: QjCalendarSelectEvent) {


        // Storing page and position in calendarBeanTs lets a later rebuild from that bean restore
        // the highlight and page.
        val weatherBean = calendarBeanTs
        weatherBean?.let {
            it.currentSelectPage= eventXt.currentPage
            it.currentSelectIndex= eventXt.selectPosition
        }

        eventXt.weatherX
        val dayWeatherX = eventXt.weatherX
        // Both the day row and the night row titles use the same formatted date.
        val date = DateFormatUtil.instance.formatDate(dayWeatherX.date)
        bindingView?.dayTitle?.text = date + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView?.dayTemp?.text = "" + dayWeatherX.getMaxTemp()
        bindingView?.dayDesc?.text =
            WeatherResUtils.getWeatherLabel(dayWeatherX.skycon?.day)
        bindingView?.dayIcon?.setImageDrawable(
            WeatherResUtils.getWeatherBgDrawable(
                mContext,
                dayWeatherX.skycon?.day,
                false
            )
        )
        bindingView?.nightTitle?.text = date + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        bindingView?.nightTemp?.text = "" + dayWeatherX.getMinTemp()
        bindingView?.nightDesc?.text =
            WeatherResUtils.getWeatherLabel(dayWeatherX.skycon?.night)
        bindingView?.nightIcon?.setImageDrawable(
            WeatherResUtils.getWeatherBgDrawable(
                mContext,
                dayWeatherX.skycon?.night,
                true
            )
        )

        // The tap target moves to the newly selected day, so the detail page opens for what the
        // header shows.
        bindingView?.bottomView?.setOnClickListener(DayClickListener(this, dayWeatherX))

    }

    /**
     * Finds the first entry marked as today and trims earlier days, so today lands at its weekday
     * slot in the list. Example: today at index 10 with week index 3 trims the list to start at
     * index 7, putting today at index 3. If no entry is today, today_index keeps whatever value it
     * had before.
     */
    private fun resetData() {
        if (data.isNotEmpty()) {
            // The loop stops at the first match, so a list with several entries marked today uses
            // the earliest one.
            for (i_ in 0..data.lastIndex) {
                val i = i_ + 1
                if (data[i_].isToday()) {
                    today_index = i_
                    break
                }
                if (i > data.lastIndex) {
                    break
                }
            }

            // Guards the lookup below against a stale today_index from an earlier, longer list.
            if (today_index < data.size) {
                if (this.today_index >= 0) {
                    // today_week_index is also the first-page fallback highlight used during page
                    // building.
                    today_week_index = data[this.today_index].getWeekIndex()
                    // When today_index is not larger, today already sits at or before its slot,
                    // and the list is left whole.
                    if (this.today_index > today_week_index) {
                        // 截取掉过去日期
                        data = data.subList(this.today_index - today_week_index, data.size)
                    }
                }
            }
        }
    }

    /**
     * Replaces the shown forecast, rebinds the header to today, rebuilds the calendar pages with
     * their selection, and refreshes the indicator; safe to call repeatedly, since existing page
     * fragments are refilled.
     */
    @SuppressLint("SetTextI18n")
    fun refreshData(d45WeatherXs: List<D45WeatherX>) {
        data = d45WeatherXs
        resetData()

        //设置UI
        val index = if (today_index == -1) 0 else today_index
        // This indexes the list as passed in, not the trimmed data, because today_index counts
        // positions in the original list.
        d45WeatherXs[index]?.apply {

            val date = DateFormatUtil.instance.formatDate(this.date)
            bindingView?.dayTitle?.text = date + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bindingView?.dayTemp?.text = "$maxTemp"
            bindingView?.dayDesc?.text = WeatherResUtils.getWeatherLabel(skycon?.day)
            bindingView?.dayIcon?.setImageDrawable(
                WeatherResUtils.getWeatherBgDrawable(
                    mContext,
                    skycon?.day,
                    false
                )
            )
            bindingView?.nightTitle?.text = date + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            bindingView?.nightTemp?.text = "$minTemp"
            bindingView?.nightDesc?.text = WeatherResUtils.getWeatherLabel(skycon?.night)
            bindingView?.nightIcon?.setImageDrawable(
                WeatherResUtils.getWeatherBgDrawable(
                    mContext,
                    skycon?.night,
                    true
                )
            )

            // this@ is needed because plain this inside apply refers to the weather entry.
            bindingView?.bottomView?.setOnClickListener(DayClickListener(this@QjFortyFiveDaysItemViewNew, this))
        }


        // A new bean is built from the trimmed list on every refresh, so a selection stored by
        // getSelectEvent is replaced by the bean's own starting values.
        calendarBeanTs = TsWeatherHolderCalendarBean(data)

        calendarBeanTs?.apply {
            val dataList = this.dataList
            val currentSelectIndex = this.currentSelectIndex
            val currentSelectPage = this.currentSelectPage

            // Same paging as assembleCalendar, applied to the bean's list and selection.
            CalendarHolder.getInstance().items.clear()
            val fragmentList = java.util.ArrayList<XtCalendarSelectFragmentNew>()
            run {
                if (dataList != null && !dataList.isEmpty()) {
                    val bean1: D45WeatherX = dataList.get(0)
                    val dataList1: MutableList<MultiItemEntity> = java.util.ArrayList()

                    val weekIndex: Int = bean1.getWeekIndex()

                    if (weekIndex > 0) {
                        for (i in 0 until weekIndex) {
                            dataList1.add(TsCalendarItemEmptyEntity())
                        }
                    }

                    // The first page range is computed from the trimmed list, where today is at
                    // index today_week_index.
                    var subListItem: List<D45WeatherX> = getSubListItem(dataList, 0, 14 - weekIndex)
                    if (subListItem.isEmpty()) {
                        return@run
                    }
                    dataList1.addAll(subListItem)
                    val xtCalendarFragment1 = if (currentSelectPage == 0) {
                        if (currentSelectIndex >= 0) currentSelectIndex else today_week_index
                    } else {
                        -1
                    }
                    if (fragment1 == null) {
                        fragment1 = XtCalendarSelectFragmentNew.newInstance(dataList1, xtCalendarFragment1, 0)
                    } else {
                        fragment1?.refreshData(dataList1, xtCalendarFragment1, 0)
                    }

                    fragmentList.add(fragment1!!)

                    val dataList2: MutableList<MultiItemEntity> = java.util.ArrayList()
                    subListItem = getSubListItem(
                        dataList,
                        14 - weekIndex,
                        28 - weekIndex
                    )
                    if (subListItem.isEmpty()) {
                        return@run
                    }
                    dataList2.addAll(subListItem)
                    // 补上剩余的空位置
                    if (dataList2.size < 14) {
                        for (i in 0 until 14 - dataList2.size) {
                            dataList2.add(TsCalendarItemEmptyEntity())
                        }
                    }
                    val xtCalendarFragment2 = if (currentSelectPage == 1) {
                        if (currentSelectIndex >= 0) currentSelectIndex else -1
                    } else {
                        -1
                    }
                    if (fragment2 == null) {
                        fragment2 = XtCalendarSelectFragmentNew.newInstance(dataList2, xtCalendarFragment2, 1)
                    } else {
                        fragment2?.refreshData(dataList2, xtCalendarFragment2, 1)
                    }

                    fragmentList.add(fragment2!!)
                    val dataList3: MutableList<MultiItemEntity> = java.util.ArrayList()
                    subListItem = getSubListItem(
                        dataList,
                        28 - weekIndex,
                        42 - weekIndex
                    )
                    if (subListItem.isEmpty()) {
                        return@run
                    }
                    dataList3.addAll(subListItem)

                    // 补上剩余的空位置
                    if (dataList3.size < 14) {
                        for (i in 0 until 14 - dataList3.size) {
                            dataList3.add(TsCalendarItemEmptyEntity())
                        }
                    }

                    val xtCalendarFragment3 = if (currentSelectPage == 2) {
                        if (currentSelectIndex >= 0) currentSelectIndex else -1
                    } else {
                        -1
                    }
                    if (fragment3 == null) {
                        fragment3 = XtCalendarSelectFragmentNew.newInstance(dataList3, xtCalendarFragment3, 2)
                    } else {
                        fragment3?.refreshData(dataList3, xtCalendarFragment3, 2)
                    }

                    fragmentList.add(fragment3!!)
                    val dataList4: MutableList<MultiItemEntity> = java.util.ArrayList()
                    subListItem = getSubListItem(
                        dataList,
                        42 - weekIndex,
                        dataList.size
                    )
                    if (subListItem.isEmpty()) {
                        return@run
                    }
                    dataList4.addAll(subListItem)

                    // 补上剩余的空位置
                    if (dataList4.size < 14) {
                        for (i in 0 until 14 - dataList4.size) {
                            dataList4.add(TsCalendarItemEmptyEntity())
                        }
                    }

                    val xtCalendarFragment4 = if (currentSelectPage == 3) {
                        if (currentSelectIndex >= 0) currentSelectIndex else -1
                    } else {
                        -1
                    }
                    if (fragment4 == null) {
                        fragment4 = XtCalendarSelectFragmentNew.newInstance(dataList4, xtCalendarFragment4, 3)
                    } else {
                        fragment4?.refreshData(dataList4, xtCalendarFragment4, 3)
                    }

                    fragmentList.add(fragment4!!)
                }
            }
            // Reassigned before getOptions runs below, so the indicator's page count matches the
            // new pages.
            assembleCalendar = fragmentList

            calendarPagerAdapter?.resetData(assembleCalendar)
            calendarPagerAdapter?.notifyDataSetChanged()
            // Moves the pager to the selected page after the adapter has its new fragments.
            bindingView?.viewPager?.setCurrentItem(this.currentSelectPage)


            // Indicator options are rebuilt rather than patched, so a change in page count is
            // picked up.
            mIndicatorView!!.let {
                val options = getOptions()
                it.setIndicatorOptions(options)
                it.notifyDataChanged()
            }
        }
    }

}
