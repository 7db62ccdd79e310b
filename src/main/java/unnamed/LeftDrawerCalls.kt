package unnamed

import com.service.editcity.setting.SettingTabDelegate

/** The settings tab's drawer listener as LeftDrawerHelper sets it (the provider only takes it). */
var SettingTabDelegate.leftDrawerListener: LeftDrawerListener?
    get() = null
    set(value) = setLeftDrawerListener(value)
