/*
 * One eagerly made instance shows a task's description to the user, either in a dialog or as a
 * centred toast.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

/** The ad layer's app tasks: tells the user what a task (a watched ad, an app to try) says. */
public class AppTaskManager {
    private static final AppTaskManager INSTANCE = new AppTaskManager();

    public static AppTaskManager getInstance() {
        return INSTANCE;
    }

    /** Shows the task's message in a dialog over the activity, or as a toast when there is none. */
    public void showDialog(Context context, String desc, FragmentActivity activity) {
        // A null or empty description shows nothing.
        if (TextUtils.isEmpty(desc)) return;
        // A missing or finishing activity cannot host a dialog, so the message falls back to a
        // centred toast.
        if (activity == null || activity.isFinishing()) {
            ToastUtils.showCenter(desc);
            return;
        }
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity).setMessage(desc).setPositiveButton(android.R.string.ok, null).show();
    }
}
