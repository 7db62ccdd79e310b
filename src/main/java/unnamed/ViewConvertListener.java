/*
 * Called with a helper over a freshly inflated layout so it can be filled.
 */
package unnamed;

/** Fills a status layout's views once it is inflated. */
public interface ViewConvertListener {
    void onConvert(ViewHolderHelper helper);
}
