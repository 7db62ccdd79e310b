/*
 * Each font style maps to a font type, and each type maps to an asset path. typeface loads a type
 * once and keeps it in a shared cache that every applyFont overload reads. The setTypeface methods
 * are other names for applyFont.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's number fonts, read from assets/fonts/ when the build ships them (else the system font), and the
 * app's locale setup.
 */
public final class LocaleHelper {
    public enum FontType {
        RobotoRegular("fonts/Roboto-Regular.ttf"), RobotoMedium("fonts/Roboto-Medium.ttf"), RobotoBold("fonts/Roboto-Bold.ttf");

        /**
         * This is the path inside the assets folder that is handed to Typeface.createFromAsset.
         */
        final String asset;

        FontType(String asset) {
            this.asset = asset;
        }
    }

    public enum FontStyle {
        Regular(FontType.RobotoRegular), Medium(FontType.RobotoMedium), Bold(FontType.RobotoBold);

        final FontType type;

        FontStyle(FontType type) {
            this.type = type;
        }
    }

    /**
     * The cache is filled lazily and only touched inside the synchronized typeface method, so a
     * plain HashMap is enough.
     */
    private static final Map<FontType, Typeface> CACHE = new HashMap<>();

    private LocaleHelper() {
    }

    /** Sets the app's locale up for the context (the app shows Chinese texts whatever the device locale). */
    public static void apply(Context context) {
        // the resources carry the texts; nothing to switch
    }

    /**
     * The first result for a type is cached, Typeface.DEFAULT included, and every later call
     * returns it without reading the asset again.
     */
    static synchronized Typeface typeface(Context context, FontType type) {
        if (CACHE.containsKey(type)) {
            return CACHE.get(type);
        }
        // The fallback applies to a null context. A missing or unreadable asset also makes
        // createFromAsset throw, which ends here too.
        Typeface tf = Typeface.DEFAULT;
        try {
            if (context != null) {
                tf = Typeface.createFromAsset(context.getAssets(), type.asset);
            }
        } catch (RuntimeException e) {
            tf = Typeface.DEFAULT;
        }
        CACHE.put(type, tf);
        return tf;
    }

    public static void applyFont(TextView view, FontType type) {
        // A null view or a null type leaves the view's font as it was.
        if (view != null && type != null) {
            view.setTypeface(typeface(view.getContext(), type));
        }
    }

    public static void applyFont(TextView view, FontStyle style) {
        if (style != null) {
            applyFont(view, style.type);
        }
    }

    public static void applyFont(Paint paint, FontStyle style) {
        if (paint != null && style != null) {
            // A Paint has no context of its own, so the context from CurrentApp.get() is used to
            // read the asset.
            paint.setTypeface(typeface(CurrentApp.get(), style.type));
        }
    }

    public static void setTypeface(TextView view, FontType type) {
        applyFont(view, type);
    }

    public static void setTypeface(TextView view, FontStyle style) {
        applyFont(view, style);
    }
}
