package unnamed;

import com.service.video.bean.QjVideoBean;

/** A video in a list was tapped. */
public interface VideoCallback {
    void onVideoClick(QjVideoBean bean);

    default void onItemClick(QjVideoBean bean) {
        onVideoClick(bean);
    }
}
