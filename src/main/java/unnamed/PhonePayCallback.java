package unnamed;

/** The pay centre's callback for its phone-bill pay view. */
public interface PhonePayCallback extends PayViewCallback {
}
