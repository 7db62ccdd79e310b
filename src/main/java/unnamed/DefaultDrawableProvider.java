/*
 * Turns a drawable name into a resource id at run time through getIdentifier, and falls back to
 * the clear-day background when the name is empty or unknown. One shared instance serves all
 * callers.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;

/** Weather pictures by drawable name, with the clear-day picture when a name is unknown. */
public class DefaultDrawableProvider {
    private static final DefaultDrawableProvider INSTANCE = new DefaultDrawableProvider();

    public static DefaultDrawableProvider instance() {
        return INSTANCE;
    }

    public Drawable getDefaultDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.bg_weather_clear_day);
    }

    public Drawable getDrawable(Context context) {
        return getDefaultDrawable(context);
    }

    public Drawable loadDrawable(Context context, String name) {
        // getIdentifier answers 0 for a name with no drawable, and a null or empty name skips the
        // lookup, so both cases end in the default picture.
        int id = name == null || name.isEmpty() ? 0
                : context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? ContextCompat.getDrawable(context, id) : getDefaultDrawable(context);
    }

    /** The drawable named name + suffix (e.g. a night variant's suffix). */
    public Drawable loadDrawable(Context context, String name, String suffix) {
        // A null suffix looks up the name alone.
        return loadDrawable(context, suffix == null ? name : name + suffix);
    }
}
