/*
 * Holds MagicIndicators and moves them all to a chosen tab by replaying the calls a pager would
 * make.
 */
package unnamed

import net.lucode.hackware.magicindicator.MagicIndicator

/** Keeps tab indicators on the selected tab when a tab is picked without a pager. */
class IndicatorHelper {
    private val indicators = ArrayList<MagicIndicator>()
    var selectedIndex = 0
        private set

    fun bind(indicator: MagicIndicator) {
        // The duplicate check stops an indicator bound twice from being driven twice on each
        // selection.
        if (!indicators.contains(indicator)) indicators.add(indicator)
    }

    fun attach(indicator: MagicIndicator) = bind(indicator)

    fun selectItem(index: Int) {
        // Picking the current index does nothing. Since selectedIndex starts at 0, a first
        // selectItem(0) sends no calls at all.
        if (index == selectedIndex) return
        selectedIndex = index
        for (indicator in indicators) {
            // Each indicator is told the page was selected, scrolled to it with offset 0, then
            // given the idle scroll state 0, so it ends on the new tab with nothing in motion.
            indicator.onPageSelected(index)
            indicator.onPageScrolled(index, 0f, 0)
            indicator.onPageScrollStateChanged(0)
        }
    }
}
