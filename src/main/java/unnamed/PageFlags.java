/*
 * Holds one public static flag that starts true and is shared without synchronization.
 */
package unnamed;

/** Flags of a page's start: whether its first start work (config, ads) is still to be done. */
public final class PageFlags {
    private PageFlags() {
    }

    public static boolean pageStartPending = true;
}
