package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/** The picture transformation that fills the view, cropping the overflow (Glide's centre crop, by its shrunk name). */
public class y8 extends CenterCrop {
}
