/*
 * Static helpers for UI and input: tinting a bitmap or drawable resource with one solid color that
 * follows its alpha shape, checking for blank strings and empty lists, checking the active
 * network, binding an EditText to a counter TextView that enforces a character limit, and showing
 * toasts. Toasts go through two cached Toast instances, so repeated calls reuse one toast with new
 * text instead of building another. The limit watcher calls isBlankString and showAppToast, and
 * the short methods at the end forward to the earlier ones under other names.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;

import java.util.List;

public class AppUtils {

    public static Toast toastContext;
    /**
     * extractAlpha keeps only the alpha channel, and an alpha-only bitmap is drawn in the paint's
     * color, so each pixel becomes tintColor at the source pixel's opacity; a half-transparent
     * source pixel turns into tintColor at half opacity, on an ARGB_8888 bitmap of the same size.
     */
    public static Bitmap tintBitmap(Context context, Bitmap inputBitmap, int tintColor) {
        Bitmap outBitmap = Bitmap.createBitmap(inputBitmap.getWidth(), inputBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        paint.setColor(tintColor);
        canvas.drawBitmap(inputBitmap.extractAlpha(), 0, 0, paint);
        return outBitmap;
    }
    public static Drawable createTintedDrawable(Context context, int drawableRes, int color) {
        // The resource must decode to a bitmap, because tintBitmap reads its width straight away.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes);
        Bitmap tintedBitmap = tintBitmap(context, bitmap, color);
        return new BitmapDrawable(context.getResources(), tintedBitmap);
    }

    public static boolean isBlankString(String s) {
        // Comparing from the constant side keeps a null s from throwing here; null is only handled
        // in the last check. For example, "  " trims to "" and counts as blank, while " a " does
        // not.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(s)) {
            return true;
        }
        if ("".equals(s)) {
            return true;
        }
        return s == null || s.trim().equals("");
    }

    public static boolean isListEmpty(List<?> list) {
        // A null list and an empty list are both treated as empty.
        return list == null || list.isEmpty();
    }


    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, and that case becomes
        // false.
        return networkInfo != null && networkInfo.isAvailable();
    }

    public static void bindLimitedTextWatcher(final Context context, final EditText editText,
                                              final TextView textView, final int limit) {
        // The counter first shows a decoded prefix followed by the limit, before anything is
        // typed.
        textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + limit);
        editText.addTextChangedListener(new TextWatcher() {
            public CharSequence previousText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !AppUtils.isBlankString(s.toString())) {
                    // The counter text is the current length, then a decoded separator, then the
                    // limit. Blank input skips this block, so the counter keeps its last text.
                    String length = s.length() + StringDecoder.decode(new byte[]{}, new byte[]{}) + limit;
                    SpannableString ss = new SpannableString(length);
                    // index is where the separator begins, so the blue span covers only the
                    // leading count; with 12 characters, only "12" is colored.
                    int index = length.indexOf(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.app_theme_blue_color)),
                            0, index, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    textView.setText(ss);
                }
                // If the text before the edit was over the limit, a toast is shown and everything
                // past the limit is deleted. setText then runs this watcher again with the trimmed
                // text, and the cursor is moved to the end.
                if (previousText.length() > limit) {
                    AppUtils.showAppToast(StringDecoder.decode(new byte[]{}, new byte[]{}) + limit +
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    s.delete(limit, s.length());
                    editText.setText(s);
                    editText.setSelection(s.length());
                }

            }
        });
    }

    public static void showToast(Context context, String text) {
        try {
            // The toast is built with the first caller's context; later calls only change its
            // text, so their context is ignored. Errors are printed and swallowed.
            if (toastContext == null) {
                toastContext = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            } else {
                toastContext.setText(text);
            }
            ToastHelper2.show(toastContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Toast toastApp;

    public static void showAppToast(String str) {
        try {
            if (toastApp == null) {
                // Creation is checked again under the class lock so that two threads racing here
                // build only one toast, which uses the application context.
                synchronized (AppUtils.class) {
                    if (toastApp == null) {
                        toastApp = Toast.makeText(QjMainApp.getContext(), str, Toast.LENGTH_SHORT);
                    }
                }
            } else {
                toastApp.setText(str);
            }
            ToastHelper2.show(toastApp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void ignoreMessage(String message) {

    }
    // ---- the same helpers under the names the feedback page calls ----

    public static boolean isBlank(String s) {
        return isBlankString(s);
    }

    public static boolean isEmpty(List<?> list) {
        return isListEmpty(list);
    }

    public static void bindInputCounter(Context context, EditText editText, TextView counter, int limit) {
        bindLimitedTextWatcher(context, editText, counter, limit);
    }

    /**
     * This overload uses the app-wide toast, while showToast(Context, String) uses the separate
     * context toast.
     */
    public static void showToast(String text) {
        showAppToast(text);
    }

    public static void showMessage(Context context, String text) {
        showToast(context, text);
    }

    public static void printLog(String message) {
        // String.valueOf turns a null message into "null", so Log.d is always given text.
        android.util.Log.d("AppUtils", String.valueOf(message));
    }
}
