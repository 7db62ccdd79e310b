package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ViewTarget;

/**
 * An image load being set up (Glide's RequestBuilder under the shrunk names some callers use): L0 sets the
 * transition, a applies options, j sets the error image, A0/into start the load into a view.
 */
public class ImageRequestBuilder {
    private RequestBuilder<Drawable> builder;

    public ImageRequestBuilder(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    public ImageRequestBuilder L0(TransitionOptions<?, ? super Drawable> transition) {
        builder = builder.transition(transition);
        return this;
    }

    public ImageRequestBuilder a(BaseRequestOptions<?> options) {
        builder = builder.apply(options);
        return this;
    }

    public ImageRequestBuilder j(int errorRes) {
        builder = builder.error(errorRes);
        return this;
    }

    public ViewTarget<ImageView, Drawable> A0(ImageView view) {
        return builder.into(view);
    }

    public ViewTarget<ImageView, Drawable> into(ImageView view) {
        return builder.into(view);
    }
}
