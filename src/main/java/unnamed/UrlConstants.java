/*
 * Holds string constants computed once, when the class is initialised. There are two decoded
 * values, six URLs built on the secondary endpoint, two built on the fallback endpoint, and four
 * base URLs taken directly from EndpointUrls. Because they are static finals filled by method
 * calls, each value reflects what EndpointUrls returned at the first use of this class, and later
 * endpoint changes are not seen.
 */
package unnamed;

/**
 * 由端点地址与解码片段拼接而成的常量
 */
public class UrlConstants {

    /**
     * Evaluated at class initialisation, like every field here. This decoded text is not joined to
     * any endpoint.
     */
    public static final String firstValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secondValue = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Each URL is the endpoint followed by two decoded segments, joined by plain concatenation, so
     * any separator between the parts must come from the segments themselves.
     */
    public static final String firstSecondaryUrl = EndpointUrls.getSecondaryEndpoint()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secondSecondaryUrl = EndpointUrls.getSecondaryEndpoint()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String thirdSecondaryUrl = EndpointUrls.getSecondaryEndpoint()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String fourthSecondaryUrl = EndpointUrls.getSecondaryEndpoint()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String fifthSecondaryUrl = EndpointUrls.getSecondaryEndpoint()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String sixthSecondaryUrl = EndpointUrls.getSecondaryEndpoint()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Follows the same pattern on the fallback endpoint instead of the secondary one.
     */
    public static final String firstFallbackUrl = EndpointUrls.getFallbackEndpoint()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String secondFallbackUrl = EndpointUrls.getFallbackEndpoint()
            + StringDecoder.decode(new byte[]{}, new byte[]{})
            + StringDecoder.decode(new byte[]{}, new byte[]{});

    /** Where the privacy policy page is served (the web pages' host). */
    public static final String baseUrlH5 = EndpointUrls.getPrimaryEndpoint();

    /** The air quality explanation page (the log/report web host). */
    public static final String baseUrlLog = EndpointUrls.getLogEndpoint();

    /** Where the user agreement page is served (the API host). */
    public static final String baseUrlApi = EndpointUrls.getApiEndpoint();

    /** The luck-draw popup's rule page (the secondary web host). */
    public static final String baseUrlAlt = EndpointUrls.getSecondaryEndpoint();
}
