/*
 * Gets the settings fragment class from the SettingTabDelegate provider, as the main page would,
 * and creates an instance by reflection without attaching it to any activity. The test then gives
 * the fragment a single-city list and asks it to delete that city.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;


import androidx.fragment.app.Fragment;

import com.component.modifycity.widget.QjSettingTabFragment;
import com.jess.arms.base.BaseApplication;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.setting.SettingTabDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import unnamed.ServiceLocator;

/**
 * The settings tab as the main page gets it from its provider, and its city list's rule. (Its view can't be
 * shown here: initView parses a hidden colour string, which reads "" in this build.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class QjSettingTabFragmentTest {
    private QjSettingTabFragment tab;

    @Before
    public void makeTheTab() throws Exception {
        ServiceLocator.init(RuntimeEnvironment.getApplication());
        SettingTabDelegate provider = ServiceLocator.getInstance().getService(SettingTabDelegate.class);
        Class<Fragment> type = provider.provideSettingFragment(RuntimeEnvironment.getApplication());
        // newInstance calls the public no-argument constructor. The fragment is never attached, so
        // only its list methods are used.
        tab = (QjSettingTabFragment) type.newInstance();
    }

    @Test
    public void theOnlyCityCannotBeDeleted() {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        // A mutable ArrayList is passed so that a delete could shrink it. A size that stays at 1
        // therefore shows the delete was refused, not that the list could not change.
        tab.setAttentionCityWeatherModels(new ArrayList<>(java.util.List.of(city)));
        tab.clickDeleteCity(0);
        assertEquals(1, tab.getAttentionCityWeatherModels().size());
    }
}
