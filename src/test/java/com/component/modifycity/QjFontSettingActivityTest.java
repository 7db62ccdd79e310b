/*
 * Opens the font size page, checks which radio button reflects BigFontManager's current setting,
 * and confirms a choice. A changed size passes through a confirmation dialog before it is stored,
 * while an unchanged one just closes the page. The @Before step resets the stored setting, so both
 * tests start from standard size.
 */
package com.component.modifycity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.component.modifycity.mvp.ui.activity.QjFontSettingActivity;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.AppRunner;
import unnamed.BigFontManager;

/** The font size page; the chosen size is kept and the page shows it next time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjFontSettingActivityTest {

    @Before
    public void standardFont() {
        BigFontManager.Companion.getInstance().setBigFont(false);
    }

    @Test
    public void bigFontIsKeptAfterConfirming() {
        QjFontSettingActivity page = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        // Idling 300 after each step lets the page's delayed work run before its state is read.
        AppRunner.idle(300);
        assertTrue(((RadioButton) page.findViewById(R.id.button_select_normal)).isChecked());
        page.findViewById(R.id.button_select_big).performClick();
        page.findViewById(R.id.font_setting_confirm).performClick();
        AppRunner.idle(300);
        // A changed size asks for confirmation, and clicking yes on the latest dialog is what
        // stores it.
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        AppRunner.idle(300);
        assertTrue(BigFontManager.Companion.getInstance().isBigFont());

        // A second, new page reads the stored setting and checks the big button, showing the
        // choice outlived the first page.
        QjFontSettingActivity again = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        AppRunner.idle(300);
        assertTrue(((RadioButton) again.findViewById(R.id.button_select_big)).isChecked());
    }

    @Test
    public void unchangedSizeClosesThePage() {
        QjFontSettingActivity page = Robolectric.buildActivity(QjFontSettingActivity.class).setup().get();
        AppRunner.idle(300);
        page.findViewById(R.id.font_setting_confirm).performClick();
        AppRunner.idle(300);
        // With no change, confirming closes the page without any dialog, and the setting stays
        // standard.
        assertTrue(page.isFinishing());
        assertFalse(BigFontManager.Companion.getInstance().isBigFont());
    }
}
