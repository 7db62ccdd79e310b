/*
 * This bridges the smart refresh library's load-more callback to the app's own RefreshLayout
 * wrapper.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/** Told when the user pulls up at the end of a list to load more. */
public interface LoadMoreListener extends OnLoadMoreListener {
    /** Listeners override this or the library's form below. */
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * The library calls this form, which wraps the layout with RefreshLayout.of and hands it to
     * the app's overload.
     */
    @Override
    default void onLoadMore(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        onLoadMore(RefreshLayout.of(refreshLayout));
    }
}
