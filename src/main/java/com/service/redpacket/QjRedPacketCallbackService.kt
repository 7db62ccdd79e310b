/*
 * Lets the red packet module ask the main module, through ARouter, to navigate to a page.
 */
package com.service.redpacket

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** Callbacks of the red packet module into the main module. */
interface QjRedPacketCallbackService : IProvider {
    fun navigateToPage(context: Context)
}
