package unnamed;

/** The pay centre's callback for its ticket (coupon) pay view. */
public interface TicketPayCallback extends PayViewCallback {
}
