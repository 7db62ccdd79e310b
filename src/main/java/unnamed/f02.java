package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

/** ImageRequestOptions under the shrunk name some callers use: k0(...) is transform(...). */
public class f02 extends ImageRequestOptions {
    @SafeVarargs
    public final ImageRequestOptions k0(Transformation<Bitmap>... transformations) {
        return transform(transformations);
    }
}
