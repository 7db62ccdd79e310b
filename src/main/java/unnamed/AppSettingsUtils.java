/*
 * Sends the user to a system settings screen for this app, and checks whether the app owns one of
 * the running tasks. openAppNotificationSettings first fires an intent carrying the package name
 * and uid. If starting it throws, it fires a second intent whose data is a URI built from the
 * package name. If that also throws, it logs the error and shows a centered toast.
 * isAppInForeground scans the running-task list and logs whether a task matched.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.List;

public class AppSettingsUtils {

    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String packageExtraKey =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String uidExtraKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static int modeFlag = 1;

    public static void openAppNotificationSettings(Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // On API 26 and up, and on API 21 to 25, two extras with the package name and uid are
            // added. Below API 21 the intent carries only its action. Each extra key comes from
            // its own decode call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //8.0及以上
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                //5.0-7.1
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            }
            // Any exception from startActivity drops into the fallback below, for example when no
            // activity handles the action.
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                LogUtils2.log(TAG, e.getMessage());
                // The fallback opens a settings screen addressed by a URI whose scheme-specific
                // part is the package name; there are no extras.
                Intent intent = new Intent();
                intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), context.getPackageName(), null));
                context.startActivity(intent);
            } catch (Exception e2) {
                LogUtils2.log(TAG, e2.getMessage());
                // This is the last resort once both intents have failed: the user gets a toast and
                // nothing opens.
                ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                e2.printStackTrace();
            }
        }
    }

    public static boolean isAppInForeground(Context context) {
        // 获取ActivityManager对象
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 获取正在运行的应用信息
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(100); // 获取最近运行的前100个任务
        // 获取当前应用程序的包名
        String packageName = context.getPackageName();
        boolean inforeground = false;

        // 判断应用是否在前台运行
        for (ActivityManager.RunningTaskInfo task : tasks) {
            // A task counts if either its top or its base activity belongs to this package. The
            // loop stops at the first match, so at most one task is logged.
            if (task.topActivity.getPackageName().equals(packageName) ||
                    task.baseActivity.getPackageName().equals(packageName)) {
                // 应用正在前台运行
                inforeground = true;
                Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), task.topActivity.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + task.baseActivity.getPackageName());
                break;
            }
        }
        Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + inforeground);
        return inforeground;
    }
}
