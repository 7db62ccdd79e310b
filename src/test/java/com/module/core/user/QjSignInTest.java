/*
 * Covers WeChat sign-in, the account page and binding. weChatAnswers feeds a SendAuth.Resp
 * straight into WeChatFactory.onResp, as though the WeChat app had answered, and QjServerStandIn
 * provides the server's reply. Every test starts signed out with no old bus subscribers, opens its
 * page through AppRunner, and checks whether the page finishes and whether QjUserCenter holds the
 * user. The tests with a server open it in try-with-resources, so it is closed even on failure.
 */
package com.module.core.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.QjServerStandIn;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjBindWechatActivity;
import com.service.user.QjUserService;
import com.module.core.user.activity.QjLoginActivity;
import com.service.user.bean.QjUserBean;
import com.service.user.bean.QjUserCenter;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import start.AppRunner;
import unnamed.ServiceLocator;

/** Signing in with WeChat (its app answers through the SDK's response), the account page and signing out. */
@RunWith(RobolectricTestRunner.class)
public class QjSignInTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ServiceLocator.init(app);
        QjServerStandIn.forgetSubscribers();
        // Logging out first makes sure every test starts signed out, whatever an earlier test left
        // behind.
        QjUserCenter.getInstance().setLogout();
    }

    private QjLoginActivity openLogin() throws Exception {
        // The launched activity is cast to QjLoginActivity, so the intent must resolve to that
        // page.
        return (QjLoginActivity) AppRunner.launch(new Intent(app, QjLoginActivity.class), 100);
    }

    /**
     * errCode decides whether the response counts as a success or a cancel; code is only set on
     * the success calls.
     */
    private static void weChatAnswers(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        WeChatFactory.onResp(resp);
    }

    @Test
    public void weChatSignInLogsTheUserInAndClosesThePage() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(0, "{\"id\":\"u1\",\"token\":\"t1\",\"nickName\":\"Ann\"}")) {
            QjLoginActivity login = openLogin();
            login.findViewById(R.id.login_protocal_checkbox).performClick(); // the agreement is accepted first
            login.findViewById(R.id.login_wx_login_rlyt).performClick();
            // This is sent after the taps, so the page is already waiting for WeChat's answer; the
            // server's user reply then signs in user u1.
            weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code");
            assertTrue(QjServerStandIn.await(login::isFinishing, 5000));
            assertEquals("u1", QjUserCenter.getInstance().getUserId());
            assertTrue(QjUserCenter.getInstance().isLogin());
        }
    }

    @Test
    public void withoutTheAgreementTheAgreementIsAskedFirst() throws Exception {
        QjLoginActivity login = openLogin();
        // The agreement checkbox is left unchecked, so the tap must show the agreement dialog
        // instead of starting sign-in.
        login.findViewById(R.id.login_wx_login_rlyt).performClick();
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked != null && asked.isShowing());
        asked.findViewById(R.id.os_no).performClick();
        assertFalse(asked.isShowing());
        assertFalse(login.isFinishing());
    }

    @Test
    public void aRefusedWeChatSignInOrAServerRefusalKeepsTheUserOut() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(500, null)) {
            QjLoginActivity login = openLogin();
            // A cancel is sent first, then an OK whose server call returns 500. Neither one may
            // finish the page or sign the user in.
            weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null);
            AppRunner.idle(200);
            weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code");
            // A never-true condition makes await wait the full 1000 ms, so a late reply would
            // still be seen before the asserts.
            QjServerStandIn.await(() -> false, 1000);
            assertFalse(login.isFinishing());
            assertFalse(QjUserCenter.getInstance().isLogin());
        }
    }

    @Test
    public void theAccountPageShowsTheUserAndSignsOut() throws Exception {
        QjUserBean user = new QjUserBean();
        user.id = "u1";
        // A user bean must be set before the page opens, because the page shows the signed-in
        // user's name from the server reply.
        QjUserCenter.getInstance().setUserBean(user);
        try (QjServerStandIn server = new QjServerStandIn().answer(0, "{\"id\":\"u1\",\"nickName\":\"Ann\"}")) {
            QjAccountsActivity account = (QjAccountsActivity) AppRunner.launch(new Intent(app, QjAccountsActivity.class), 100);
            TextView name = account.findViewById(R.id.account_common_nickname);
            assertTrue(QjServerStandIn.await(() -> "Ann".contentEquals(name.getText()), 5000));

            account.findViewById(R.id.account_common_exit).performClick();
            // The exit tap only opens a dialog; signing out happens after os_yes is tapped in that
            // dialog.
            ShadowDialog.getLatestDialog().findViewById(R.id.os_yes).performClick();
            assertTrue(QjServerStandIn.await(account::isFinishing, 5000));
            assertFalse(QjUserCenter.getInstance().isLogin());
        }
    }

    @Test
    public void theServiceOpensTheBindPageAndAWeChatAnswerBindsTheAccount() throws Exception {
        try (QjServerStandIn server = new QjServerStandIn().answer(0, "{\"id\":\"u2\",\"token\":\"t2\"}")) {
            android.app.Activity host = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
            // The page is started by the registry's service, and the host's next started intent is
            // what gets launched, so the service's route is tested too.
            ServiceLocator.getInstance().getService(QjUserService.class).startBindWeChat(host, false, "test");
            QjBindWechatActivity bind = (QjBindWechatActivity) AppRunner.launch(
                    org.robolectric.Shadows.shadowOf(host).getNextStartedActivity(), 100);
            bind.findViewById(R.id.login_protocal_checkbox).performClick();
            bind.findViewById(R.id.login_wx_login_rlyt).performClick();
            weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code");
            assertTrue(QjServerStandIn.await(bind::isFinishing, 5000));
            // The bind request must reach the server, and its reply replaces the current user with
            // u2.
            assertTrue(server.paths.contains("/user/bindWechat"));
            assertEquals("u2", QjUserCenter.getInstance().getUserId());
        }
    }
}
