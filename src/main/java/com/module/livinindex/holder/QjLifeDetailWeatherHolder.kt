/*
 * Shows a horizontally paged set of per-day detail fragments with a date tab strip above them,
 * filled from one bean per bind. bindData clears and refills two parallel lists, one date per item
 * and one fragment per item in the same order, so tab index and page index match. It then rebuilds
 * the MagicIndicator navigator and notifies the pager adapter. Tab clicks move the ViewPager2.
 * Page callbacks move the indicator back and report the selected item's name to the registered
 * LifeTitleChangeListener.
 */
package com.module.livinindex.holder

import android.content.Context
import android.graphics.Typeface
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.gnweather.fuqi.R
import com.module.livinindex.adapter.QjVP2FragmentAdapter
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.databinding.QjViewLifeDetailWeatherLayoutBinding
import com.module.livinindex.fragment.QjLifeIndexDetailFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import unnamed.CommonNavigatorAdapter
import unnamed.DateRangeUtils
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.IndicatorHelper
import unnamed.LifeTitleChangeListener
import unnamed.PagerIndicatorProvider
import unnamed.PagerTitleProvider
import unnamed.StringDecoder

class QjLifeDetailWeatherHolder(itemView: View) : CommItemHolder<QjLifeDetailWeatherHolderBean>(itemView) {
    /**
     * Kept from the last bindData call so changePageSelected can map a page position to its item.
     */
    var dataBean: QjLifeDetailWeatherHolderBean? = null
    var binding: QjViewLifeDetailWeatherLayoutBinding
    var changeListener: LifeTitleChangeListener? = null
    /**
     * Refilled in bindData with one QjLifeIndexDetailFragment per item; it is the list handed to
     * the pager adapter.
     */
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Holds each item's date in millis, at the same index as its fragment in fragmentList; the tab
     * count and tab labels come from it.
     */
    private val lifeTabList: MutableList<Long> = ArrayList()
    private val xtVp2FragmentAdapter: QjVP2FragmentAdapter

    init {
        binding = QjViewLifeDetailWeatherLayoutBinding.bind(itemView)
        // The view's context must be a FragmentActivity, or this cast throws when the holder is
        // created.
        xtVp2FragmentAdapter = QjVP2FragmentAdapter(itemView.context as FragmentActivity, fragmentList)
        binding.lifeViewPager.adapter = xtVp2FragmentAdapter
    }

    /**
     * Describes the day of the given time relative to today, or falls back to a formatted date.
     */
    private fun dateDesc(longTime: Long): String {
        try {
            // Checked in order: today, then the day of the current time plus 24 hours, then the
            // day of DateUtils2's reference date; the first match returns its own label.
            if (DateUtils.isToday(longTime)) return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day; it fits in an Int before being added
            // to the Long time.
            if (DateRangeUtils.Companion.isSameDay(longTime, Date().time + 1000 * 60 * 60 * 24)) {
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            if (DateRangeUtils.Companion.isSameDay(DateUtils2.Companion.referenceDate().time, longTime)) return StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // Dates that match none of the three checks are formatted through formatDateObject.
            return formatDateObject(Date(longTime))
        } catch (e: Exception) {
            // On any exception the stack trace is printed and an empty string is returned.
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Builds a new CommonNavigator on each call, so the tab strip reflects lifeTabList as it
     * stands at that moment.
     */
    private fun initMagicIndicator() {
        val magicIndicator = binding.lifeIndicatorDetail
        val indicatorHelper = IndicatorHelper()
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Tab count follows lifeTabList, which has one entry per page.
            override fun getCount(): Int {
                return lifeTabList.size
            }

            override fun getTitleView(context: Context, index: Int): PagerTitleProvider {
                val commonPagerTitleView = CommonPagerTitleView(mContext)

                val customLayout: View =
                    LayoutInflater.from(mContext).inflate(R.layout.qj_life_index_detail_tab, null)
                // Each tab is fixed at 125 dp wide and wraps its content in height.
                val layoutParams: FrameLayout.LayoutParams = FrameLayout.LayoutParams(
                    DensityUtils.Companion.dp2px(mContext, 125f),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                commonPagerTitleView.setContentView(customLayout, layoutParams)

                val dateDescView = commonPagerTitleView.findViewById<TextView>(R.id.textDateDesc)
                val tvDateTitle = commonPagerTitleView.findViewById<TextView>(R.id.tvDateTitle)
                val dl_line = commonPagerTitleView.findViewById<View>(R.id.dl_line)
                if (lifeTabList != null) {
                    dateDescView.text = dateDesc(lifeTabList[index])
                    // The divider is hidden on the last tab only; with three tabs, index 2 has it
                    // hidden.
                    dl_line.visibility = if (index == lifeTabList.size - 1) View.GONE else View.VISIBLE
                    // The date is formatted through the companion's formatTabDate, which delegates
                    // to formatDateMillis.
                    tvDateTitle.text = formatTabDate(Companion, lifeTabList[index])
                }
                commonPagerTitleView.setOnPagerTitleChangeListener(object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    // Both text views of the tab are restyled together through setTextSelect on
                    // selection and deselection.
                    override fun onSelected(index: Int, totalCount: Int) {
                        setTextSelect(dateDescView, true)
                        setTextSelect(tvDateTitle, true)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        setTextSelect(dateDescView, false)
                        setTextSelect(tvDateTitle, false)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })
                commonPagerTitleView.setOnClickListener { view ->
                    Tracker.onClick(view)
                    // A tab click jumps the pager to that tab's index, which is also the page
                    // index because both lists share one order.
                    binding.lifeViewPager?.run {
                        setCurrentItem(index)
                    }
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): PagerIndicatorProvider {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = 2
                // The indicator line is 24 dp wide with a 3 dp corner radius, converted to pixels.
                linePagerIndicator.lineWidth = DensityUtils.Companion.dp2px(mContext, 24f).toFloat()
                linePagerIndicator.setColors(ContextCompat.getColor(context, R.color.app_theme_blue_color))
                linePagerIndicator.roundRadius = DensityUtils.Companion.dp2px(mContext, 3f).toFloat()
                return linePagerIndicator
            }
        }
        magicIndicator.navigator = commonNavigator
        indicatorHelper.attach(magicIndicator)
        // Forwards the pager's scroll and selection events to the indicator so it follows swipes
        // as well as clicks.
        binding.lifeViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.lifeIndicatorDetail.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.lifeIndicatorDetail.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.lifeIndicatorDetail.onPageSelected(position)
                // Besides moving the indicator, a selected page reports its item's name to the
                // listener.
                changePageSelected(position)
            }
        })
    }

    /**
     * Selected text is bold in the theme blue color; deselected text uses the default typeface and
     * the 50 text color.
     */
    internal fun setTextSelect(titleText: TextView, selected: Boolean) {
        if (selected) {
            titleText.isSelected = true
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_blue_color))
            titleText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            titleText.isSelected = false
            titleText.typeface = Typeface.DEFAULT
            titleText.setTextColor(mContext.resources.getColor(R.color.app_theme_text_color_50))
        }
    }

    /**
     * Does nothing when no bean is bound, when it has no items, when the position is past the last
     * item, or when the item at that position is null.
     */
    private fun changePageSelected(position: Int) {
        dataBean?.run {
            itemDatas?.run {
                if (position < size) {
                    val detailBeanItem = get(position)
                    if (detailBeanItem != null) {
                        changeListener?.onTitleChanged(detailBeanItem.name)
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops title reports.
     */
    fun setLifeTitleChangeListener(weatherTitleChangeListener: LifeTitleChangeListener?) {
        changeListener = weatherTitleChangeListener
    }

    override fun bindData(
        data: QjLifeDetailWeatherHolderBean?,
        diffPayloads: List<Any>
    ) {
        super.bindData(data, diffPayloads)
        dataBean = data
        if (data != null) {
            // Both lists are cleared before refilling so their indices stay aligned with the new
            // items.
            fragmentList.clear()
            lifeTabList.clear()
            data.itemDatas?.run {
                if (size > 0) {
                    // For each item, its date and a new fragment built from it are added at the
                    // same index.
                    for (item in this) {
                        lifeTabList.add(item.date)
                        fragmentList.add(QjLifeIndexDetailFragment.newInstance(item))
                    }
                    // The navigator is rebuilt after the lists are full, so getCount and the tab
                    // labels see the new dates.
                    initMagicIndicator()
                    xtVp2FragmentAdapter.notifyDataSetChanged()
                    // After the adapter is notified, the pager is reset to the first page.
                    binding.lifeViewPager.setCurrentItem(0)
                }
            }
        }
    }

    companion object {
        @JvmField
        val MM_DD_FORMAT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * Formats the date by calling formatDateMillis on the given companion.
         */
        fun formatTabDate(helper: Companion, date: Long): String {
            return helper.formatDateMillis(date)
        }

        fun formatDateMillis(date: Long): String {
            // A new SimpleDateFormat is built on each call to format the millis value.
            return createDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date(date))
        }

        fun createDateFormat(format: String): SimpleDateFormat {
            // Patterns are applied with the device's default locale.
            return SimpleDateFormat(format, Locale.getDefault())
        }

        fun formatDateObject(date: Date): String {
            // Formats the Date through String.format with a decoded pattern string.
            return String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), date)
        }
    }
}
