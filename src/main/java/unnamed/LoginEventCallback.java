package unnamed;

import androidx.annotation.NonNull;

import com.service.user.event.QjLoginEvent;

/** A sign-in result handler (usable as a lambda): the event is handed to {@link #accept}. */
public interface LoginEventCallback extends LoginEventListener {
    void accept(@NonNull QjLoginEvent event);

    @Override
    default void onEvent(QjLoginEvent event) {
        if (event != null) {
            accept(event);
        }
    }
}
