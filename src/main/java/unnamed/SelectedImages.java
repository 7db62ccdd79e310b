/*
 * Tracks the images the user has selected, in a static list shared by all callers, with a limit on
 * how many may be selected. Images are compared by their path field, not by object identity, so
 * two beans with the same path count as the same image. Callers check isFull before adding and use
 * containsImage, removeImage and indexOfImage to look images up by path.
 */
package unnamed;

import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;

import java.util.ArrayList;

public class SelectedImages {

    /**
     * Callers add to this list directly. clearImages replaces it with a new list, so a reference
     * held from before the clear still shows the old entries.
     */
    public static ArrayList<QjImageInfoBean> selectedImages = new ArrayList<>();

    /**
     * Defaults to 4. It can be changed with setMaxCount, and isFull reads it on every call.
     */
    public static int maxCount = 4;

    public static int getMaxCount() {
        return maxCount;
    }

    public static void setMaxCount(int maxCount1) {
        maxCount = maxCount1;
    }

    /**
     * 清空已选择图片
     */
    public static void clearImages() {
        selectedImages = new ArrayList<>();
    }

    /**
     * 是否已选中
     */
    public static boolean containsImage(QjImageInfoBean imageEntity) {
        for (QjImageInfoBean image : selectedImages) {
                // Calls equals on each stored path, so every stored image must have a non-null
                // path.
                if (image.path.equals(imageEntity.path)) return true;
        }
        return false;
    }

    /**
     * 是否已满
     */
    public static boolean isFull() {
        // These calls only pass text along and have no effect on the result.
        AppUtils.ignoreMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppUtils.ignoreMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedImages.size());
        AppUtils.ignoreMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount);
        // Uses >=, so the list also counts as full if the limit is lowered below the current
        // count. For example, with 4 stored and maxCount set to 3, it returns true.
        return selectedImages.size() >= maxCount;
    }

    /**
     * 移除图片
     */
    public static boolean removeImage(QjImageInfoBean imageBean) {
        for (QjImageInfoBean image : selectedImages) {
                if (image.path.equals(imageBean.path)) {
                    // Returning right after the removal keeps the for-each loop from advancing on
                    // a modified list, which would throw ConcurrentModificationException. Only the
                    // first entry with a matching path is removed.
                    selectedImages.remove(image);
                    return true;
                }
        }
        return false;
    }

    public static int indexOfImage(QjImageInfoBean imageBean) {
        int index = 0;
        if (!AppUtils.isListEmpty(selectedImages)) {
            int size = selectedImages.size();
            // The loop does not stop at the first match, so if two entries share a path, the later
            // index is returned.
            for (int i = 0; i < size; i++) {
                if (selectedImages.get(i).path.equals(imageBean.path)) {
                    index = i;
                }
            }
        }
        return index;
    }
}
