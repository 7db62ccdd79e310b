/*
 * Adds nothing to ImageListEvent; only its class differs, so receivers can tell this hand-over
 * apart by type.
 */
package unnamed;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/** The preview page's confirmed choice: the same hand-over as {@link ImageListEvent}. */
public class SelectedImagesEvent extends ImageListEvent {
    public SelectedImagesEvent(ArrayList<QjImageInfoBean> images) {
        super(images);
    }
}
