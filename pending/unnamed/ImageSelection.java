package unnamed;

/** The pictures chosen in the image picker, as the main page clears them when it is left. */
public final class ImageSelection {
    private ImageSelection() {
    }

    public static void clearImages() {
        SelectedImages.clearImages();
    }
}
