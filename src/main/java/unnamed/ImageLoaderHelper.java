/*
 * Wraps Glide for the presenters. loadImage starts a request tied to the given context, and clear
 * drops the request a view holds.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** The presenters' image loader: a picture from its address into a view. */
public class ImageLoaderHelper {
    public void loadImage(Context context, String url, ImageView view) {
        // A null context or view ends the call quietly, while a null url is still passed on to
        // Glide.
        if (context == null || view == null) {
            return;
        }
        Glide.with(context).load(url).into(view);
    }

    public void clear(Context context, ImageView view) {
        if (context != null && view != null) {
            Glide.with(context).clear(view);
        }
    }
}
