/*
 * ARouter provider contract that supplies the title and content text for an upgrade.
 */
package com.service.upgrade.service

import com.alibaba.android.arouter.facade.template.IProvider

interface OsUpgradeCallbackService : IProvider{

    fun getUpgradeTitle() : String

    fun getUpgradeContent() : String

}
