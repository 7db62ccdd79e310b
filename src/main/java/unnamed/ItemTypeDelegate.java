/*
 * Maps items to view types through getItemType, and view types to layout ids through a table
 * filled by registerItemType. Registering the same type again replaces its layout.
 */
package unnamed;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Chooses an adapter item's view type and the layout registered for it (BaseQuickAdapter's multi-type delegate).
 */
public abstract class ItemTypeDelegate<T> {
    private static final int DEFAULT_VIEW_TYPE = -0xff;
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T item);

    public final int getDefItemViewType(List<T> data, int position) {
        T item = data.get(position);
        // A null item skips getItemType and gets DEFAULT_VIEW_TYPE, which needs a layout
        // registered for it or getLayoutId throws.
        return item != null ? getItemType(item) : DEFAULT_VIEW_TYPE;
    }

    public final int getLayoutId(int viewType) {
        // -404 marks a missing entry, so asking for an unregistered type throws
        // IllegalStateException instead of returning a bad layout id.
        int layout = layouts.get(viewType, -404);
        if (layout == -404) throw new IllegalStateException("no layout for item type " + viewType);
        return layout;
    }

    public ItemTypeDelegate<T> registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
