/*
 * A namespace for LoggerFactory, which prints a request's text and a response with its duration in
 * milliseconds.
 */
package unnamed;

/** How the network layer prints the requests and responses it logs. */
public final class HttpLogging {
    private HttpLogging() {
    }

    public interface LoggerFactory {
        void printRequest(String request);

        void printResponse(long tookMs, String response);
    }
}
