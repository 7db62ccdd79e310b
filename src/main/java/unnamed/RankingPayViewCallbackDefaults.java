package unnamed;

/** The default handling of a RankingPayViewCallback / PayCallback for callers that call it explicitly: nothing more to do. */
public final class RankingPayViewCallbackDefaults {
    private RankingPayViewCallbackDefaults() {
    }

    public static void onCloseClick(RankingPayViewCallback callback, int closeBtnType) {
    }

    public static void onPayStateChanged(PayCallback callback, int state) {
    }
}
