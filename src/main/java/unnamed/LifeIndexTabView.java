/*
 * Unlike the detail view, these callbacks have no defaults, so every list page must implement all
 * three.
 */
package unnamed;

import android.content.Intent;

import com.module.livinindex.bean.LifeIndexRootBean;

/** The life index list page as its presenter sees it. */
public interface LifeIndexTabView extends LoadingView {
    void launchActivity(Intent intent);

    void killMyself();

    void getLifeIndexDataSuccess(LifeIndexRootBean rootIndexData);
}
