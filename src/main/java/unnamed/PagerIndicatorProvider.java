/*
 * Mirrors the pager's three page-change callbacks and adds onPositionDataProvide, which hands over
 * the list of title positions.
 */
package unnamed;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * The marker under a pager's tab row (MagicIndicator's indicator): told where the titles lie and how the pager moves.
 */
public interface PagerIndicatorProvider {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPositionDataProvide(List<PositionData> positions);
}
