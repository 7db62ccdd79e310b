package unnamed;

import com.service.user.event.QjLoginEvent;

/** Told of sign-in events. */
public interface LoginEventListener {
    void onEvent(QjLoginEvent event);
}
