/*
 * Single-method source of a server address computed at the time of the call.
 */
package unnamed;

import okhttp3.HttpUrl;

/** Gives the server address when it is known only at run time (it wins over the configured base address). */
public interface UrlProvider {
    HttpUrl getUrl();
}
