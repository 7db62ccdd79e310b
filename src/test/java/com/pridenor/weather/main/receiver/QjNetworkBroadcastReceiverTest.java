/*
 * Sends QjNetworkBroadcastReceiver one broadcast with its own action and one with another action,
 * recording what reaches its listener. Only the matching action reports, and the state it reports
 * in this test environment is false.
 */
package com.pridenor.weather.main.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's network receiver reports the state that NetworkUtils4 finds on its own action and ignores other
 * broadcasts. NetworkUtils4 asks for the connectivity service under a hidden name: no service answers it, so the
 * state that the first-commit code reports here is "not connected".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjNetworkBroadcastReceiverTest {

    @Test
    public void reportsTheStateOnItsActionOnly() {
        Context app = RuntimeEnvironment.getApplication();
        List<Boolean> states = new ArrayList<>();
        QjNetworkBroadcastReceiver receiver = new QjNetworkBroadcastReceiver();
        // The cast picks NetworkListener as the target of the method reference states::add.
        receiver.setNetworkListener((QjNetworkBroadcastReceiver.NetworkListener) states::add);

        receiver.onReceive(app, new Intent(QjNetworkBroadcastReceiver.networkAction));
        // A foreign action must leave the listener untouched.
        receiver.onReceive(app, new Intent("some.other.ACTION"));

        // One entry means only the first broadcast was reported.
        assertEquals(1, states.size());
        assertEquals(Boolean.FALSE, states.get(0));
    }
}
