package unnamed;

public class AppConstants {

    public static final String label =
            StringDecoder.decode(new byte[] {},
                                                                              new byte[] {});

    public static void init() {}

    /** Address of the privacy policy page (hidden in this build). */
    public static final String PRIVACY_POLICY = StringDecoder.decode(new byte[] {}, new byte[] {});

    /** Address of the user agreement page (hidden in this build). */
    public static final String USER_AGREEMENT = StringDecoder.decode(new byte[] {}, new byte[] {});
}
