/*
 * Each address is read once, when the class loads, from a JVM system property with a default. The
 * fields stay public and writable.
 */
package unnamed;

/** The app's outside addresses (web page, links, web routes), read from settings; none is set here. */
public final class ExternService {
    private ExternService() {
    }

    public static String webPageUrl = System.getProperty("app.web.url", "");
    public static String externalLinkUrl = System.getProperty("app.link.url", "");
    public static String alternateLinkUrl = System.getProperty("app.link2.url", "");
    public static String routeBaseUrl = System.getProperty("app.route.url", "");
}
