/*
 * Maps the dialog's answers onto accept and reject: onAgree calls onAccepted, onDecline calls
 * onRejected, and onDisagree goes through onDecline. Overriding onDecline therefore changes what
 * onDisagree does as well. All other members do nothing by default.
 */
package unnamed;

import java.util.List;

/**
 * The privacy flow as a page sees it: terms accepted or rejected, then the permissions asked after them.
 * Agreeing in the dialog is accepting; declining (or disagreeing) is rejecting.
 */
public interface ProtocolListener extends ProtocolCallback {
    default void onAccepted() {
    }

    default void onRejected() {
    }

    default void onRequestDone() {
    }

    default void onPermissionGranted(List<String> permissions) {
    }

    default void onPermissionDenied(List<String> permissions) {
    }

    @Override
    default void onAgree() {
        onAccepted();
    }

    @Override
    default void onDecline() {
        onRejected();
    }

    default void onDisagree() {
        onDecline();
    }
}
