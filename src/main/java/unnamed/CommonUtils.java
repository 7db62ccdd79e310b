/*
 * Holds two static helpers: one writes an error log line, the other posts the selected images on
 * the default EventBus and closes the page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.simple.eventbus.EventBus;

public class CommonUtils {

    /**
     * 错误信息打印
     */
    public static void logError(String paramStr) {
        // Joining with an empty string turns a null argument into the text null.
        Log.e(
            StringDecoder.decode(
                new byte[]{},
                new byte[]{}
            ), "" + paramStr);
    }

    /**
     * 传送已选中的图片，并关闭当前页面
     *
     * @param context 上下文
     */
    public static final void finishWithEvent(Context context) {
        EventBus.getDefault().post(new ImageSelectedEvent(SelectedImages.selectedImages));
        // A Context that is not an Activity still gets the event posted, but nothing is finished.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
