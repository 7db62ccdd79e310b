package com.pridenor.weather.main.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The network receiver that the home page registers tells its listener the connection state on its action
 * (connected, then lost), and ignores other broadcasts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class) // until the app class is in the build
public class QjNetworkBroadcastReceiverTest {

    @Test
    public void tellsTheHomeListenerTheConnectionState() {
        Context app = RuntimeEnvironment.getApplication();
        List<Boolean> states = new ArrayList<>();
        QjNetworkBroadcastReceiver receiver = new QjNetworkBroadcastReceiver();
        receiver.setNetworkListener((QjNetworkBroadcastReceiver.NetworkListener) states::add);

        receiver.onReceive(app, new Intent(QjNetworkBroadcastReceiver.networkAction));
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        receiver.onReceive(app, new Intent(QjNetworkBroadcastReceiver.networkAction));
        receiver.onReceive(app, new Intent("some.other.ACTION"));

        assertEquals(2, states.size());
        assertEquals(Boolean.TRUE, states.get(0));
        assertEquals(Boolean.FALSE, states.get(1));
    }
}
