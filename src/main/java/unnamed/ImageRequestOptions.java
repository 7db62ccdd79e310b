/*
 * Glide request options with two additions: chaining two bitmap transformations into one optional
 * step, and taking over a shared set of defaults.
 */
package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** Options of one image request (placeholder, size, transformations), as Glide's request options. */
public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {
    /** Applies both bitmap transformations, the first one first, where the image can take them. */
    public ImageRequestOptions optionalTransform(com.bumptech.glide.load.Transformation<android.graphics.Bitmap> first,
                                                 com.bumptech.glide.load.Transformation<android.graphics.Bitmap> second) {
        // MultiTransformation runs the two in argument order. optionalTransform skips a resource
        // it can't transform rather than failing the request.
        return optionalTransform(android.graphics.Bitmap.class, new com.bumptech.glide.load.MultiTransformation<>(first, second));
    }


    /** Takes over the given defaults (e.g. {@link GlideDefaults#defaults}). */
    public ImageRequestOptions setDefaults(BaseRequestOptions<?> defaults) {
        // A null defaults leaves these options as they are. Otherwise apply merges the given
        // options over these and returns this same object, so calls can be chained.
        return defaults == null ? this : apply(defaults);
    }
}
