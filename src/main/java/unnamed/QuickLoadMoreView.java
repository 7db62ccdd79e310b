/*
 * Points the load-more footer at one layout resource and at the ids of its loading, load-failed
 * and load-ended views, overriding four LoadMoreView getters.
 */
package unnamed;

import com.gnweather.fuqi.R;

/** 加载更多视图。 */
public final class QuickLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.brvah_quick_view_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
