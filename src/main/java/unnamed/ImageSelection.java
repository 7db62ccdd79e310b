/*
 * Adds nothing to SelectedImages, and its private constructor means it is never instantiated.
 */
package unnamed;

/** The images chosen for feedback, as the main page names them (the same store as {@link SelectedImages}). */
public final class ImageSelection extends SelectedImages {
    private ImageSelection() {
    }
}
