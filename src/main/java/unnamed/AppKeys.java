/*
 * Exposes three decoded string constants and, through getProvider, the shared store that
 * PreferenceManager.getInstance() returns.
 */
package unnamed;

public class AppKeys {

    public static final String keyFirst =
            StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String keySecond =
            StringDecoder.decode(new byte[] {}, new byte[] {});

    public static final String keyThird =
            StringDecoder.decode(new byte[] {}, new byte[] {});

    public static PreferenceManager.Store getProvider() {
        return PreferenceManager.getInstance();
    }
}
