/*
 * Switches between a list option (index 0) and a chart option (index 1). Each tap hides the tapped
 * text and shows the other one, so the text left visible is the option a further tap would pick.
 * The chosen index goes to the change listener. When canSecondSelect is false, tapping chart calls
 * the no-can-select listener instead. setSelected changes the selection from code and keeps
 * selectedIndex, which only it reads and writes, to skip repeated requests.
 */
package com.pridenor.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.gnweather.fuqi.R

class QjSwitchTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private var changeListener: ((Int) -> Unit)? = null
    private var noCanSelectedListener: (() -> Unit)? = null

    private lateinit var listTextView: TextView
    private lateinit var chartTextView: TextView

    private var selectedIndex = 0

    /**
     * Defaults to true here, so the chart option is open unless a caller turns it off.
     */
    var canSecondSelect = true

    init {
        inflate(context, R.layout.qj_layout_switch_textview, this)
        listTextView = findViewById(R.id.buttonList)
        chartTextView = findViewById(R.id.buttonChart)
        listTextView.setOnClickListener {
            Tracker.onClick(it)
            updateSelection(listTextView, chartTextView)
            changeListener?.invoke(0)
        }
        chartTextView.setOnClickListener {
            Tracker.onClick(it)
            // A blocked tap changes no visibility and reports no index, only the no-can-select
            // callback.
            if (canSecondSelect) {
                updateSelection(chartTextView, listTextView)
                changeListener?.invoke(1)
            } else {
                noCanSelectedListener?.invoke()
            }
        }
        // No listener can be set yet during construction, so this reports nothing; later calls
        // report index 0.
        notifyChangeListener()
    }

    // Hides the tapped option and shows the other one in its place
    fun updateSelection(selectedView: TextView, cancelView: TextView) {
        selectedView.visibility = View.GONE
        cancelView.visibility = View.VISIBLE
    }

    fun notifyChangeListener() {
        changeListener?.invoke(0)
    }

    fun setOnChangeListener(changeListener: ((Int) -> Unit)?) {
        this.changeListener = changeListener
    }

    fun setOnNoCanSelectedListener(noCanSelectListener: () -> Unit) {
        noCanSelectedListener = noCanSelectListener
    }

    /**
     * Example: selectedIndex starts at 0, so setSelected(0) returns with no callback. Any non-zero
     * value counts as chart: setSelected(5) stores 1 and reports 1.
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
            // When blocked, setSelected does nothing at all; unlike a tap, it does not call the
            // no-can-select listener.
            if (canSecondSelect) {
                selectedIndex = 1
                updateSelection(chartTextView, listTextView)
                changeListener?.invoke(1)
            }
        }
    }

    fun setTextSize(size: Float) {
        // Sizes are in dip, so they do not follow the user's font scale.
        listTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
        chartTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
