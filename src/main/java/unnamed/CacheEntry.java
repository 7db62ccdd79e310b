/*
 * The time is taken in wall-clock milliseconds when the entry is constructed.
 */
package unnamed;

/** A cached resource of a ResourceCache and when it was stored. */
public class CacheEntry {
    public Object value;
    public long time = System.currentTimeMillis();
}
