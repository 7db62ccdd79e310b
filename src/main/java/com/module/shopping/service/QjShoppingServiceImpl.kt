/*
 * Exposes the shopping module under an ARouter route, so callers reach it through the
 * QjShoppingService interface. One method starts a reward flow for a host activity and hands back
 * its job. Another supplies the fragment class for the caller to instantiate.
 */
package com.module.shopping.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.shopping.fragment.QjShoppingFragment
import com.service.shopping.QjShoppingService

import unnamed.AdPopupCallback
import unnamed.CoroutineJob
import unnamed.LuckDrawHelper

/**
 * 购物模块服务实现, 通过ARouter提供
 */
@Route(path = "/shopping/server")
class QjShoppingServiceImpl : QjShoppingService {
    override fun init(context: Context) {
    }

    override fun getShoppingFragmentProvider(activity: FragmentActivity, callBack: AdPopupCallback): CoroutineJob {
        val shoppingFragment =
            LuckDrawHelper(activity, callBack).launchRewardFlow()
        return shoppingFragment
    }

    @Suppress("UNCHECKED_CAST")
    override fun getShoppingFragmentClass(context: Context): Class<Fragment> {
        // The cast is unchecked, hence the suppression; it holds because the returned class is
        // cast straight to Class<Fragment>.
        return QjShoppingFragment::class.java as Class<Fragment>
    }
}
