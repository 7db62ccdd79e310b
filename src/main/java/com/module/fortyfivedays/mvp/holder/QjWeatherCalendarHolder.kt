/*
 * Shows a 45-day forecast as up to four swipeable calendar pages of 14 cells, plus a header
 * describing one day. bindData splits the bean's day list into pages, putting blank cells first so
 * the first day lands in its weekday column. It wraps each page in a CalendarSelectFragment,
 * attaches the pages to the ViewPager2 and then rebuilds the page indicator sized to the page
 * count. A QjCalendarSelectEvent received through EventBus writes the chosen page and position
 * back into the last bound bean and refreshes the header, so a later rebind restores that
 * selection. PageChangeCallback ties pager scrolling to mIndicatorView, and DetailClickListener is
 * attached to the header for the day it shows.
 */
package com.module.fortyfivedays.mvp.holder

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.holder.CommItemHolder
import com.gnweather.fuqi.R
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.TsCalendarItemEmptyEntity
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.ui.fragment.CalendarSelectFragment
import com.module.fortyfivedays.mvp.ui.fragment.adapter.QjCalendarPagerAdapter
import com.zhpan.indicator.IndicatorView
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.DensityUtils
import unnamed.LayoutOptions
import unnamed.IndicatorOptions
import unnamed.SingletonAccessor
import unnamed.SkyBackgroundResolver
import unnamed.StringDecoder

/**
 * Description : 45天日历列表
 */
class QjWeatherCalendarHolder(itemCalendarBinding: QjFortyfiveHolderItemCalendarBinding) :
    CommItemHolder<Any>(itemCalendarBinding.root) {


    /**
     * Holds the last bean passed to bindData. Select events write into it, so the selection
     * survives a rebind. It is null until the first bind; until then, events only refresh the
     * header.
     */
    private var calendarBeanTs: TsWeatherHolderCalendarBean? = null
    /**
     * Public because PageChangeCallback drives it. Each initIndicator call replaces it with a new
     * view.
     */
    var mIndicatorView: IndicatorView? = null
    private val calendarBinding: QjFortyfiveHolderItemCalendarBinding = itemCalendarBinding

    /**
     * Holds the pages built by the latest bind. getOptions reads its size for the dot count, so it
     * must be assigned before initIndicator runs.
     */
    var assembleCalendar: ArrayList<CalendarSelectFragment> = ArrayList()
    /**
     * Registering here lets getSelectEvent receive QjCalendarSelectEvent posts.
     */
    init {
        //注册EventBus
        EventBus.getDefault().register(this)
    }


    /**
     * The cast to a non-null bean type fails at run time for null or any other item type, so only
     * real beans reach the overload below.
     */
    override fun bindData(item: Any?, payloads: List<Any?>?) {
        bindData(item as TsWeatherHolderCalendarBean, payloads)
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n")
    fun bindData(item: TsWeatherHolderCalendarBean?, payloads: List<Any?>?) {
        // A null item skips the pager rebuild, but the header and indicator steps after this block
        // still run.
        item?.let { calendarBean ->

            this@QjWeatherCalendarHolder.calendarBeanTs = calendarBean

            // This cast requires the holder's context to be a FragmentActivity; any other context
            // throws here.
            val pagerAdapter = QjCalendarPagerAdapter(mContext as FragmentActivity)
            val list: List<D45WeatherX>? = calendarBean.dataList
            val selectIndex: Int = calendarBean.currentSelectIndex
            val selectPage = calendarBean.currentSelectPage
            var assemble: ArrayList<CalendarSelectFragment> = ArrayList()
            // run lets each page step end the build with return@run when its slice is empty, so
            // assemble holds 0 to 4 pages. The pager is then set up with whatever was built.
            if (list != null && list.isNotEmpty()) run {
                //先用一个礼拜重新开始的日子做开头
                val list1 = ArrayList<MultiItemEntity>()
                val week1 = list[0]

                // weekIndex is the number of blank cells before the first day. The slice
                // arithmetic below assumes it is between 0 and 13, because a larger value gives a
                // negative end index and subList throws.
                var weekIndex = week1.getWeekIndex()
                if (weekIndex > 0) {
                    //填充满
                    for (i in 0 until weekIndex) {
                        list1.add(TsCalendarItemEmptyEntity())
                    }
                }
                // Page 1 takes 14 - weekIndex days, so blanks plus days fill 14 cells. With
                // weekIndex 3 it holds 3 blanks and days 0 to 10.
                val endIndex = 14 - weekIndex
                //第一页
                val size = list.size
                // The end is clamped to size, so a short list gives a page 1 with fewer than 14
                // cells. Unlike the later pages, page 1 is not padded.
                val subList =
                    if (size <= 0) ArrayList<D45WeatherX>() else list.subList(0, if (endIndex > size) size else endIndex)

                if (subList.isEmpty()) {
                    return@run
                }
                list1.addAll(subList)

                //当前页面才需要selectIndex参与
                val index = if (selectPage == 0) {
                    // Only the page that holds the selection gets a real index; other pages get
                    // -1. On page 0 a negative selectIndex falls back to weekIndex, the cell of
                    // the first real day, which is cell 3 when three blanks lead.
                    if (selectIndex >= 0) {
                        selectIndex
                    } else {
                        weekIndex
                    }
                } else {
                    -1
                }
                // The third argument is the page number 0 to 3, matching the order in which pages
                // are added to assemble.
                assemble.add(
                    CalendarSelectFragment.newInstance(
                        list1 as ArrayList<MultiItemEntity>?,
                        index,
                        0
                    )
                )
                //第二页
                val list2 = ArrayList<MultiItemEntity>()
                // Page 2 covers days from endIndex up to 28 - weekIndex. With weekIndex 3 that is
                // days 11 to 24, a full 14 cells.
                val endIndex1 = 28 - weekIndex
                // If page 1 already used every day, this slice is empty and the build stops with
                // one page.
                val subList1 = if (endIndex >= size) ArrayList<D45WeatherX>() else list.subList(
                    endIndex,
                    if (endIndex1 > size) size else endIndex1
                )
                if (subList1.isEmpty()) {
                    return@run
                }
                list2.addAll(subList1)
                //填充满
                if (list2.size < 14) {
                    // Pads a short page with blank entities to exactly 14 cells, so 10 days get 4
                    // blanks. The range end is evaluated once, so adding to list2 inside the loop
                    // does not change the count.
                    for (i in 0 until (14 - list2.size)) {
                        list2.add(TsCalendarItemEmptyEntity())
                    }
                }
                //当前页面才需要selectIndex参与
                val index2 = if (selectPage == 1 && selectIndex >= 0) {
                    // Pages after the first have no fallback, so a negative selectIndex leaves no
                    // cell selected on them.
                    selectIndex
                } else {
                    -1
                }
                assemble.add(
                    CalendarSelectFragment.newInstance(
                        list2 as ArrayList<MultiItemEntity>?,
                        index2,
                        1
                    )
                )
                //第三页
                val list3 = ArrayList<MultiItemEntity>()

                // Page 3 covers days from 28 - weekIndex up to 42 - weekIndex, which is days 25 to
                // 38 for weekIndex 3.
                val endIndex2 = 42 - weekIndex
                val subList2 =
                    if (endIndex1 >= size) ArrayList<D45WeatherX>() else list.subList(
                        endIndex1,
                        if (endIndex2 > size) size else endIndex2
                    )
                if (subList2.isEmpty()) {
                    return@run
                }
                list3.addAll(subList2)
                //填充满
                if (list3.size < 14) {
                    for (i in 0 until (14 - list3.size)) {
                        list3.add(TsCalendarItemEmptyEntity())
                    }
                }
                //当前页面才需要selectIndex参与
                val index3 = if (selectPage == 2 && selectIndex >= 0) {
                    selectIndex
                } else {
                    -1
                }
                assemble.add(
                    CalendarSelectFragment.newInstance(
                        list3 as ArrayList<MultiItemEntity>?,
                        index3,
                        2
                    )
                )
                //第四页
                val list4 = ArrayList<MultiItemEntity>()

                // Page 4 takes every remaining day. With 45 days and weekIndex 3 it holds days 39
                // to 44 plus 8 blanks. A list longer than 56 - weekIndex days makes this page
                // longer than 14 cells.
                val endInde4 = size
                val subList4 =
                    if (endIndex2 >= size) ArrayList<D45WeatherX>() else list.subList(
                        endIndex2,
                        if (endInde4 > size) size else endInde4
                    )
                if (subList4.isEmpty()) {
                    return@run
                }
                list4.addAll(subList4)
                //填充满
                if (list4.size < 14) {
                    for (i in 0 until (14 - list4.size)) {
                        list4.add(TsCalendarItemEmptyEntity())
                    }
                }
                //当前页面才需要selectIndex参与
                val index4 = if (selectPage == 3) {
                    // Page 4, like pages 2 and 3, selects nothing when selectIndex is negative.
                    if (selectIndex >= 0) {
                        selectIndex
                    } else {
                        -1
                    }
                } else {
                    -1
                }
                assemble.add(
                    CalendarSelectFragment.newInstance(
                        list4 as ArrayList<MultiItemEntity>?,
                        index4,
                        3
                    )
                )
            }
            // Assigned before initIndicator so getOptions sizes the dots to the pages just built.
            assembleCalendar = assemble
            //添加选择的fragment
            pagerAdapter.list = assemble
            calendarBinding.calendarSelectPager.adapter = pagerAdapter
            // With at most four pages, a limit of 4 keeps every page fragment alive while swiping.
            calendarBinding.calendarSelectPager.offscreenPageLimit = 4
            // The callback feeds scroll progress to the indicator.
            calendarBinding.calendarSelectPager.registerOnPageChangeCallback(
                PageChangeCallback(
                    this
                )
            )
            // Restores the stored page. ViewPager2 clamps the value to the pages actually built.
            calendarBinding.calendarSelectPager.currentItem = calendarBean.currentSelectPage
        }

        // The header starts on the first day of the list whatever selection the bean stores; later
        // select events replace it.
        item?.dataList?.firstOrNull()?.let { weatherTemp ->
            assembleWeatherData(weatherTemp)
        }

        // Runs even when item is null, in which case assembleCalendar still holds the previous
        // pages and the indicator reflects them.
        initIndicator()
    }

    /**
     * Returns a view of list from startIndex, with the end clamped to the list size. It returns an
     * empty list when startIndex is at or past the end. A startIndex greater than the clamped end
     * makes subList throw.
     */
    private fun getSubListItem(
        list: List<D45WeatherX>,
        startIndex: Int,
        endIndex: Int
    ): List<D45WeatherX> {
        if (startIndex >= list.size) {
            return mutableListOf()
        }
        return list.subList(startIndex, if (endIndex > list.size) list.size else endIndex)
    }

    /**
     * 日期选中事件
     * @param eventXt
     */
    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
        // Writing into the stored bean lets the next bindData rebuild the pages with this page and
        // position selected.
        calendarBeanTs?.currentSelectPage = eventXt.currentPage
        calendarBeanTs?.currentSelectIndex = eventXt.selectPosition
        // Only the header is refreshed here; the pager and its fragments are left as they are.
        assembleWeatherData(eventXt.weatherX)
    }

    /**
     * 填充数据
     */
    @SuppressLint("SetTextI18n", "DefaultLocale")
    private fun assembleWeatherData(weatherDayInfo: D45WeatherX) {
        //本地刷新
        calendarBinding.ivLeftTips.setText(weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The header shows one day's temperatures, day and night sky text and icons, wind,
        // humidity and pressure. Both tip labels above get the same date description plus a
        // decoded suffix.
        calendarBinding.tvTempMax.setText("${weatherDayInfo.maxTemp}")
        calendarBinding.tvTempMin.setText("${weatherDayInfo.minTemp}")
        calendarBinding.tvWeatherDay.setText(weatherDayInfo.getDaySkyStatusDesc())

        calendarBinding.ivRightTips.setText(weatherDayInfo.getDateDesc() + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        calendarBinding.tvWeatherNight.setText(weatherDayInfo.getNightSkyStatusDesc())
        calendarBinding.ivWeatherDay.setImageDrawable(weatherDayInfo.getSkycon(mContext))
        calendarBinding.ivWeatherNight.setImageDrawable(weatherDayInfo.getNightSkycon(mContext))
        calendarBinding.textTopWindLevel.setText(weatherDayInfo.getWindValue())
        calendarBinding.textDirectionWind.setText(weatherDayInfo.getWindDirection())
        calendarBinding.textTopHumidity.setText(weatherDayInfo.getHumidityValue())
        // Pressure views are updated only when pressure is non-null, so a day without it keeps the
        // previous day's pressure text and unit visibility.
        weatherDayInfo.pressure?.apply {
            calendarBinding.textTopPressure.text = getPressure()
            // The unit label is hidden when the pressure text equals a decoded string and shown
            // otherwise.
            calendarBinding.textPressureUnit.visibility = if (TextUtils.equals(
                    calendarBinding.textTopPressure.text.toString(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            ) View.GONE else View.VISIBLE
        }
        // A new listener bound to this day replaces the old one, so the detail link opens the day
        // currently in the header.
        calendarBinding.textGoToDetail.setOnClickListener(DetailClickListener(weatherDayInfo, this))

    }


    /**
     * 设置背景
     */
    fun setBackground(weatherX: D45WeatherX) {
        // For today, the live current weather from the accessor is used when available, including
        // its night flag; otherwise the day's own skycon and isNight() are used. Any other day
        // gets the daytime background, with the night flag fixed at false.
        if (weatherX.isToday()) {

            SingletonAccessor.get().currentWeather()?.let { currentWeather ->
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    unnamed.SkyBackgroundResolver.getBackgroundRes(
                        currentWeather.skycon, currentWeather.isNight
                    )
                )
            } ?: run {
                calendarBinding.calendarSelectRoot.setBackgroundResource(
                    unnamed.SkyBackgroundResolver.getBackgroundRes(
                        weatherX.skycon?.day, weatherX.isNight()
                    )
                )
            }
        } else {
            calendarBinding.calendarSelectRoot.setBackgroundResource(
                unnamed.SkyBackgroundResolver.getBackgroundRes(
                    weatherX.skycon?.day, false
                )
            )
        }
    }


    /**
     * 空对象
     */
    private fun addEmptyDataInList(list: ArrayList<MultiItemEntity>) {
      // Pads list with blank entities up to 14 cells. A list already holding 14 or more is left
      // unchanged.
      if (list.size < 14) {
            for (i in 0 until (14 - list.size)) {
                list.add(TsCalendarItemEmptyEntity())
            }
        }
    }


    /**
     * 组装日历页
     */
    private fun assembleCalendar(
        dataList: List<D45WeatherX>?,
        selectIndex: Int,
        selectPage: Int,
    ): ArrayList<CalendarSelectFragment> {
        // Uses the same page split as bindData but only returns the pages, without touching the
        // pager or the stored fields. A null or empty dataList yields an empty result.
        var assemble: ArrayList<CalendarSelectFragment> = ArrayList()

        dataList?.let { list ->
            if (list.isNotEmpty()) {

                val week1 = list[0]
                //先用一个礼拜重新开始的日子做开头
                val list1 = ArrayList<MultiItemEntity>()
                var weekIndex = week1.getWeekIndex()
                if (weekIndex > 0) {
                    //填充满
                    for (i in 0 until weekIndex) {
                        list1.add(TsCalendarItemEmptyEntity())
                    }
                }
                // As in bindData, page 1 holds weekIndex blanks plus up to 14 - weekIndex days.
                val endIndex = 14 - weekIndex
                //第一页
                val size = list.size
                val subList =
                    if (size <= 0) ArrayList<D45WeatherX>() else list.subList(0, if (endIndex > size) size else endIndex)

                if (subList.isEmpty()) {
                    // Each empty slice returns the pages built so far, so the result has 0 to 4
                    // fragments.
                    return assemble
                }
                list1.addAll(subList)

                //当前页面才需要selectIndex参与
                val index = if (selectPage == 0) {
                    // Page 0 falls back to the first real day's cell when selectIndex is negative;
                    // the later pages do not.
                    if (selectIndex >= 0) {
                        selectIndex
                    } else {
                        weekIndex
                    }
                } else {
                    -1
                }
                assemble.add(
                    CalendarSelectFragment.newInstance(
                        list1 as ArrayList<MultiItemEntity>?,
                        index,
                        0
                    )
                )
                //第二页
                val list2 = ArrayList<MultiItemEntity>()
                // 28 - weekIndex and 42 - weekIndex end pages 2 and 3, giving 14 days each when
                // the list is long enough.
                val endIndex1 = 28 - weekIndex
                val subList1 = if (endIndex >= size) ArrayList<D45WeatherX>() else list.subList(
                    endIndex,
                    if (endIndex1 > size) size else endIndex1
                )
                if (subList1.isEmpty()) {
                    return assemble
                }
                list2.addAll(subList1)
                //填充满
                if (list2.size < 14) {
                    // Pages 2 to 4 are padded to 14 cells with blank entities.
                    for (i in 0 until (14 - list2.size)) {
                        list2.add(TsCalendarItemEmptyEntity())
                    }
                }
                //当前页面才需要selectIndex参与
                val index2 = if (selectPage == 1 && selectIndex >= 0) {
                    selectIndex
                } else {
                    -1
                }
                assemble.add(
                    CalendarSelectFragment.newInstance(
                        list2 as ArrayList<MultiItemEntity>?,
                        index2,
                        1
                    )
                )
                //第三页
                val list3 = ArrayList<MultiItemEntity>()

                val endIndex2 = 42 - weekIndex
                val subList2 =
                    if (endIndex1 >= size) ArrayList<D45WeatherX>() else list.subList(
                        endIndex1,
                        if (endIndex2 > size) size else endIndex2
                    )
                if (subList2.isEmpty()) {
                    return assemble
                }
                list3.addAll(subList2)
                //填充满
                if (list3.size < 14) {
                    for (i in 0 until (14 - list3.size)) {
                        list3.add(TsCalendarItemEmptyEntity())
                    }
                }
                //当前页面才需要selectIndex参与
                val index3 = if (selectPage == 2 && selectIndex >= 0) {
                    selectIndex
                } else {
                    -1
                }
                assemble.add(
                    CalendarSelectFragment.newInstance(
                        list3 as ArrayList<MultiItemEntity>?,
                        index3,
                        2
                    )
                )
                //第四页
                val list4 = ArrayList<MultiItemEntity>()

                // Page 4 again takes every remaining day after 42 - weekIndex.
                val endInde4 = size
                val subList4 =
                    if (endIndex2 >= size) ArrayList<D45WeatherX>() else list.subList(
                        endIndex2,
                        if (endInde4 > size) size else endInde4
                    )
                if (subList4.isEmpty()) {
                    return assemble
                }
                list4.addAll(subList4)
                //填充满
                if (list4.size < 14) {
                    for (i in 0 until (14 - list4.size)) {
                        list4.add(TsCalendarItemEmptyEntity())
                    }
                }
                //当前页面才需要selectIndex参与
                val index4 = if (selectPage == 3) {
                    if (selectIndex >= 0) {
                        selectIndex
                    } else {
                        -1
                    }
                } else {
                    -1
                }
                assemble.add(
                    CalendarSelectFragment.newInstance(
                        list4 as ArrayList<MultiItemEntity>?,
                        index4,
                        3
                    )
                )


            }
        }
        return assemble
    }

    /**
     * 初始化 calendar
     */
    private fun initCalendar(beanTs: TsWeatherHolderCalendarBean) {
        // Repeats bindData's pager build for the given bean but does not store the bean in
        // calendarBeanTs, so select events cannot update it. The context must be a
        // FragmentActivity.
        val pagerAdapter = QjCalendarPagerAdapter(mContext as FragmentActivity)
        val list: List<D45WeatherX>? = beanTs.dataList
        val selectIndex: Int = beanTs.currentSelectIndex
        val selectPage = beanTs.currentSelectPage
        var assemble: ArrayList<CalendarSelectFragment> = ArrayList()
        if (list != null && list.isNotEmpty()) run {
            //先用一个礼拜重新开始的日子做开头
            val list1 = ArrayList<MultiItemEntity>()
            val week1 = list[0]

            // weekIndex must be between 0 and 13 for the slices below to stay valid.
            var weekIndex = week1.getWeekIndex()
            if (weekIndex > 0) {
                //填充满
                for (i in 0 until weekIndex) {
                    list1.add(TsCalendarItemEmptyEntity())
                }
            }
            // The page boundaries are 14, 28 and 42 minus weekIndex, the same as in bindData.
            val endIndex = 14 - weekIndex
            //第一页
            val size = list.size
            val subList =
                if (size <= 0) ArrayList<D45WeatherX>() else list.subList(0, if (endIndex > size) size else endIndex)

            if (subList.isEmpty()) {
                return@run
            }
            list1.addAll(subList)

            //当前页面才需要selectIndex参与
            val index = if (selectPage == 0) {
                if (selectIndex >= 0) {
                    selectIndex
                } else {
                    weekIndex
                }
            } else {
                -1
            }
            assemble.add(
                CalendarSelectFragment.newInstance(
                    list1 as ArrayList<MultiItemEntity>?,
                    index,
                    0
                )
            )

            //第二页
            val list2 = ArrayList<MultiItemEntity>()
            val endIndex1 = 28 - weekIndex
            val subList1 = if (endIndex >= size) ArrayList<D45WeatherX>() else list.subList(
                endIndex,
                if (endIndex1 > size) size else endIndex1
            )
            if (subList1.isEmpty()) {
                return@run
            }
            list2.addAll(subList1)
            //填充满
            if (list2.size < 14) {
                for (i in 0 until (14 - list2.size)) {
                    list2.add(TsCalendarItemEmptyEntity())
                }
            }

            //当前页面才需要selectIndex参与
            val index2 = if (selectPage == 1 && selectIndex >= 0) {
                selectIndex
            } else {
                -1
            }

            assemble.add(
                CalendarSelectFragment.newInstance(
                    list2 as ArrayList<MultiItemEntity>?,
                    index2,
                    1
                )
            )
            //第三页
            val list3 = ArrayList<MultiItemEntity>()

            val endIndex2 = 42 - weekIndex
            val subList2 =
                if (endIndex1 >= size) ArrayList<D45WeatherX>() else list.subList(
                    endIndex1,
                    if (endIndex2 > size) size else endIndex2
                )
            if (subList2.isEmpty()) {
                return@run
            }
            list3.addAll(subList2)
            //填充满
            if (list3.size < 14) {
                for (i in 0 until (14 - list3.size)) {
                    list3.add(TsCalendarItemEmptyEntity())
                }
            }
            //当前页面才需要selectIndex参与
            val index3 = if (selectPage == 2 && selectIndex >= 0) {
                selectIndex
            } else {
                -1
            }

            assemble.add(
                CalendarSelectFragment.newInstance(
                    list3 as ArrayList<MultiItemEntity>?,
                    index3,
                    2
                )
            )
            //第四页
            val list4 = ArrayList<MultiItemEntity>()

            val endInde4 = size
            val subList4 =
                if (endIndex2 >= size) ArrayList<D45WeatherX>() else list.subList(
                    endIndex2,
                    if (endInde4 > size) size else endInde4
                )
            if (subList4.isEmpty()) {
                return@run
            }
            list4.addAll(subList4)
            //填充满
            if (list4.size < 14) {
                for (i in 0 until (14 - list4.size)) {
                    list4.add(TsCalendarItemEmptyEntity())
                }
            }
            //当前页面才需要selectIndex参与
            val index4 = if (selectPage == 3) {
                if (selectIndex >= 0) {
                    selectIndex
                } else {
                    -1
                }
            } else {
                -1
            }

            assemble.add(
                CalendarSelectFragment.newInstance(
                    list4 as ArrayList<MultiItemEntity>?,
                    index4,
                    3
                )
            )
        }

        // Assigned before any indicator setup so the dot count matches these pages.
        assembleCalendar = assemble
        //添加选择的fragment
        pagerAdapter.list = assemble


        calendarBinding.calendarSelectPager.adapter = pagerAdapter
        // Four pages at most, so every fragment stays alive.
        calendarBinding.calendarSelectPager.offscreenPageLimit = 4
        calendarBinding.calendarSelectPager.registerOnPageChangeCallback(
            PageChangeCallback(
                this
            )
        )
        // The stored page is restored and clamped by ViewPager2 to the pages built.
        calendarBinding.calendarSelectPager.currentItem = beanTs.currentSelectPage
    }


    /**
     * 初始化indicator
     */
    private fun initIndicator() {
        // A new view is created on each call. Because it has no parent yet, the container is
        // cleared and the new view added, which drops any earlier indicator.
        mIndicatorView = IndicatorView(mContext)
        if (this.mIndicatorView!!.parent == null) {
            calendarBinding.layoutIndicator.removeAllViews()
            calendarBinding.layoutIndicator.addView(mIndicatorView)
            // Right and bottom margins of 8 dp are converted to pixels. The nullable cast means
            // missing or non-margin params simply skip them.
            val params = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
            DensityUtils.converter.run {
                val indicatorSliderMargin = LayoutOptions.Insets(
                    0,
                    0,
                    dpToPx(mContext, 8f),
                    dpToPx(mContext, 8f)
                )
                params?.setMargins(
                    indicatorSliderMargin.left,
                    indicatorSliderMargin.top,
                    indicatorSliderMargin.right,
                    indicatorSliderMargin.bottom
                )
            }
            // This cast requires layoutIndicator to be a RelativeLayout, whose addView supplies
            // RelativeLayout params; otherwise it throws.
            val layoutParams =
                (mIndicatorView as View).layoutParams as RelativeLayout.LayoutParams
            //默认就是居中
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        }
        // Options are applied after the view is attached, and notifyDataChanged redraws the
        // indicator with them.
        mIndicatorView!!.setIndicatorOptions(getOptions())
        mIndicatorView!!.notifyDataChanged()
    }

    private fun getOptions(): IndicatorOptions {
        // The normal and selected indicator widths come from dimension resources. getDimension
        // returns pixels, which toInt truncates.
        val itemWidth =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_normal_indicator_width)
                .toInt()
        val itemHeight =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_selected_indicator_width)
                .toInt()

        val sliderMargin =
            mContext.resources.getDimension(R.dimen.xt_forty_five_banner_indicator_space).toInt()

        val options = IndicatorOptions()
        return options.apply {
            setIndicatorStyle(4)
            //改变选中长度
            setSliderWidth(itemWidth, itemHeight)
            // The slider height is 4 dp converted to pixels.
            setSliderHeight(DensityUtils.converter.dpToPx(mContext, 4f))
            setSlideMode(4)
            // The first color is for unselected dots and the second for the selected dot.
            setSliderColor(mContext.resources.getColor(R.color.whitle_30), mContext.resources.getColor(R.color.white))
            setSliderGap(sliderMargin)
            // There is one dot per built page, so a bind that produced no pages gives no dots.
            setPageSize(assembleCalendar.size)
        }

    }

    /**
     * 初始化indicator gravity
     */
    private fun initIndicatorGravity() {
        // Centers the current indicator horizontally. It needs initIndicator to have run, since
        // casting a null mIndicatorView to View throws.
        val layoutParams = (mIndicatorView as View).layoutParams
        val layoutParam = layoutParams as RelativeLayout.LayoutParams

        //默认就是居中
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL)

    }

    /**
     * 初始化indicator margin
     */
    private fun initIndicatorSliderMargin() {
        // Applies the same 8 dp right and bottom margins as initIndicator. It does nothing when
        // the indicator or its params are null.
        val sliderMargin = mIndicatorView?.layoutParams as ViewGroup.MarginLayoutParams?
        DensityUtils.converter.run {
            val indicatorSliderMargin = LayoutOptions.Insets(
                0,
                0,
                dpToPx(mContext, 8f),
                dpToPx(mContext, 8f)
            )
            sliderMargin?.setMargins(
                indicatorSliderMargin.left,
                indicatorSliderMargin.top,
                indicatorSliderMargin.right,
                indicatorSliderMargin.bottom
            )
        }
    }
}
