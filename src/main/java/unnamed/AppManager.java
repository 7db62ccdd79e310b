/*
 * An empty class whose injectable constructor lets dependency injection create it.
 */
package unnamed;

import javax.inject.Inject;

/** The image loader the pages' presenters are given (they load images through {@link ImageLoader}). */
public class AppManager {
    @Inject
    public AppManager() {
    }
}
