/*
 * Drives QjPayCenterAdapter inside a RecyclerView with a three-column grid. It checks single
 * selection by position, the coupon picks for the selected price, and that a price marked isTicket
 * is both a row and the ticket bean.
 */
package com.module.core.pay.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.module.core.pay.bean.QjPhoneCouponBean;
import com.service.user.bean.QjPriceBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/** The pay centre's choice: one price at a time, the best received coupon that price may use, the ticket row. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjPayCenterAdapterTest {

    private static QjPriceBean price(String p) {
        QjPriceBean b = new QjPriceBean();
        b.price = p;
        return b;
    }

    private static QjPhoneCouponBean coupon(float price, float usePrice, int receive) {
        QjPhoneCouponBean c = new QjPhoneCouponBean();
        c.setPrice(price);
        c.setUsePrice(usePrice);
        c.setReceive(receive);
        return c;
    }

    @Test
    public void choosesOnePriceAndTheBestCouponItMayUse() {
        Application app = RuntimeEnvironment.getApplication();
        QjPayCenterAdapter adapter = new QjPayCenterAdapter(app);
        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new GridLayoutManager(app, 3));
        list.setAdapter(adapter);
        new FrameLayout(app).addView(list);
        adapter.setNewData(new ArrayList<>(Arrays.asList(price("10"), price("30"), price("50"))));
        // Each coupon has a price, a usePrice and a receive value: (5, 30, 0), (8, 30, 1) and (10,
        // 50, 0).
        adapter.phoneCouponBean.addAll(Arrays.asList(coupon(5, 30, 0), coupon(8, 30, 1), coupon(10, 50, 0)));

        assertNull(adapter.getSelectSingle());
        // Selecting position 1 picks "30". The held maximum is then the 5 coupon, not the 8 with
        // receive 1, while the overall maximum is the 10 coupon even though its usePrice is 50.
        adapter.clickTag(1);
        assertEquals("30", adapter.getSelectSingle().price);
        assertEquals(5f, adapter.getCurrentHoldMaxCoupon().getPrice(), 0f);
        assertEquals(10f, adapter.getCurrentMaxCoupon().getPrice(), 0f);

        adapter.clickTag(0);
        assertEquals("10", adapter.getSelectSingle().price);
        // At price 10 the held maximum is null; both coupons with receive 0 have a usePrice above
        // 10.
        assertNull(adapter.getCurrentHoldMaxCoupon());

        assertNull(adapter.getTicketBean());
        QjPriceBean ticket = price("19");
        ticket.isTicket = true;
        // The three prices plus the ticket row give 4 items, and getTicketBean was null until this
        // row was added.
        adapter.addData(ticket);
        assertEquals(4, adapter.getItemCount());
        assertEquals(ticket, adapter.getTicketBean());
    }
}
