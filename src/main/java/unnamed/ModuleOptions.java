package unnamed;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/** The app's image-loading options: what it sets on Glide's builder and the components it registers. */
public interface ModuleOptions {
    void applyOptions(Context context, GlideBuilder builder);

    void registerComponents(Context context, com.bumptech.glide.Glide glide, Registry registry);
}
