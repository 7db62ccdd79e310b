/*
 * Each read names its own offset, so callers keep no shared position between reads.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A file read at given offsets: {@link #read} fills the buffer there and gives the number it holds. */
public interface ByteSource {
    long read(ByteBuffer buffer, long offset) throws IOException;
}
