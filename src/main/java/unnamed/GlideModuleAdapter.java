package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

public class GlideModuleAdapter implements ComponentRegistrar<Object>, ModuleOptions {
    @Override
    public void applyOptions(Context context, RegistryHolder registry) {
        EventReporter.report(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull com.bumptech.glide.a glide, @NonNull AttributeHolder registry) {
    }
}
