package unnamed;

public class AppConstants3 {

public static boolean debugFlag =false;


public static final String prefixedH = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedI = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedJ = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedK = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedL = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedM = EndpointUrls.getUploadEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedN = EndpointUrls.getUploadEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedO = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedP = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedQ = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedR = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String prefixedS = EndpointUrls.getSecondaryEndpoint() + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedA = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedC = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedD = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedE = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedF = StringDecoder.decode(new byte[]{}, new byte[]{});

public static final String decodedG = StringDecoder.decode(new byte[]{}, new byte[]{});

}
