/*
 * Forwards pager scroll progress to the holder's indicator so the dots follow a swipe, reading
 * mIndicatorView on each call so a replaced indicator is picked up.
 */
package com.module.fortyfivedays.mvp.holder

import androidx.viewpager2.widget.ViewPager2

/**
 * Description : 页面切换时的指示器联动
 */
class PageChangeCallback(private val holder: QjWeatherCalendarHolder) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        holder.mIndicatorView?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }


}
