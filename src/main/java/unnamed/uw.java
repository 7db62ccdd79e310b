package unnamed;

/**
 * A list's "load more" row (the list adapter's load-more view under its shrunk name): b() its layout, f() the
 * loading view, d() the failed view, c() the end view.
 */
public abstract class uw {
    public abstract int b();

    public abstract int c();

    public abstract int d();

    public abstract int f();
}
