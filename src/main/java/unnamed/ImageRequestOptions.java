package unnamed;

import com.bumptech.glide.request.BaseRequestOptions;

/** Options of one image request (placeholder, size, transformations), as Glide's request options. */
public class ImageRequestOptions extends BaseRequestOptions<ImageRequestOptions> {

    /** Takes over the given defaults (e.g. {@link GlideDefaults#defaults}). */
    public ImageRequestOptions setDefaults(BaseRequestOptions<?> defaults) {
        return defaults == null ? this : apply(defaults);
    }
}
