/*
 * Hosts a chart screen whose text fields are filled with fixed values and whose button opens the
 * 45-day page. initData initializes ServiceLocator with the application, hands the chart view to
 * the horizontal scroll view, sets four labels and forces the chart to re-measure and redraw.
 * setupActivityComponent is empty, so nothing is injected here.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.gnweather.fuqi.R
import com.module.fortyfivedays.widget.QjIndexHorizontalScrollView
import com.module.fortyfivedays.widget.QjSingleLineChartView

import unnamed.AppComponent
import unnamed.BindingViewFactory
import unnamed.Destroyable
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 45日天气的页面
 */
class QjFortyFiveDaysMainActivity : BaseBusinessPresenterActivity<Destroyable>() {

    override fun getBindingView(savedInstanceState: Bundle?): View {
        return BindingViewFactory.create(this, savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_main
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Initialized with the application before any view work below.
        ServiceLocator.init(application)

        val chartView = findViewById<QjSingleLineChartView>(R.id.chartview)
        val scrollView = findViewById<QjIndexHorizontalScrollView>(R.id.scrollView)
        // The scroll view receives the chart instance it works with.
        scrollView.setTodayChartView(chartView)

        val tempMaxTv = findViewById<TextView>(R.id.text_first)
        val tempMinTv = findViewById<TextView>(R.id.text_second)
        val cloudTv = findViewById<TextView>(R.id.text_third)
        val windTv = findViewById<TextView>(R.id.text_fourth)

        // Fixed values: the first label shows 22° and the fourth 9°.
        tempMaxTv.text = "${22}°"
        tempMinTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        cloudTv.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        windTv.text = "${9}°"
        // Re-measures and then redraws the chart after the labels change.
        chartView.requestLayout()
        chartView.invalidate()

    }

    override fun setupActivityComponent(appComponent: AppComponent) {

    }

    /**
     * A public method taking a single View matches the handler form that android:onClick in layout
     * XML expects.
     */
    fun turn45Days(view: View) {
        val intent = Intent(this, QjFortyFiveDaysActivity::class.java)
        startActivity(intent)
    }

}
