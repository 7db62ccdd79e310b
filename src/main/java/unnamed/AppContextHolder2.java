/*
 * Gathers static entry points over three nested helpers: Actions for toasts and starting
 * activities, Tools for one shared Gson, and ComponentFactory for looking up the app-wide
 * component. The static shortcuts delegate to the shared Actions instance, and both dp conversions
 * go to DensityUtils.dp2px.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

/**
 * The MVP base's helpers for pages that have no context at hand: a toast, starting an activity from the application,
 * dp to px, the app-wide Gson, and the app-wide component that pages are set up with.
 */
public final class AppContextHolder2 {
    public static final Actions instance = new Actions();
    public static final ComponentFactory provider = new ComponentFactory();
    private static final Tools TOOLS = new Tools();

    private AppContextHolder2() {
    }

    public static Actions getAppContext() {
        return instance;
    }

    public static void showToast(String message) {
        instance.showToast(message);
    }

    public static void startActivity(Intent intent) {
        instance.startActivity(intent);
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int toPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    /**
     * The context is not used, so every caller gets the one Tools object and with it one Gson.
     */
    public static Tools getInstance(Context context) {
        return TOOLS;
    }

    public static Tools obtain(Context context) {
        return TOOLS;
    }

    /** What pages ask of the application. */
    public static final class Actions {
        public void showToast(String message) {
            ToastUtils.showShortText(message);
        }

        public void showToast(Context context, String message) {
            // The context is ignored, and the toast goes through ToastUtils like the form above.
            ToastUtils.showShortText(message);
        }

        /** Starts the activity from the application context (in a new task when it is not an activity's). */
        public void startActivity(Intent intent) {
            Context context = AppContextProvider.getContext();
            // A missing context or intent is skipped without any error reaching the caller.
            if (context == null || intent == null) {
                return;
            }
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
            // which is added to the caller's own intent object.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The app-wide objects. */
    public static final class Tools {
        /**
         * Built once per Tools, and only one Tools exists, so all callers share this Gson.
         */
        private final Gson gson = new Gson();

        public Gson getGson() {
            return gson;
        }
    }

    /** Gives the app-wide component of a context's application (null when it holds none). */
    public static final class ComponentFactory {
        public AppComponent create(Context context) {
            return AppComponentProvider.forContext(context).component();
        }
    }
}
