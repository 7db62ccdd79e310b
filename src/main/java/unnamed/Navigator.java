package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.module.core.pay.activity.QjComplaintActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.user.activity.QjLoginActivity;

public class Navigator {


    /**
     * Opens the complaint screen with an intent that carries no extras.
     */
    public static void openComplaint(Context act) {
        Intent intent = new Intent(act, QjComplaintActivity.class);
        act.startActivity(intent);
    }


    /**
     * Passes the caller's source string to the login screen under a fixed key. A sign-in page
     * statistic tagged with the current page id is recorded after the activity has been started.
     */
    public static void openLogin(Context context, String source) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtras(bundle);
        context.startActivity(intent);
        QjStatisticHelper.signInPageShow(QjPageId.getInstance().getPageId());
    }


    /**
     * Passes the int source under its own fixed key. Unlike openLogin, it records no statistic.
     */
    public static void openPayCenter(Context context, int source) {
        Intent intent = new Intent(context, QjPayCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), source);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


}
