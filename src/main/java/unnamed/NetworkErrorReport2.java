package unnamed;

/** The time of an ad network error, as its error reports write it. */
public final class NetworkErrorReport2 {
    private NetworkErrorReport2() {
    }

    public static String getErrorTime() {
        return TimeUtils.now();
    }
}
