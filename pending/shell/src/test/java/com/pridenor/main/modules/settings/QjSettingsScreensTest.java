package com.pridenor.main.modules.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.pridenor.main.modules.settings.mvp.ui.activity.QjHelperCenterActivity;
import com.pridenor.main.modules.settings.mvp.ui.activity.QjPrivacySettingActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings tab's screens: privacy settings, helper centre. */
@RunWith(RobolectricTestRunner.class)
public class QjSettingsScreensTest {

    @Test
    public void privacySwitchIsKeptAfterRestart() {
        ActivityController<QjPrivacySettingActivity> first = Robolectric.buildActivity(QjPrivacySettingActivity.class).setup();
        first.get().itemPrivacyExtra01.getSwitchButton().setChecked(false);
        first.pause().stop().destroy();
        QjPrivacySettingActivity again = Robolectric.buildActivity(QjPrivacySettingActivity.class).setup().get();
        assertFalse(again.itemPrivacyExtra01.getSwitchButton().isChecked());
    }

    @Test
    public void helperCenterShowsItsQuestionList() {
        QjHelperCenterActivity activity = Robolectric.buildActivity(QjHelperCenterActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.container_rl);
        assertNotNull(list.getAdapter());
    }
}
