/*
 * Opens the order list screen. A singleton, created when the nested Holder class is first touched
 * by getInstance, builds an explicit Intent for QjOrderListActivity. It adds two extras keyed by
 * StringDecoder results, one holding a decoded value and the other the caller's source, and starts
 * the Intent from the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.module.core.pay.activity.QjOrderListActivity;

/**
 * 跳转订单列表
 */
public class OrderListNavigator {

    public static OrderListNavigator getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static OrderListNavigator INSTANCE = new OrderListNavigator();
    }

    /**
     * 前往订单列表
     */
    public void openOrderList(Context context, String source) {
        Intent intent = new Intent(context, QjOrderListActivity.class);
        intent.putExtra(StringDecoder
                        .decode(new byte[]{}, new byte[]{}),
                StringDecoder
                        .decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder
                .decode(new byte[]{}, new byte[]{}), source);
        context.startActivity(intent);
    }

}
