/*
 * Has three abstract methods, one per kind of report, and a card must implement all three.
 */
package unnamed;

/** A card that reports its statistics: a click at a position, a slide, being shown. */
public interface StatisticListener {
    void clickStatistic(int position);

    void slidStatistic();

    void showStatistic();
}
