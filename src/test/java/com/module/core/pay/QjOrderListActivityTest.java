/*
 * Robolectric tests of the order list page and of the holder that draws one order row. The two
 * server tests each open a QjServerStandIn in try-with-resources, so it closes when the test ends.
 * They open the page the way the pay pages do, through OrderListNavigator from a plain activity.
 * Then they poll the page's views with await until the asynchronous load shows. The last test
 * needs no server: it binds one row holder twice to check that the second order does not keep the
 * first order's look.
 */
package com.module.core.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.module.core.QjServerStandIn;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.bean.QjOrderBean;
import com.module.core.pay.bean.QjOrderItemBean;
import com.module.core.pay.holder.QjOrderHolder;
import com.module.core.user.databinding.QjItemUserOrderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import start.AppRunner;
import unnamed.OrderListNavigator;

/** The orders page lists the user's orders from the pay server, or its empty view when there are none. */
@RunWith(RobolectricTestRunner.class)
public class QjOrderListActivityTest {

    /** Opened the way the pay pages open it (with its source). */
    private static QjOrderListActivity open() throws Exception {
        // OrderListNavigator only starts an intent from this activity; Robolectric records it on
        // the activity's shadow instead of opening the page.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OrderListNavigator.getInstance().openOrderList(from, "pay");
        // getNextStartedActivity takes the recorded intent and AppRunner.launch starts the page
        // from it, so the page receives the extras the navigator put in.
        return (QjOrderListActivity) AppRunner.launch(shadowOf(from).getNextStartedActivity(), 100);
    }

    @Test
    public void theServersOrdersAreListed() throws Exception {
        // The answer has code 0 and a one-order array, so the list adapter should end with exactly
        // one item.
        try (QjServerStandIn server = new QjServerStandIn().answer(0,
                "[{\"orderNo\":\"o1\",\"orderFlag\":\"2\",\"commodityName\":\"A\",\"payPrice\":\"9.9\",\"payType\":1}]")) {
            RecyclerView list = open().findViewById(R.id.recyclerview);
            // Loading finishes after the page is created, so the count is polled; await returns
            // false if 5000 ms pass first, and the assertion fails.
            assertTrue(QjServerStandIn.await(() -> list.getAdapter().getItemCount() == 1, 5000));
        }
    }

    @Test
    public void withoutOrdersTheEmptyViewShows() throws Exception {
        // An empty order array must switch the page to its no-data layout rather than show an
        // empty list.
        try (QjServerStandIn server = new QjServerStandIn().answer(0, "[]")) {
            View empty = open().findViewById(R.id.no_data_layout);
            assertTrue(QjServerStandIn.await(() -> empty.getVisibility() == View.VISIBLE, 5000));
        }
    }

    private static QjOrderItemBean order(String flag) {
        QjOrderItemBean item = new QjOrderItemBean();
        // Gson fills only orderNo, orderFlag and an empty orderType; every other field of the bean
        // keeps its Java default.
        item.orderBean = new Gson().fromJson("{\"orderNo\":\"o1\",\"orderFlag\":\"" + flag + "\",\"orderType\":\"\"}", QjOrderBean.class);
        return item;
    }

    @Test
    public void aRowReusedForAnUnpaidOrderDropsTheAddressButtonsLook() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QjItemUserOrderBinding binding = QjItemUserOrderBinding.inflate(LayoutInflater.from(activity));
        // Read straight after inflation, before any bind, so it is the layout's own text colour
        // for the button.
        int plainColor = binding.orderPayContinue.getCurrentTextColor();
        // The holder is built, and bound below, with null as its second argument; rows are bound
        // directly, with no adapter or list.
        QjOrderHolder holder = new QjOrderHolder(binding, null);
        holder.bindData(order("2"), null);
        // A flag "2" order is bound first so the button takes that order's look; binding flag "0"
        // on the same row must then restore the plain colour and a null background.
        holder.bindData(order("0"), null);
        assertEquals(plainColor, binding.orderPayContinue.getCurrentTextColor());
        assertNull(binding.orderPayContinue.getBackground());
    }
}
