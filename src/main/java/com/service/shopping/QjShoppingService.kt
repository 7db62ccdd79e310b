/*
 * ARouter provider contract for a shopping page, so callers need not depend on the implementing
 * module.
 */
package com.service.shopping

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.JobInterface
import unnamed.RedPacketCallback

interface QjShoppingService : IProvider {

    fun getShoppingFragmentProvider(activity: FragmentActivity, callBack : RedPacketCallback): JobInterface

    /**
     * Returns the fragment class itself, not an instance.
     */
    fun getShoppingFragmentClass(context: Context): Class<Fragment>
}
