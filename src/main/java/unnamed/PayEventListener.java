/*
 * Payment events pass down onEvent, onPayEvent and onPayResult by default, so an implementer
 * overrides one step; overriding an earlier step stops the later ones from being called.
 */
package unnamed;

import com.service.user.event.QjPayEvent;

/** Told of payment events; the three names are one chain: onEvent -> onPayEvent -> onPayResult. */
public interface PayEventListener {
    default void onEvent(QjPayEvent event) {
        onPayEvent(event);
    }

    default void onPayEvent(QjPayEvent event) {
        onPayResult(event);
    }

    default void onPayResult(QjPayEvent event) {
    }
}
