/*
 * Every callback has an empty default, so a detail page or fragment overrides only the ones it
 * reacts to. The presenter reports each load through either the success callback, with the bean,
 * or the error callback.
 */
package unnamed;

import android.content.Intent;

import com.module.livinindex.bean.LifeIndexDetailBean;

/** A life index detail page (or its fragment) as its presenter sees it. */
public interface LifeIndexDetailView extends LoadingView {
    @Override
    default void showLoading() {
    }

    @Override
    default void hideLoading() {
    }

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }

    default void getLifeIndexDetailSuccess(LifeIndexDetailBean detailBean) {
    }

    default void getLifeIndexDetailError() {
    }
}
