/*
 * Bridges the refresh library's listener to an onRefresh that takes this package's RefreshLayout,
 * so an implementer can override either form.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/** Told when the user pulls a page to refresh it. */
public interface AirQualityView extends OnRefreshListener {
    /** Listeners override this or the library's form below. */
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    default void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        // Wraps the library layout and hands it to the package form, whose default does nothing.
        onRefresh(RefreshLayout.of(refreshLayout));
    }
}
