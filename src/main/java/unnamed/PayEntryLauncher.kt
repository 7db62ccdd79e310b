/*
 * Runs an entry flow to the pay center. The first start refreshes the rights state; the result
 * flag picks the form of a coupons dialog, which then either opens the pay center or sends the
 * user through the login page first. Each step is a callback that calls the next private method,
 * and all steps read the shared currentActivity. The second start places an order through PayApi
 * instead and never touches currentActivity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.component.statistic.helper.QjStatisticHelper
import com.module.core.pay.activity.QjPayCenterActivity
import com.module.core.user.activity.QjLoginActivity
import com.module.core.util.QjLoginEventObserver
import com.service.user.event.QjLoginEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayEntryLauncher {
    companion object Companion {
       /**
        * Reads currentActivity when it runs, so the pay center opens only if start has recorded an
        * activity; the type goes into the extras bundle.
        */
       private fun openPayCenter(type: Int, endCallback: EndCallBack?) {
            // With a callback, only end it after a short delay; otherwise open the pay center
            if(endCallback?.let {
                    AppScope.launch {
                        delay(1000)
                        it.end()
                    }
                }==null) {
                val intent = Intent(currentActivity, QjPayCenterActivity::class.java)
                val bundle = Bundle()
                bundle.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), type)
                intent.putExtras(bundle)
                currentActivity?.startActivity(intent)
            }
        }

        /**
         * Refreshes rights again before deciding; needDialog is true when reached from start and
         * false after a successful login.
         */
        private fun checkLoginThen(needDialog: Boolean, endCallback: EndCallBack?) {
            VipRightsManager.refreshRightsQuiet(object : BooleanCallback {
                override fun onResult(flagLogin: Boolean) = onLoginChecked(needDialog, endCallback, flagLogin)
            })
        }

        /**
         * A true flag leads either to the logged-in coupons dialog or straight to pay center type
         * 1; a false flag only shows a toast.
         */
        private fun onLoginChecked(needDialog: Boolean, endCallback: EndCallBack?, flagLogin: Boolean) {
            if (flagLogin) {
                if (needDialog) showHuaFeiEntry(true, endCallback)
                else openPayCenter(1, endCallback)
            }
            else ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Returns without doing anything when start has recorded no activity.
         */
        private fun requestLogin(endCallback: EndCallBack?) {
            val activity = currentActivity ?: return
            observeLogin(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf())) { event ->
                onLoginEvent(endCallback, event)
            }
        }

        /**
         * A null event counts as a failed login, because the flag is compared against true.
         */
        private fun onLoginEvent(endCallback: EndCallBack?, event: QjLoginEvent?) {
            if (event?.flag == true) checkLoginThen(false, endCallback)
            else ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        /**
         * Logs the entry-shown statistic with a label chosen by hasLogin, then opens the coupons
         * dialog whose buttons HuaFeiEntryCallback handles.
         */
        private fun showHuaFeiEntry(hasLogin: Boolean, endCallback: EndCallBack?) {
            if (hasLogin) QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            else QjStatisticHelper.huaFeiEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            PaySuccessDialog.showCouponsDialog(currentActivity, hasLogin,
                callback = HuaFeiEntryCallback(hasLogin, endCallback)
            )
        }

        /**
         * tipError carries hasLogin from showHuaFeiEntry: when true, next opens pay center type 1;
         * when false, next sends the user to log in first. close only records a click statistic.
         */
        private class HuaFeiEntryCallback(
            private val tipError: Boolean,
            private val endCallback: EndCallBack?,
        ) : PaySuccessDialog.Companion.PaySuccessCallback {
            override fun close() {
                LogHelper.log(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (tipError) QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                else QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun next() {
                if (tipError) {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    openPayCenter(1, endCallback)
                } else {
                    QjStatisticHelper.huaFeiEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    requestLogin(endCallback)
                }
            }
        }

        /**
         * Wraps the callback in a QjLoginEventObserver tied to the activity, then starts the login
         * page with the same source string.
         */
        fun observeLogin(
            activity: ComponentActivity,
            loginSource: String,
            callback: LoginEventCallback,
        ) {
            QjLoginEventObserver(activity, callback, loginSource)
            openLoginPage(activity, loginSource)
        }

        fun openLoginPage(context: Context, fromSource: String?) {
            val intent = Intent(context, QjLoginActivity::class.java)
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fromSource)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Overwritten on each call to the first start overload and read by every later step of
         * that flow.
         */
        var currentActivity: FragmentActivity? = null

        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmStatic
        fun start(activity: FragmentActivity, endCallback: EndCallBack?) {
            currentActivity = activity
            VipRightsManager.refreshRightsQuiet(object : BooleanCallback {
                override fun onResult(flagLogin: Boolean) = onLoginRefreshed(endCallback, flagLogin)
            })
        }

        /** After sign-in: orders [priceBean] by [payMode]; the channel's answer (unpaid without a pay SDK) reaches [listener]. */
        @JvmStatic
        fun start(activity: ComponentActivity, priceBean: com.service.user.bean.QjPriceBean, extraBean: com.service.user.bean.QjPayExtraBean?,
                  payMode: String?, listener: PayEventListener?) {
            val none = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            PayApi.payWithExtraBean(payMode ?: none, priceBean.id ?: none, priceBean.commodityInfoId ?: none, extraBean, object : PayOrderCallback() {
                override fun onPayResult(result: com.service.user.bean.QjPayResultBean?) {
                    // Both branches report false and 0; the status is the fallback string when no
                    // result comes back, otherwise the dialog's answer.
                    if (result == null) listener?.onEvent(com.service.user.event.QjPayEvent(false, payMode, 0, none))
                    else PayDialogUtils.showPayDialog(activity, result.msg, object : PayDialogUtils.Callback {
                        override fun onResult(status: String?) {
                            listener?.onEvent(com.service.user.event.QjPayEvent(false, payMode, 0, status))
                        }
                    })
                }
            }, null)
        }

        /**
         * Example: a true flag goes to checkLoginThen with needDialog true, which refreshes again;
         * a false flag shows the dialog in its not-logged-in form.
         */
        private fun onLoginRefreshed(endCallback: EndCallBack?, flagLogin: Boolean) {
            if (flagLogin) checkLoginThen(true, endCallback)
            else showHuaFeiEntry(false, endCallback)
        }
    }

    interface EndCallBack {

        fun end()

    }
}
