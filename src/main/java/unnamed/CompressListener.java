package unnamed;

import java.io.File;

/** The end of a picture's compression: the file to use, or the error. */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable error);
}
