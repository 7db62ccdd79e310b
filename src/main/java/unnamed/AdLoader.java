/*
 * Loading is optional but release is required; the factory always hands out the one shared news
 * card loader.
 */
package unnamed;

/** A loader of an ad or news card; {@link #factory} gives the pages' news card loader. */
public interface AdLoader {
    Factory factory = new Factory();

    default void loadAd() {
    }

    void release();

    final class Factory {
        public AdViewLoader create() {
            return AdViewLoader.getInstance();
        }
    }
}
