/*
 * Answers ScrollTracker's ChildLayoutSource calls using a RecyclerView and its
 * LinearLayoutManager.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView's visible children, as {@link ScrollTracker} reads them. */
public class LayoutManagerHelper implements ChildLayoutSource {
    public final LinearLayoutManager layoutManager;
    public final RecyclerView recyclerView;

    public LayoutManagerHelper(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getChildAt(int index) {
        // The index counts the child views currently attached, not adapter positions.
        return recyclerView.getChildAt(index);
    }

    @Override
    public int getFirstVisiblePosition() {
        // Returns an adapter position, or RecyclerView.NO_POSITION (-1) when nothing is shown; the
        // same holds for the last visible position.
        return layoutManager.findFirstVisibleItemPosition();
    }

    @Override
    public int getLastVisiblePosition() {
        return layoutManager.findLastVisibleItemPosition();
    }
}
