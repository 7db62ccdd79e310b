package unnamed;

/** Scales an image to fill its view and crops the overflow (Glide's center crop). */
public class CenterCrop extends com.bumptech.glide.load.resource.bitmap.CenterCrop {
}
