package unnamed;

/** The user's answer to the privacy terms dialog. */
public interface ProtocolCallback {
    default void onAgree() {
    }

    default void onDecline() {
    }
}
