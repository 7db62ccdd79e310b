/*
 * Declares what the angling presenter calls on its page: loading state from LoadingView, starting
 * another page, closing itself and handing over the site data.
 */
package unnamed;

import android.content.Intent;

import com.module.fishing.bean.QjAnglingSiteBean;

/** The angling page (or its fragment) as its presenter sees it: the sites and their fishing conditions, or none. */
public interface AnglingSiteView extends LoadingView {
    void launchActivity(Intent intent);

    void killMyself();

    /** The sites near the city; null when they could not be had. */
    void setAnglingSiteData(QjAnglingSiteBean anglingSiteBean);
}
