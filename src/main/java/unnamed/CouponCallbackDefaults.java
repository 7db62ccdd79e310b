package unnamed;

/** The default gift handling of a retain dialog's listener, for callers that call it explicitly: nothing more to do. */
public final class CouponCallbackDefaults {
    private CouponCallbackDefaults() {
    }

    public static void onGiftClaimed(Object listener, String giftName) {
    }
}
