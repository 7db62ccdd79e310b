/*
 * Launches QjCouponActivity through AppRunner while the server answers code 0 with a coupon list.
 * It then waits up to 5 s for the page to show the result: two JSON entries become two adapter
 * items with the list visible. An empty array instead shows no_data_layout. The try-with-resources
 * close resets the click guard and shuts down the server after each test.
 */
package com.module.core.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.module.core.QjServerStandIn;
import com.module.core.pay.activity.QjCouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.AppRunner;

/** The coupons page lists the coupons the user server gives, and says so when there are none. */
@RunWith(RobolectricTestRunner.class)
public class QjCouponActivityTest {

    private static QjCouponActivity open() throws Exception {
        return (QjCouponActivity) AppRunner.launch(new Intent(RuntimeEnvironment.getApplication(), QjCouponActivity.class), 100);
    }

    @Test
    public void theServersCouponsAreListed() throws Exception {
        // The server is created first, so the page's request on launch is already answered with
        // these two coupons.
        try (QjServerStandIn server = new QjServerStandIn().answer(0,
                "[{\"id\":\"c1\",\"couponName\":\"A\",\"couponType\":\"1\",\"price\":\"5\"},{\"id\":\"c2\",\"couponName\":\"B\",\"couponType\":\"2\",\"price\":\"9\"}]")) {
            QjCouponActivity page = open();
            RecyclerView list = page.findViewById(R.id.recyclerview);
            // The list loads off the main thread, so the item count is polled rather than asserted
            // once right after launch.
            assertTrue(QjServerStandIn.await(() -> list.getAdapter().getItemCount() == 2, 5000));
            assertEquals(View.VISIBLE, list.getVisibility());
        }
    }

    @Test
    public void withoutCouponsTheEmptyViewShows() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(0, "[]")) {
            QjCouponActivity page = open();
            View empty = page.findViewById(R.id.no_data_layout);
            assertTrue(QjServerStandIn.await(() -> empty.getVisibility() == View.VISIBLE, 5000));
        }
    }
}
