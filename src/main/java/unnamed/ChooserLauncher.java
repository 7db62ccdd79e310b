/*
 * Launches an external picker activity for a result, passing two colours, a title, a boolean flag
 * and a list of integer codes as extras, and records in DialogState.pickerOpen that the picker was
 * opened.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

public class ChooserLauncher {

    public static void launchPicker(Activity activity, int themeColor, int textColor, String title, int requestCode) {
        ArrayList<Integer> mimeTypes = new ArrayList<>();
        // Codes are added 2 through 7 and then 1, so the list order is 2, 3, 4, 5, 6, 7, 1.
        mimeTypes.add(2);
        mimeTypes.add(3);
        mimeTypes.add(4);
        mimeTypes.add(5);
        mimeTypes.add(6);
        mimeTypes.add(7);
        mimeTypes.add(1);

        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), themeColor);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), textColor);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), mimeTypes);

        // resolveActivity returns null when no installed activity handles the intent; in that case
        // a toast is shown and pickerOpen is left unchanged.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
            // Set only after startActivityForResult has been called, so the flag marks a picker
            // that was actually launched.
            DialogState.pickerOpen = true;
        } else {
            Toast.makeText(activity, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
    }
}
