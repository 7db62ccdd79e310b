/*
 * Exercises the agreement and permission dialogs through their own views: each test clicks a
 * button by id, idles the main looper and checks what a callback recorded in a local list. The
 * update-agreement test reuses one listener, so its list grows across the agree pass and the
 * decline pass. The permission tests feed results straight into the request fragment and into the
 * settings callback instead of waiting for the system. The last test checks that the link helpers
 * leave a text plain when it lacks their link words.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.gnweather.fuqi.R;
import com.jalriria.component.regular.bean.OsDialogBean;
import com.pridenor.weather.app.QjMainApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The updated-agreement dialog: agreeing reaches the page's listener; declining asks once more (detain dialog), then
 * disagrees. A permission dialog's "ok" asks the system, and a request that the system breaks off grants nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UpdateProtocolDialogTest {

    @Test
    public void agreeAndDeclineReachTheListener() {
        // Both context holders get the application before any dialog is built.
        QjMainApp.appContext = RuntimeEnvironment.getApplication();
        AppContextHolder.getInstance().init(RuntimeEnvironment.getApplication());
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        ProtocolListener listener = new ProtocolListener() {
            @Override
            public void onAccepted() {
                heard.add("agree");
            }

            @Override
            public void onRejected() {
                heard.add("disagree");
            }
        };
        PermissionDialogManager.getInstance().showUpdateProtocolDialog(page, listener);
        // The manager is expected to show an UpdateProtocolDialog as the newest dialog.
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateProtocolDialog);
        update.findViewById(R.id.tv_regular_positive).performClick();
        // Idling lets the click's posted work finish, so the dismissal and the "agree" call have
        // happened.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(update.isShowing());
        assertEquals(List.of("agree"), heard);

        // The same listener is used again, so "agree" stays at the head of the list.
        PermissionDialogManager.getInstance().showUpdateProtocolDialog(page, listener);
        // Declining does not disagree at once: it opens a BigImageDialog that asks a second time.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_regular_negative).performClick();
        Dialog detain = ShadowDialog.getLatestDialog();
        assertTrue(detain instanceof BigImageDialog);
        // Only the detain dialog's negative button leads to "disagree".
        detain.findViewById(R.id.tv_dialog_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("agree", "disagree"), heard);
    }

    @Test
    public void anInterruptedPermissionRequestIsNoGrant() {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OsDialogBean bean = new OsDialogBean();
        bean.permissions = new String[]{android.Manifest.permission.CAMERA};
        List<String> heard = new ArrayList<>();
        DialogManager.showDialog(page, bean, new PermissionCallback2() {
            @Override
            public void onPermissionSuccess() {
                heard.add("granted");
            }

            @Override
            public void onPermissionFailure(List<String> permissions) {
                heard.add("refused");
            }
        });
        // The positive button asks the system for the permission; idling lets the request fragment
        // be added under the tag "permission_request".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PermissionChecker.RequestFragment request = (PermissionChecker.RequestFragment)
                page.getSupportFragmentManager().findFragmentByTag("permission_request");
        // Empty permission and result arrays stand for a request the system broke off, so nothing
        // is granted and the callback must report refusal.
        request.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals(List.of("refused"), heard);
    }

    @Test
    public void aPermissionGrantedInTheSettingsIsReportedOnReturn() {
        OsDialogBean bean = new OsDialogBean();
        bean.permissions = new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION};
        List<String> heard = new ArrayList<>();
        // The callback is built with false, the listener, the manager singleton, the bean and the
        // "location" key.
        PermissionDialogCallback callback = new PermissionDialogCallback(false, new PermissionCallback2() {
            @Override
            public void onPermissionSuccess() {
                heard.add("granted");
            }
        }, PermissionDialogManager3.Companion.getInstance(), bean, "location");
        // the dialog checks on each return to the page; the first two returns are its own opening
        List<String> granted = new ArrayList<>(List.of(android.Manifest.permission.ACCESS_COARSE_LOCATION));
        // Each call gets its own copy of the list, so a change the callee makes to one argument
        // cannot leak into the next call.
        callback.onPermissionsChecked(new ArrayList<>(granted));
        callback.onPermissionsChecked(new ArrayList<>(granted));
        callback.onPermissionsChecked(new ArrayList<>(granted));
        // Three checks with the permission held yield exactly one "granted".
        assertEquals(List.of("granted"), heard);
    }

    @Test
    public void agreementTextsWithoutTheirLinkWordsStayPlain() {
        AppContextHolder.getInstance().init(RuntimeEnvironment.getApplication());
        // Both holders are initialised before the linkers run.
        App.init(RuntimeEnvironment.getApplication());
        android.widget.TextView text = new android.widget.TextView(RuntimeEnvironment.getApplication());
        // The text contains "terms" but not "service terms" or any other link word, so each helper
        // below finds nothing to link.
        text.setText("Read the terms first");
        // The listeners are empty, so these interfaces require no methods to be implemented.
        PolicyTextLinker.linkAgreementText(text, new TextLinkCallback() {
        });
        PrivacyLinkHelper.applyPrivacyLinks(text, new ClickableSpanListener() {
        });
        PrivacyLinkHelper.applyLinkSpan(text, "service terms", new ClickableSpanListener() {
        });
        // The text must come back unchanged after all three helpers.
        assertEquals("Read the terms first", text.getText().toString());
    }
}
