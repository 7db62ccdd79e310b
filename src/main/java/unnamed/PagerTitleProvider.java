/*
 * index and totalCount place the title in the row. leavePercent and enterPercent run from 0 to 1
 * as the pager moves, and leftToRight gives the direction.
 */
package unnamed;

/**
 * A title in a pager's tab row (MagicIndicator's title view): told when it is selected or deselected and how far
 * the pager has moved away from it or toward it.
 */
public interface PagerTitleProvider {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
