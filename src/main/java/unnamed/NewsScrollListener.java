/*
 * All three callbacks default to doing nothing, so an implementer overrides only the events it
 * needs; newState takes RecyclerView's scroll-state constants.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Refresh and scroll events of a news list. */
public interface NewsScrollListener {
    default void onRefresh(boolean isForceRefresh) {
    }

    default void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    default void onScroll(int scrollY, int distance) {
    }
}
