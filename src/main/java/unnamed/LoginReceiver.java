/*
 * Subscribes itself to the event bus, with registration tied to the given activity's lifecycle, as
 * soon as it is constructed. Each login event delivered on the main thread clears
 * DialogState.isLoggingIn. When the event's flag is set and its source equals a decoded value, it
 * also calls the onTargetSelected hook, which is empty here.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.service.user.event.QjLoginEvent;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginReceiver {
    public ComponentActivity activity;

    public LoginReceiver(ComponentActivity componentActivity) {
        this.activity = componentActivity;
        EventBusLifecycleKt.registerEventBus(activity, this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent qjLoginEvent) {
        // Cleared for every login event, whatever its flag or source.
        DialogState.isLoggingIn = false;
        if (qjLoginEvent.flag && m62.a(new byte[]{},new byte[]{}).equals(qjLoginEvent.fromSource)) {
            onTargetSelected(m62.a(new byte[]{},new byte[]{}));
        }
    }

    public void onTargetSelected(String str) {
    }
}
