package unnamed;

public class AppConstants {

    public static final String label =
            StringDecoder.decode(new byte[] {},
                                                                              new byte[] {});

    public static void init() {}
}
