/*
 * Checks the start counter kept by QjStatisticCacheUtil: two calls to plusStartTimes raise the
 * value read beforehand by exactly two, and saveStarTimes replaces the count outright. Reading
 * that baseline first keeps the test from depending on whatever count an earlier test left stored.
 */
package com.component.statistic.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The start counter that the statistics report survives between reads and only grows by one per start. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjStatisticCacheUtilTest {

    @Test
    public void startTimesAreCountedAndKept() {
        int before = QjStatisticCacheUtil.getStartTimes();
        QjStatisticCacheUtil.plusStartTimes();
        QjStatisticCacheUtil.plusStartTimes();
        assertEquals(before + 2, QjStatisticCacheUtil.getStartTimes());
        QjStatisticCacheUtil.saveStarTimes(7);
        assertEquals(7, QjStatisticCacheUtil.getStartTimes());
    }
}
