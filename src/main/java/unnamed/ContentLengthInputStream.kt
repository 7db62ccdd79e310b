package unnamed

import java.io.InputStream

/** A response body's stream that knows its length (Glide's ContentLengthInputStream). */
object ContentLengthInputStream {
    @JvmStatic
    fun create(stream: InputStream, contentLength: Long): InputStream =
        com.bumptech.glide.util.ContentLengthInputStream.obtain(stream, contentLength)
}
