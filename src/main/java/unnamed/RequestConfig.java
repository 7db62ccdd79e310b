/*
 * Every method builds a new 300 ms cross-fade; options and applyDefaults give exactly what
 * crossFade gives, so changing FADE_MILLIS changes all three.
 */
package unnamed;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/** How a loaded image appears: {@link #crossFade()} fades it in over the placeholder. */
public class RequestConfig {
    public static final int FADE_MILLIS = 300;

    public DrawableTransitionOptions crossFade() {
        return DrawableTransitionOptions.withCrossFade(FADE_MILLIS);
    }

    public DrawableTransitionOptions options() {
        return crossFade();
    }

    public DrawableTransitionOptions applyDefaults() {
        return crossFade();
    }
}
