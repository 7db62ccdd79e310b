/*
 * Glide module hooks that report an event when Glide applies builder options, leave the builder
 * unchanged, and register no components.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public class GlideModuleAdapter implements ComponentRegistrar<Object>, ModuleOptions {
    @Override
    public void applyOptions(Context context, GlideBuilder registry) {
        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
    }
}
