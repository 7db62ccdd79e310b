/*
 * A static gift-selected notice that does nothing: it reads neither the listener nor the gift
 * name.
 */
package unnamed;

/** The default gift handling of a GiftEventListener, for callers that call it explicitly: nothing more to do. */
public final class GiftSelectionHelper {
    private GiftSelectionHelper() {
    }

    public static void notifyGiftSelected(GiftEventListener listener, String giftName) {
    }
}
