/*
 * Glide model that pairs an image address with request headers, Headers.DEFAULT when none are
 * given. @JvmOverloads also gives Java a one-argument constructor.
 */
package unnamed

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers

/** An image address with its request headers (a Glide [GlideUrl]); [url] is the address as text. */
open class UrlModel @JvmOverloads constructor(url: String, headers: Headers = Headers.DEFAULT) : GlideUrl(url, headers) {
    val url: String get() = toStringUrl()
}
