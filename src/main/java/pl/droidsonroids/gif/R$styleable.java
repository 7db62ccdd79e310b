/*
 * Groups attribute references from the app's R class into int arrays, one array per styleable view
 * name.
 */
package pl.droidsonroids.gif;

import com.gnweather.fuqi.R;

public final class R$styleable {
    public static final int[] GifTextureView = {R.attr.gifSource, R.attr.isOpaque};
    public static final int[] GifView = {R.attr.freezesAnimation};

    private R$styleable() {
    }
}
