/*
 * Exposes the share module's operations behind QjShareServerDelegate and makes itself reachable
 * through the "/shareServer/share" route and ServiceLocator. share() hands its parameters to one
 * lazily created ShareHelper2 unless ClickGuard blocks the call. initShare() configures the SDKs
 * as one null-safe chain through SdkInitializer. The lifecycle, pre-init and activity-result
 * methods forward directly to the Umeng SDK classes.
 */
package com.jalriria.component.share

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalriria.component.share.activity.QjShareActivity
import com.functions.share.entity.QjShareEntity
import com.functions.share.service.QjShareServerDelegate
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.UMShareAPI
import unnamed.ClickGuard
import unnamed.SdkInitializer
import unnamed.ServiceLocator
import unnamed.ShareHelper2
import unnamed.ShareParams
import unnamed.ShareParams2
import unnamed.StringDecoder

@Route(path = "/shareServer/share")
class QjShareServerDelegateImp : QjShareServerDelegate {

    init {
        // Registers at construction, so callers can find this instance through ServiceLocator
        // without holding a reference to it.
        ServiceLocator.instance().register(this)
    }

    /**
     * Created on the first share and then reused for every later share by this delegate instance.
     */
    private val shareHelper: ShareHelper2 by lazy { ShareHelper2() }

    override fun share(shareParamModel: ShareParams?) {
        // A blocked tap drops the share silently; nothing is passed to ShareHelper2, so the
        // params' listener gets no callback from here.
        if (ClickGuard.isBlocked()) {
            return
        }
        applyShareHelper().share(shareParamModel)
    }

    /**
     * Returns the same cached helper that share() uses.
     */
    fun applyShareHelper(): ShareHelper2 {
        return shareHelper
    }


    /**
     * Every step uses ?., so if getInstance() or any configure call returns null, all later steps
     * are skipped without an error. The debug flag is set in a separate call before the Umeng init
     * call.
     */
    override fun initShare(shareInitParamModel: ShareParams2) {
        SdkInitializer.getInstance()?.enableDebug(shareInitParamModel.isDebug())
        SdkInitializer.getInstance()
            ?.initUmeng(
                shareInitParamModel.getContext(),
                shareInitParamModel.getUmengAppKey(),
                shareInitParamModel.getUmengChannel(),
                UMConfigure.DEVICE_TYPE_PHONE,
                shareInitParamModel.getPushSecret()
            )
            ?.configureWeChat(
                shareInitParamModel.getWechatAppId(),
                shareInitParamModel.getWechatAppSecret(),
                shareInitParamModel.getWechatRedirectUrl()
            )
            ?.configureQqZone(
                shareInitParamModel.getQqAppId(),
                shareInitParamModel.getQqAppKey()
            )
            ?.configureQqFileProvider(shareInitParamModel.getQqFileProviderAuthority()!!)

    }

    override fun onResume(context: Context?) {
        MobclickAgent.onResume(context)
    }

    override fun onPause(context: Context?) {
        MobclickAgent.onPause(context)
    }


    override fun preInit(context: Context?, umengAppKey: String, channel: String) {
        UMConfigure.preInit(context, umengAppKey, channel)
    }

    override fun init(context: Context?) {
    }

    /**
     * The entity goes into the extras only when it is non-null. Otherwise the activity starts with
     * no extras.
     */
    override fun startShareActivity(context: Context, entity: QjShareEntity?) {
        val intent = Intent(context, QjShareActivity::class.java).apply {
            entity?.let {
                val bundle = Bundle()
                bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
                putExtras(bundle)
            }
        }
        context.startActivity(intent)
    }

    override fun onActivityResult(
        activity: Activity,
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Forwards the result to UMShareAPI, because the Umeng share SDK reports some platform
        // results back through the host activity's onActivityResult.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data)
    }
}
