/*
 * Reads one entry of a table of 16-byte records as two 8-byte values, start and end, in the byte
 * order the header gives.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Contains a pair of longs representing a range. */
public class RangeEntry extends DataBlock {

  public RangeEntry(ByteSource reader, Header header, long offset, int index)
      throws IOException {
    ByteBuffer buffer = ByteBuffer.allocate(8);
    buffer.order(header.bigEndian ?
        ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);

    // Entry n begins at offset + n × 16, so index 2 starts at offset + 32 and its end value sits 8
    // bytes later.
    start = reader.read(buffer, offset + (index * 16));
    end = reader.read(buffer, offset + (index * 16) + 8);
  }
}
