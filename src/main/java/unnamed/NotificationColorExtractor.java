/*
 * Works out the text colours the system uses in a notification's content view. updateColors picks
 * one of two paths by context type, and both build a notification with createBuilder, turn its
 * content view into real views, and read TextView colours. The title colour comes from
 * android.R.id.title when present, otherwise from a text-size heuristic or from matching the
 * preset title and content strings. The results are cached in titleColor, secondaryColor and
 * isLightBackground, and isLight calls updateColors again while titleColor is still 0. getInstance
 * builds from the application context, so the AppCompatActivity path runs only for instances built
 * directly with an activity.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;

import com.pridenor.weather.app.QjMainApp;

import java.util.ArrayList;
import java.util.List;

public class NotificationColorExtractor {

    public static NotificationColorExtractor instance;
    public final Context context;
    public static final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String titleText = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final String contentText = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * A value of 0 means "not found" on both extraction paths, so fully transparent black cannot
     * be told apart from a failed lookup.
     */
    public int titleColor = 0;
    public int secondaryColor = 0;
    /**
     * Set to true when the detected title colour is far from black, with an RGB distance of 180 or
     * more (see isSimilarColor).
     */
    public boolean isLightBackground = false;

    public NotificationColorExtractor(Context context) {
        this.context = context;
    }

    public static NotificationColorExtractor getInstance() {
        if (instance == null) {
            instance = new NotificationColorExtractor(QjMainApp.getContext());
        }
        return instance;
    }

    public NotificationCompat.Builder createBuilder(String channelId) {
        // On API 26 and up, a notification builder needs a channel id; older versions use the
        // context-only constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new NotificationCompat.Builder(context, channelId);
        } else {
            return new NotificationCompat.Builder(context);
        }
    }

    public void updateColors() {
        int[] colors;
        if (context instanceof AppCompatActivity) {
            colors = extractColorsFromContent();
        } else {
            colors = extractColorsFromNotification();
        }
        titleColor = colors[0];
        secondaryColor = colors[1];
        // When no title colour is found, the flag keeps its earlier value, and isLight will retry
        // because titleColor stays 0.
        if(titleColor != 0) {
            isLightBackground = !isSimilarColor(Color.BLACK, titleColor);
        }
    }

    /**
     * A depth-first, pre-order walk. Subclasses of TextView are collected too, and a TextView's
     * own children are not visited.
     */
    public final void collectTextViews(View root, List<TextView> results) {
        if (root == null || results == null) {
            return;
        }
        if (root instanceof TextView) {
            results.add((TextView) root);
        } else if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectTextViews(viewGroup.getChildAt(i), results);
            }
        }
    }

    public final int[] extractColorsFromContent() {
        Notification notification = createBuilder(channelId).build();
        int[] result = new int[]{0,0};
        // When the built notification has no content view, both slots stay 0.
        if(notification.contentView == null) {
            return result;
        }
        int layoutId = notification.contentView.getLayoutId();
        // The layout is inflated straight from its id rather than applied, so the colours read are
        // the layout's defaults.
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null);


        TextView textView = rootView.findViewById(android.R.id.title);
        if (textView != null) {
            result[0] = textView.getCurrentTextColor();
        }
        ArrayList<TextView> textViews = new ArrayList<>();
        collectTextViews(rootView, textViews);
        if(textViews.isEmpty()) {
            return result;
        }
        // These are sentinels: any real text size is below MAX and above MIN. With equal sizes,
        // the strict comparisons keep the first view.
        float maxTextSize = Integer.MIN_VALUE;
        float minTextSize = Integer.MAX_VALUE;
        int maxTextSizeIdx = 0;
        int minTextSizeIdx = 0;

        int idx = 0;
        for (TextView view : textViews) {
            float size = view.getTextSize();
            // The largest text is tracked only when no title view was found. For example, with
            // sizes 14, 20 and 12 the title colour comes from index 1 and the secondary colour
            // from index 2.
            if (result[0] == 0 && size > maxTextSize) {
                maxTextSize = size;
                maxTextSizeIdx = idx;
            }
            if (size < minTextSize) {
                minTextSize = size;
                minTextSizeIdx = idx;
            }
            idx++;
        }
        if (result[0] == 0) {
            result[0] = textViews.get(maxTextSizeIdx).getCurrentTextColor();
        }
        result[1] = textViews.get(minTextSizeIdx).getCurrentTextColor();
        return result;
    }

    public final int[] extractColorsFromNotification() {
        NotificationCompat.Builder builder = createBuilder(channelId);
        builder.setContentTitle(titleText);
        builder.setContentText(contentText);
        Notification notification = builder.build();
        int[] result = new int[]{0,0};

        RemoteViews notificationView = null;
        // On API 24 and up, the view comes from a new platform builder with no title or text set.
        // The compat notification built above supplies the view only below API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            notificationView =( new android.app.Notification.Builder(context)).createContentView();
        } else {
            notificationView = notification.contentView;
        }
        if(notificationView == null) {
            return result;
        }
        // apply inflates the remote views into real views, with a FrameLayout as parent for layout
        // params. The cast below expects the root to be a ViewGroup.
        View notificationRoot = notificationView.apply(context, new FrameLayout(context));
        ViewGroup rootViewGroup = (ViewGroup) notificationRoot;
        TextView textView = rootViewGroup.findViewById(android.R.id.title);
        if (textView != null) {
            result[0] = textView.getCurrentTextColor();
        }
        findColors(rootViewGroup, result);
        // If only one colour was found, it fills both slots, so a single match still yields two
        // usable colours.
        if (result[0] != 0 && result[1] == 0) {
            result[1] = result[0];
        } else if (result[0] == 0 && result[1] != 0) {
            result[0] = result[1];
        }

        return result;
    }

    public boolean isLight() {
        if (titleColor == 0) {
            updateColors();
        }
        return isLightBackground;
    }


    /**
     * The alpha is forced opaque, then the Euclidean RGB distance is compared with 180. Black
     * versus 0x666666 gives sqrt(3×102²) ≈ 176.7, which counts as similar. Black versus 0x808080
     * gives about 221.7, and black versus white about 441.7, so neither counts as similar.
     */
    public final boolean isSimilarColor(int color1, int color2) {
        color1 = color1 | 0xFF000000;
        color2 = color2 | 0xFF000000;
        int r1 = Color.red(color1);
        int g1 = Color.green(color1);
        int b1 = Color.blue(color1);
        int r2 = Color.red(color2);
        int g2 = Color.green(color2);
        int b2 = Color.blue(color2);
        double colorDist = Math.sqrt((r1 - r2) * (r1 - r2) + (g1 - g2) * (g1 - g2) + (b1 - b2) * (b1 - b2));
        return colorDist < 180;
    }

    /**
     * Fills each empty slot from the first TextView whose text equals the preset title or content
     * string, and the title slot is checked first. Siblings stop being scanned once both slots are
     * non-zero.
     */
    public final void findColors(View root, int[] result) {
        if(root == null) {
            return;
        }
        // Exactly two slots are needed: index 0 for the title colour and index 1 for the secondary
        // colour.
        if(result == null || result.length != 2) {
            return;
        }

        if (root instanceof TextView) {
            TextView textView = (TextView) root;
            String text = textView.getText().toString();
            if ((result[0] == 0) && titleText.equals(text)) {
                result[0] = textView.getCurrentTextColor();
            } else if ((result[1] == 0) && contentText.equals(text)) {
                result[1] = textView.getCurrentTextColor();
            }
        } else if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                findColors(child, result);
                if (result[0] != 0 && result[1] != 0) {
                    break;
                }
            }
        }
    }
}
