/*
 * Tests both ends of sign-in through WeChatFactory. With no WeChat app present under Robolectric,
 * requestAuth returns false and toasts the app's not-installed string. The second test builds
 * SendAuth responses by hand and passes them to onResp. It registers itself on the simple event
 * bus to collect the QjAuthEvents that are delivered on the main thread.
 */
package com.gnweather.fuqi.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.gnweather.fuqi.R;
import com.module.core.user.event.QjAuthEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import unnamed.MmkvStore2;

/** Sign-in through WeChat: refused without WeChat; WeChat's answer (played by the test) reaches the waiting page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WeChatFactoryTest {
    private final List<QjAuthEvent> heard = new ArrayList<>();

    /**
     * Delivery is on the main thread, so events reach this method only once the main looper is
     * idled.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAuth(QjAuthEvent event) {
        heard.add(event);
    }

    @Test
    public void withoutWeChatTheSignInIsRefusedWithTheAppsMessage() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(WeChatFactory.requestAuth(app, "mine"));
        assertEquals(app.getString(R.string.qj_wechat_not_installed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatsAnswerReachesTheWaitingPage() {
        EventBus.getDefault().register(this);
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "code-1";
        granted.state = "mine";
        // An ERR_OK answer carries the code and the same state that was passed when sign-in was
        // requested.
        WeChatFactory.onResp(granted);
        SendAuth.Resp refused = new SendAuth.Resp();
        refused.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WeChatFactory.onResp(refused);
        // Both events wait on the main looper; idling here delivers them before the test
        // unregisters, otherwise heard would stay empty.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(this);

        assertEquals(2, heard.size());
        assertTrue(heard.get(0).flag);
        assertEquals("code-1", heard.get(0).code);
        // Besides being carried on the event, the granted code is also stored under
        // MmkvStore2.keyOne.
        assertEquals("code-1", MmkvStore2.getString2(MmkvStore2.keyOne));
        assertFalse(heard.get(1).flag);
    }
}
