/*
 * getInstance returns SignatureBuilder's own singleton, so both names give the same object.
 */
package unnamed;

/** The common request headers of the app's servers: SignatureBuilder under the name the network interceptor uses. */
public final class RequestHeaderProvider {
    private RequestHeaderProvider() {
    }

    public static SignatureBuilder getInstance() {
        return SignatureBuilder.getInstance();
    }
}
