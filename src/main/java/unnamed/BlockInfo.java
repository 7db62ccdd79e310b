/*
 * Holds a download block's fixed start and length plus a mutable progress offset that starts at 0.
 */
package unnamed;

/** One block of a download: where it starts in the file, its length and how much of it is done. */
public class BlockInfo {
    /**
     * Start and length are set once at construction; only the offset changes afterwards.
     */
    private final long start;
    private final long length;
    private long currentOffset;

    public BlockInfo(long start, long length) {
        this.start = start;
        this.length = length;
    }

    public long getStart() {
        return start;
    }

    public long getLength() {
        return length;
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public void setCurrentOffset(long currentOffset) {
        this.currentOffset = currentOffset;
    }
}
