/*
 * Wraps the router's build and navigate steps and turns every failure into false. open and
 * startActivity make the same call under other names.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/** Opens the page of a route path with its extras; an unknown path or a router not started opens nothing. */
public final class ActivityRouter {
    private ActivityRouter() {}

    public static boolean navigate(Context context, String path, Bundle bundle) {
        if (TextUtils.isEmpty(path)) return false;
        try {
            com.alibaba.android.arouter.facade.Postcard postcard = ARouter.getInstance().build(path);
            if (bundle != null) postcard.with(bundle);
            // A context that is not an activity has no task to start in, so the new-task flag is
            // added.
            if (!(context instanceof Activity)) postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Returns true when navigation returns an object or the postcard has a destination.
            // Any RuntimeException from the router gives false.
            return postcard.navigation(context) != null || postcard.getDestination() != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean open(Context context, String path, Bundle bundle) { return navigate(context, path, bundle); }

    public static boolean startActivity(Context context, String path, Bundle bundle) { return navigate(context, path, bundle); }
}
