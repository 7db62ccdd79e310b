package unnamed;

/** Another name of {@link CenterCrop}. */
public class CenterCropTransform extends CenterCrop {
}
