/*
 * Adds no behaviour; the constructor hands the layout manager and the list straight to
 * LayoutManagerHelper.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** The same as {@link LayoutManagerHelper} under the video tab's name. */
public class ItemPositionGetter extends LayoutManagerHelper {
    public ItemPositionGetter(LinearLayoutManager layoutManager, RecyclerView recyclerView) {
        super(layoutManager, recyclerView);
    }
}
