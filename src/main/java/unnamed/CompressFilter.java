package unnamed;

/** Which pictures are compressed (the others are used as they are). */
public interface CompressFilter {
    boolean accept(String path);
}
