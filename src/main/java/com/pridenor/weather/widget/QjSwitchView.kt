/*
 * Styles two text options as a segmented switch. updateSelection gives the chosen option a checked
 * background with white text, and the other a transparent background with half-white text.
 * setSelected reports the choice to the change listener as 0 for list or 1 for chart.
 * selectedIndex starts at 0 and makes repeated requests for the same index return early.
 */
package com.pridenor.weather.widget

import android.graphics.Color
import android.util.TypedValue
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.gnweather.fuqi.R

class QjSwitchView protected constructor() : FrameLayout(null) {
    private var changeListener: ((Int) -> Unit)? = null
    private var noCanSelectedListener: (() -> Unit)? = null

    private lateinit var listTextView: TextView
    private lateinit var chartTextView: TextView

    private var selectedIndex = 0

    /**
     * Defaults to false here, so setSelected(1) is ignored, with no callback, until this is set
     * true.
     */
    var canSecondSelect = false

    fun updateSelection(selectedView: TextView, unselectedView: TextView) {
        selectedView.setBackgroundResource(R.drawable.qj_bg_button_fortyfive_33_checked)
        selectedView.setTextColor(ContextCompat.getColor(context, R.color.white))
        unselectedView.setBackgroundColor(Color.TRANSPARENT)
        unselectedView.setTextColor(ContextCompat.getColor(context, R.color.white_50))
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        noCanSelectedListener = noCanSelectListener
    }

    /**
     * Any non-zero index counts as the second option: with canSecondSelect true, setSelected(2)
     * stores 1 and reports 1, and a later setSelected(1) returns early.
     */
    fun setSelected(index: Int) {
        if (index == selectedIndex) {
            return
        }
        if (index == 0) {
            selectedIndex = 0
            updateSelection(listTextView, chartTextView)
            changeListener?.invoke(0)
        } else {
            if (canSecondSelect) {
                selectedIndex = 1
                updateSelection(chartTextView, listTextView)
                changeListener?.invoke(1)
            }
        }
    }

    fun setTextSize(size: Float) {
        // Sizes are in dip, so both options ignore the user's font scale.
        listTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        chartTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
