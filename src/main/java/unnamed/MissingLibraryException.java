package unnamed;

import java.util.Arrays;

/** A native library that is in the APK for none of the device's ABIs. */
public class MissingLibraryException extends RuntimeException {
    public MissingLibraryException(String library, String[] wantedAbis, String[] supportedAbis) {
        super(library + ": " + Arrays.toString(wantedAbis) + " / " + Arrays.toString(supportedAbis));
    }
}
