/*
 * Builds a Bundle of route extras and navigates through ActivityRouter to one decoded route.
 * launchPage passes its params argument as targetPage and its pageName argument as referrer. Its
 * canShow value goes through unchanged.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

public class PageLauncher {

    public static void launchPage(Context context, String pageName, String params, boolean canShow) {
        launchPageWithBundle(context, params, pageName, canShow, false, true);
    }
    public static void launchPageWithBundle(Context context, String targetPage, String referrer, boolean canShow, boolean isDialog, boolean shouldNotify) {
        Bundle bundle = new Bundle();
        bundle.putString(m62.a(new byte[]{}, new byte[]{}), targetPage);
        // A null or empty referrer leaves its key out of the bundle entirely.
        if (!TextUtils.isEmpty(referrer)) {
            bundle.putString(m62.a(new byte[]{},new byte[]{}), referrer);
        }
        bundle.putBoolean(m62.a(new byte[]{},new byte[]{}), canShow);
        // These two flags are written as false and true on every call, whatever isDialog and
        // shouldNotify hold.
        bundle.putBoolean(m62.a(new byte[]{},new byte[]{}), false);
        bundle.putBoolean(m62.a(new byte[]{},new byte[]{}), true);
        ActivityRouter.navigate(context, m62.a(new byte[]{},new byte[]{}), bundle);
    }
}
