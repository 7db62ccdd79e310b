/*
 * Drives ScrollLayout without any layout pass or touch: it sets the offsets, calls the move
 * methods, and records every progress value and finish status the listener hears. With a min
 * offset of 10 and a max of 110, closing scrolls to −110 and opening to −10, and each move reports
 * its progress and then its status. A max offset set below the min leaves closing at the opened
 * position.
 */
package com.module.panorama.widget.scrolllayout;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The scenic page's pull-up list: opened and closed positions, progress 0 (opened) to 1 (closed), told when done. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScrollLayoutTest {

    @Test
    public void opensAndClosesBetweenItsOffsets() {
        ScrollLayout layout = new ScrollLayout(RuntimeEnvironment.getApplication());
        List<Object> heard = new ArrayList<>();
        layout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                heard.add(currentProgress);
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
                heard.add(currentStatus);
            }

            @Override
            public void onChildScroll(int top) {
            }
        });
        layout.setMinOffset(10);
        layout.setMaxOffset(110);
        layout.setToClosed();
        // Closing scrolls to the max offset negated, so 110 gives a scrollY of −110.
        assertEquals(-110, layout.getScrollY());
        assertEquals(ScrollLayout.Status.CLOSED, layout.getCurrentStatus());
        layout.scrollToOpen();
        // Opening scrolls to the min offset negated, so 10 gives −10.
        assertEquals(-10, layout.getScrollY());
        assertEquals(ScrollLayout.Status.OPENED, layout.getCurrentStatus());
        // Each move reports one progress value and then its status: 1 and CLOSED, then 0 and
        // OPENED.
        assertEquals(List.of(1f, ScrollLayout.Status.CLOSED, 0f, ScrollLayout.Status.OPENED), heard);

        layout.setMaxOffset(5); // never above the opened position
        layout.setToClosed();
        // With a max of 5 below the min of 10, closing stops at −10, the opened position, and not
        // at −5.
        assertEquals(-10, layout.getScrollY());
    }
}
