/*
 * copy checks the array with Preconditions and returns a clone, so later writes to either array
 * leave the other unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

/** Byte helpers of the network and image layers. */
public final class ResponseBodyUtils {
    private ResponseBodyUtils() {
    }

    /** A copy of the bytes, which must be there. */
    @NonNull
    public static byte[] copy(byte[] bytes) {
        return Preconditions.checkNotNull(bytes).clone();
    }
}
