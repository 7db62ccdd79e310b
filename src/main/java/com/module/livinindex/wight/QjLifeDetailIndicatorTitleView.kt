/*
 * Styles a tab title for the life detail indicator by size and weight. A selected tab shows 20sp
 * bold, and a deselected tab shows 18sp regular.
 */
package com.module.livinindex.wight

import android.graphics.Typeface
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 *     desc   : 指示器
 */
class QjLifeDetailIndicatorTitleView protected constructor() : ColorTransitionPagerTitleView(null) {

    override fun onSelected(index: Int, totalCount: Int) {
        setTextSize(20f)
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        setTextSize(18f)
        typeface = Typeface.DEFAULT

    }

    /**
     * Only delegates, so the parent's colour transition while swiping stays as it is.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
    }

}
