/*
 * Serves the weather-forecast service for the host activity, found through its ARouter path. The
 * activity registers its home fragment through registerFragment. After that, new intents, location
 * results, back presses and activity results are forwarded to the fragment, and before that they
 * do nothing. Dialog work goes to the shared DialogQueueManager, which startDialogQueue starts,
 * showUpgradeDialog adds to, removeQueuedDialog removes task 4 from, and releaseDialogQueue
 * releases. Token and nickname reads never return null.
 */
package com.pridenor.weather.business.delegate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.functions.locationservice.bean.OsLocationCityInfo
import com.jess.arms.base.BaseFragment
import com.pridenor.weather.business.voice.mvp.ui.QjVoiceDetailFragment
import com.pridenor.weather.main.vpfragment.QjHomeFragment
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import com.service.videoplayer.QjWeatherForecastService
import unnamed.DialogDismissListener
import unnamed.DialogQueueManager
import unnamed.OsDialogConfig
import unnamed.StringDecoder
import unnamed.UpgradeCallback
import unnamed.UserSession

@Route(path = "/weatherForcast/service")
class QjFragmentDelegateImpl : QjWeatherForecastService {

    override fun init(context: Context?) {

    }

    /**
     * Home fragment registered through [registerFragment]; calls from the activity are forwarded to it.
     */
    @JvmField
    var homeFragment: QjHomeFragment? = null

    override fun getHomeFragmentClass(context: Context): Class<out Fragment?>? {
        return QjHomeFragment::class.java
    }

    override fun startDialogQueue(activity: Activity) {
        Log.d(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), BaseFragment.TAG + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        DialogQueueManager.getInstance().startQueue(activity)
    }

    override fun registerFragment(fragment: Fragment) {
        if (fragment is QjHomeFragment) {
            // Only a QjHomeFragment is kept, and a later one replaces the earlier one. Other
            // fragment types leave the field as it is.
            homeFragment = fragment
        }
    }

    override fun getVoiceDetailFragmentClass(context: Context): Class<out Fragment?>? {
        return QjVoiceDetailFragment::class.java
    }

    override fun onLocationReceived(cityInfo: OsLocationCityInfo?) {
        homeFragment?.receiveLocationEvent(cityInfo)
    }

    override fun onNewIntent(intent: Intent) {
        // The three steps run in order on the registered fragment. With none registered, the
        // intent is ignored.
        homeFragment?.apply {

            initIntent(intent)
            preLoadVideo()
            clickDefaultCity()
        }

    }

    override fun releaseDialogQueue() {
        DialogQueueManager.getInstance().release()
    }

    override fun handleBackClick(backClick: () -> Unit) {
        homeFragment?.apply {
            // backClick runs only if the fragment calls this lambda. With no fragment registered
            // it never runs, so the activity's back action is skipped.
            onBackDownFromActivity {
                backClick.invoke()
            }
        }
    }

    override fun removeQueuedDialog() {
        DialogQueueManager.getInstance().removeTaskIfPresent(4)
    }

    override fun onContextReady(context: Context?) {

    }

    override fun enableDialogConfig() {
        OsDialogConfig.getInstance().setEnabled(true)
    }

    override fun getUserToken(): String? {

        return try {
            // A null token and any exception both give an empty string, so callers never see null
            // despite the nullable return type.
            UserSession.getInstance().getToken() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun getUserNickname(): String? {

        return try {
            UserSession.getInstance().getNickname() ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        homeFragment?.onResultFromActivity(requestCode,resultCode,data)
    }

    override fun showUpgradeDialog(yes: String, no: String, showInfoEntity: OsUpgradeShowInfoEntity, close: Boolean, showNewCallback: UpgradeCallback, onDialogShow: DialogDismissListener?) {
        // All arguments pass through unchanged, and the upgrade dialog is added to the queue
        // instead of being shown here.
        DialogQueueManager.getInstance().addUpgradeTask(yes,no, showInfoEntity, close, showNewCallback, onDialogShow)

    }
}
