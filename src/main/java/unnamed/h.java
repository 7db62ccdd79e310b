package unnamed;

/** ServiceLocator under the shrunk name some callers use: c() is the locator. */
public final class h {
    private h() {
    }

    public static ServiceLocator c() {
        return ServiceLocator.getInstance();
    }
}
