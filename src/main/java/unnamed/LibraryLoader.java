/*
 * Declares only the extractor contract: given the supported ABIs and the mapped library name, it
 * writes the library to destination and reports through the logger.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/** Loads the app's native libraries; an {@link Extractor} unpacks one from the APK when the system did not. */
public interface LibraryLoader {
    interface Extractor {
        void extractLibrary(Context context, String[] supportedAbis, String mappedLibName, File destination,
                LibraryLogger logger);
    }
}
