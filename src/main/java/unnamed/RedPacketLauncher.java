/*
 * Builds an intent to the red packet page by class name within the caller's package, puts the
 * remind flag and the source into the extras, and starts it; launch does the same with remind 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** Opens the red packet page with where it was opened from (extras keys hidden, read back by QjRedPacketActivity). */
public final class RedPacketLauncher {
    /** The red packet page (com.module.redpacket.activity.QjRedPacketActivity), by name: the module is reached only through its service. */
    private static final String PAGE = "com.module.redpacket.activity.QjRedPacketActivity";

    private RedPacketLauncher() {
    }

    public static void launch(Context context, String from) {
        launchWithRemind(context, from, 0);
    }

    public static void launchWithRemind(Context context, String from, int openRemind) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context, PAGE);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), openRemind);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), from);
        intent.putExtras(bundle);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, and throws at startActivity without it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
