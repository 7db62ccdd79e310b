/*
 * Shows four tabs whose labels and click areas are paired by index in two parallel lists filled in
 * the init block. A tap on a tab's area logs the click, restyles the labels through setSelectItem
 * and then passes the index to callback, so the highlight is already updated when the callback
 * runs. selectIndex holds the one highlighted label. Calling setSelectItem directly moves the
 * highlight without invoking callback.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R
import com.module.meteorogram.databinding.QjLayoutHomeHealthTabBinding

import unnamed.getViewColor

class HomeHealthTabView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    var callback: ((Int) -> Unit)? = null

    /**
     * Starts at 0, and setSelectItem(0) returns early, so the first tab keeps whatever styling the
     * inflated layout gives it until another tab is chosen.
     */
    var selectIndex = 0

    var viewList: ArrayList<TextView> = arrayListOf()

    var clickList: ArrayList<ConstraintLayout> = arrayListOf()

    private lateinit var binding: QjLayoutHomeHealthTabBinding

    init {
        binding =
            QjLayoutHomeHealthTabBinding.inflate(LayoutInflater.from(context), this, true)

        // Order matters: index i in viewList and clickList must refer to the same tab, because the
        // clicked area's index picks the label to restyle.
        viewList.add(binding.textFirstName)
        viewList.add(binding.textSecondName)
        viewList.add(binding.textThirdName)
        viewList.add(binding.textFourthName)

        clickList.add(binding.layoutFirstTab)
        clickList.add(binding.layoutSecondTab)
        clickList.add(binding.layoutThirdTab)
        clickList.add(binding.layoutFourthTab)

        setupClickListeners()
    }

    fun setupClickListeners() {
        clickList.forEachIndexed { index, constraintLayout ->
            constraintLayout.setOnClickListener {
                Tracker.onClick(it)
                setSelectItem(index)
                callback?.invoke(index)
            }
        }
    }
    
    fun setSelectItem(pos: Int) {
        // Re-selecting the current tab does nothing, so repeated taps skip restyling. pos must be
        // within 0..3 or the list lookup throws.
        if (selectIndex == pos) return

        viewList[selectIndex].apply {
            typeface = Typeface.DEFAULT
            setTextColor(this@HomeHealthTabView.getViewColor(R.color.app_theme_text_color_50))
        }

        selectIndex = pos
        viewList[selectIndex].apply {
            setTextColor(this@HomeHealthTabView.getViewColor(R.color.app_theme_blue_color))
            typeface = Typeface.DEFAULT_BOLD
        }

        // The background image is chosen by position, and any pos other than 0, 1 or 2 falls
        // through to the fourth image.
        when (pos) {
            0 -> binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_first)
            1 -> binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_second)
            2 -> binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_third)
            else -> binding.layoutTab.setBackgroundResource(R.mipmap.qj_bg_select_home_tab_fourth)
        }
    }
}
