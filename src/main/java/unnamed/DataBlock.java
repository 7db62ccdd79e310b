/*
 * Two public longs, start and end, that callers set and read directly.
 */
package unnamed;

/** A block of a native library's file: where it starts and ends ({@link RangeEntry}). */
public class DataBlock {
    public long start;
    public long end;
}
