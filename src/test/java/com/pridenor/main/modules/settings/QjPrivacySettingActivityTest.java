/*
 * Two tests of the privacy settings page run under Robolectric. Each opens the page through
 * `open()`, which points `QjMainApp.application` at the test application before building the
 * activity. One test turns the first extra switch off, finishes the page and opens a fresh one.
 * The `@After` step removes the stored switch value so later tests start from the default.
 */
package com.pridenor.main.modules.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjPrivacySettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.PreferenceManager;

/** Privacy settings: the statistics switch starts on, and a switch turned off stays off when the page is opened again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QjPrivacySettingActivityTest {
    private static QjPrivacySettingActivity open() {
        // This static must be set before `setup()` runs the page's lifecycle, so every page in
        // these tests is built only after the assignment.
        QjMainApp.application = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(QjPrivacySettingActivity.class).setup().get();
    }

    @After
    public void forget() {
        PreferenceManager.getInstance().remove(""); // the switches' keys are hidden (""): leave nothing for other tests
    }

    @Test
    public void switchIsKeptAfterRestart() {
        QjPrivacySettingActivity page = open();
        assertTrue(page.itemPrivacyExtra01.getSwitchButton().isChecked());
        page.itemPrivacyExtra01.getSwitchButton().setChecked(false);
        // The first page is finished before the second is built, so the second page gets its
        // switch state from storage and not from the live view of the first.
        page.finish();
        assertFalse(open().itemPrivacyExtra01.getSwitchButton().isChecked());
    }
}
