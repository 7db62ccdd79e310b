/*
 * Holds request addresses that are built once, when the class is first loaded. Most join the
 * secondary endpoint from EndpointUrls with one to three decoded path pieces. Two use the upload
 * endpoint instead, six are bare decoded strings, and three join the secondary endpoint with
 * literal page paths. Because these fields are static final, a later change in what EndpointUrls
 * returns does not reach them.
 */
package unnamed;

public class AppConstants3 {

/**
 * This is the one field that is not final, so any code can switch it at run time; nothing in this
 * class reads it.
 */
public static boolean debugFlag =false;


/**
 * Each prefixed field joins an endpoint base with one or more decoded pieces. They are evaluated
 * in declaration order during class initialization, so EndpointUrls must be able to answer at that
 * moment.
 */
public static final String prefixedH = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedI = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedJ = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedK = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedL = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

/**
 * This field and the next are built on the upload endpoint rather than the secondary one.
 */
public static final String prefixedM = EndpointUrls.getUploadEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedN = EndpointUrls.getUploadEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedO = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedP = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedQ = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedR = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedS = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

/**
 * The decoded fields carry no endpoint base; each is just the result of one decode call.
 */
public static final String decodedA = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedC = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedD = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedE = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedF = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedG = StringDecoder.decode(new byte[]{}, new byte[]{});

/** Web pages the shell opens: the red packet page and the settings page (on the page server of {@link EndpointUrls}). */
public static final String redPacketPage = EndpointUrls.getSecondaryEndpoint() + "/page/red-packet";

/** The user agreement page (the about page's link). */
public static final String USER_AGREEMENT_TITLE = EndpointUrls.getSecondaryEndpoint() + "/page/user-agreement";

public static final String settingPageUrl = EndpointUrls.getSecondaryEndpoint() + "/page/settings";

}
