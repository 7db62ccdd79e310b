/*
 * Styles a tab title for the life index indicator. A selected tab shows 18sp bold and a deselected
 * one 16sp regular. When there are many tabs, each title gets extra horizontal padding.
 */
package com.module.livinindex.wight

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import unnamed.DensityUtils

/**
 *     desc   : 指示器
 */
@SuppressLint("ViewConstructor")
class QjLifeIndexIndicatorTitleView(context: Context?, tabList: List<String>?) : ColorTransitionPagerTitleView(context) {

    /**
     * With more than five tabs, for example six, each title gets 20dp of padding left and right.
     * Five or fewer tabs, or a null list, keep the default padding. The context!! throws only when
     * context is null and the padding branch runs.
     */
    init {
        tabList?.size?.let {
            if (it > 5) {
                val padding = DensityUtils.converter.dpToPx(context!!, 20.0f)
                this.setPadding(padding, 0, padding, 0)
            }
        }
    }

    override fun onSelected(index: Int, totalCount: Int) {
        setTextSize(18f)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextSize(16f)
        typeface = Typeface.DEFAULT

    }

    /**
     * Plain delegation keeps the inherited colour blending during a swipe.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
    }

}
