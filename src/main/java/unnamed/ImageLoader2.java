/*
 * Loads a picture address into a view with Glide, but only when the view is an ImageView and the
 * address is not empty; any other call does nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Loads an ad's picture into its image view. */
public final class ImageLoader2 {
    private ImageLoader2() {
    }

    public static void load(View view, String url) {
        if (view instanceof ImageView && !TextUtils.isEmpty(url)) {
            Glide.with(view).load(url).into((ImageView) view);
        }
    }
}
