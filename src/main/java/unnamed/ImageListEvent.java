/*
 * Holds its own copy of the picked images, never null: a null input becomes an empty list, and
 * later changes to the caller's list do not reach it.
 */
package unnamed;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

/** The pictures chosen in the image picker, handed to the page that asked for them. */
public class ImageListEvent {
    private final ArrayList<QjImageInfoBean> images;

    public ImageListEvent(ArrayList<QjImageInfoBean> images) {
        this.images = images == null ? new ArrayList<>() : new ArrayList<>(images);
    }

    public ArrayList<QjImageInfoBean> getImages() {
        return images;
    }
}
