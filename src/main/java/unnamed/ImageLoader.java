/*
 * Every public load variant leads into the three load overloads, which first check usable(). The
 * view must exist, and the Activity behind the context must not be finishing or destroyed; the
 * view's own context is used when none is given. request() then starts a Glide request from that
 * context, and the overloads add placeholders or request options before loading into the view. The
 * round, avatar and tip helpers build on the same path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Loads images (URLs, files, resources, drawables) into image views with Glide. Requests for a page that is
 * finishing or gone are dropped.
 */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** Whether the activity can still take image requests. */
    public static boolean isActivityAlive(Activity activity) {
        // A null activity counts as not alive.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static Activity activityOf(Context context) {
        Context c = context;
        // Goes down the wrapper layers until it reaches an Activity. An application context, a
        // service context or null gives null.
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    private static boolean usable(Context context, ImageView view) {
        if (view == null) {
            return false;
        }
        Context c = context != null ? context : view.getContext();
        Activity a = activityOf(c);
        // With no Activity behind the context the request goes ahead, so loads with the
        // application context always proceed.
        return a == null || isActivityAlive(a);
    }

    private static RequestBuilder<android.graphics.drawable.Drawable> request(Context context, ImageView view, Object model) {
        // Glide ties the request to the lifecycle of the context it is given, and an explicit
        // context takes precedence over the view's.
        Context c = context != null ? context : view.getContext();
        return Glide.with(c).load(model);
    }

    public static void load(Context context, ImageView view, Object model) {
        if (usable(context, view)) {
            request(context, view, model).into(view);
        }
    }

    public static void load(Context context, ImageView view, Object model, int placeholder) {
        if (usable(context, view)) {
            request(context, view, model).placeholder(placeholder).error(placeholder).into(view);
        }
    }

    public static void load(Context context, ImageView view, Object model, BaseRequestOptions<?> options) {
        if (usable(context, view)) {
            // Null options load with Glide's defaults; otherwise the options are applied on top of
            // the plain request.
            RequestBuilder<android.graphics.drawable.Drawable> b = request(context, view, model);
            (options == null ? b : b.apply(options)).into(view);
        }
    }

    /** Loads a URL or file path into the view, with the view's own context. */
    public static void load(String path, ImageView view) {
        // A null context makes usable() and request() fall back to the view's context.
        load(null, view, path);
    }

    public static void load(String path, ImageView view, int placeholder) {
        load(null, view, path, placeholder);
    }

    public static void loadImage(Context context, ImageView view, Object model) {
        load(context, view, model);
    }

    public static void loadImage(Context context, ImageView view, Object model, BaseRequestOptions<?> options) {
        load(context, view, model, options);
    }

    public static void loadImage(String path, ImageView view) {
        load(null, view, path);
    }

    public static void loadImageWithOptions(Context context, ImageView view, Object model, BaseRequestOptions<?> options) {
        load(context, view, model, options);
    }

    public static void display(Context context, ImageView view, Object model) {
        load(context, view, model);
    }

    public static void displayWithOptions(Context context, ImageView view, Object model, BaseRequestOptions<?> options) {
        load(context, view, model, options);
    }

    /** A drawable resource id or a Drawable. */
    public static void loadResource(Context context, ImageView view, Object resource) {
        load(context, view, resource);
    }

    public static void loadDrawable(Context context, ImageView view, Object drawable) {
        load(context, view, drawable);
    }

    public static void loadUrl(Context context, ImageView view, String url) {
        load(context, view, url);
    }

    /** Rounded image: corners of {@code radiusDp}, {@code placeholder} while loading and on error. */
    public static void loadRoundImage(Context context, ImageView view, Object model, int placeholder, int radiusDp) {
        if (!usable(context, view)) {
            return;
        }
        Context c = context != null ? context : view.getContext();
        // CenterCrop runs before the corner rounding, so the corners are cut from the cropped
        // image. DensityUtils.dp2px converts radiusDp to pixels using the resolved context.
        ImageRequestOptions options = new ImageRequestOptions()
                .transform(new CenterCrop(), new RoundedCornersTransform(DensityUtils.dp2px(c, (float) radiusDp)))
                .placeholder(placeholder).error(placeholder);
        // Passes the resolved context, so the lifecycle check runs again on that same context.
        load(c, view, model, options);
    }

    public static void loadRoundedImage(Context context, ImageView view, Object model, int placeholder, int radiusDp) {
        loadRoundImage(context, view, model, placeholder, radiusDp);
    }

    /** A user's avatar: rounded by {@code radiusDp}; the placeholder stands in while loading or without one. */
    public static void loadAvatar(Context context, ImageView view, String url, int radiusDp, String borderColor,
                                  int borderWidth, int placeholder) {
        // An empty URL shows the placeholder directly and never starts a Glide request.
        if (TextUtils.isEmpty(url)) {
            if (view != null) {
                view.setImageResource(placeholder);
            }
            return;
        }
        loadRoundImage(context, view, url, placeholder, radiusDp);
    }

    /** A tip image (e.g. "limited time"): shown when there is one, hidden otherwise. */
    public static void showTips(Context context, View view, String url) {
        if (view == null) {
            return;
        }
        // GONE hides the view so that it also takes no layout space.
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        // A view that is not an ImageView is made visible but gets no image.
        if (view instanceof ImageView) {
            load(context, (ImageView) view, url);
        }
    }
}
