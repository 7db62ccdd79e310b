/*
 * Holds the disk-cache strategy ALL and one shared request-options object that carries it, for
 * image requests to reuse.
 */
package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Request defaults of the app's image loading: images are cached on disk, source and transformed. */
public final class GlideDefaults {
    public static final DiskCacheStrategy CACHE_STRATEGY = DiskCacheStrategy.ALL;
    public static final ImageRequestOptions defaults = new ImageRequestOptions().diskCacheStrategy(CACHE_STRATEGY);

    private GlideDefaults() {
    }
}
