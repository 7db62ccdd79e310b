/*
 * Adds no state of its own; its separate type is all that sets it apart from ImageListEvent.
 */
package unnamed;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/** The picture chooser's chosen pictures, handed back on leaving: the same hand-over as {@link ImageListEvent}. */
public class ImageSelectedEvent extends ImageListEvent {
    public ImageSelectedEvent(ArrayList<QjImageInfoBean> images) {
        super(images);
    }
}
