/*
 * Records only whether a native library file is big-endian.
 */
package unnamed;

/** The header of a native library's file: its byte order. */
public class Header {
    public boolean bigEndian;
}
