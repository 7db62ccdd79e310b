/*
 * The class has no state and is abstract, so each subclass only has to return the four ids.
 */
package unnamed;

/**
 * A list's "load more" row (the list adapter's load-more view): its layout, the loading view, the failed view, the
 * end view.
 */
public abstract class LoadMoreView {
    public abstract int getLayoutId();

    public abstract int getLoadEndViewId();

    public abstract int getLoadFailViewId();

    public abstract int getLoadingViewId();
}
