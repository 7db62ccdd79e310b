/*
 * Describes a download as exactly one block, built from offset 0 and the total length.
 * getBlockCount is therefore always 1 and only index 0 is valid. A length of -1 passes into the
 * block unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What the server told about a download: its total length (-1 when unknown) and its blocks. */
public class DownloadInfo {
    private final long totalLength;
    private final List<BlockInfo> blocks = new ArrayList<>();

    public DownloadInfo(long totalLength) {
        this.totalLength = totalLength;
        blocks.add(new BlockInfo(0, totalLength));
    }

    public long getTotalLength() {
        return totalLength;
    }

    public int getBlockCount() {
        return blocks.size();
    }

    public BlockInfo getBlock(int index) {
        return blocks.get(index);
    }
}
