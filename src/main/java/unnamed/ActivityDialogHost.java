/*
 * Holds a ComponentActivity and a Dialog field that starts null; handleMessage accepts a string
 * and does nothing with it.
 */
package unnamed;

import android.app.Dialog;

import androidx.activity.ComponentActivity;

public class ActivityDialogHost {

    public ComponentActivity activity;
    public Dialog dialog = null;

    public ActivityDialogHost(ComponentActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(String msg) {
    }

}
