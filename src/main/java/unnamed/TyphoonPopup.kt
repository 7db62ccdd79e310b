/*
 * Dialog handler, request code 200, that shows a confirm popup for a typhoon not yet shown. It
 * runs only when AppConfig.isAot() is true, loads the typhoon list, picks the first entry whose
 * name is absent from a stored comma-separated list, records that name, and opens the typhoon
 * detail screen on confirm. Each early exit hides the loading dialog.
 */
package unnamed

import android.os.Handler
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew

class TyphoonPopup(activity: FragmentActivity) : BaseDialogHandler(activity) {
    init {
        this.requestCode = 200
    }
    override fun handleResult(entity: UpgradeTask) {
        if (AppConfig.isAot().not()) {
            hideLoadingDialog()
            return
        }
        TyphoonListLoader.loadTyphoons { listResult ->
            if (listResult == null) {
                hideLoadingDialog()
                return@loadTyphoons
            }
            var typhoon: QjTyphoonSingleNew? = null
            val shownTyphoons = AppPreferences.prefs.instance.getString(
                        decodeString(byteArrayOf(), byteArrayOf()), "")
            // Pick the first typhoon whose name has not been shown yet
            for (temp in listResult) {
                if (temp != null) {
                    // Case-insensitive substring test against the whole stored text, not a match
                    // against each separate name.
                    if (shownTyphoons!!.contains(temp.getName(), true).not()) {
                        typhoon = temp
                        break
                    } else {
                        Log.w(decodeString(byteArrayOf(), byteArrayOf()),
                            decodeString(byteArrayOf(), byteArrayOf()) + temp.getName())
                    }
                }
            }
            if (typhoon == null) {
                hideLoadingDialog()
                return@loadTyphoons
            }
            // Stored "A" plus picked "B" becomes "A,B"; an empty store becomes just "B".
            val currentShowTyphoons: String = if (TextUtils.isEmpty(shownTyphoons)) {
                typhoon.getName()
            } else {
                shownTyphoons + "," + typhoon.getName()
            }
            // Saved before the dialog exists, so the typhoon counts as shown even if the dialog is
            // null or cancelled.
            AppPreferences.prefs.instance.putString(decodeString(byteArrayOf(), byteArrayOf()), currentShowTyphoons)
            val dialog =
                DialogHelper.showConfirmDialog(activity, typhoon.getTitle(), object :
                    ConfirmCallback {
                    override fun onCancel() {
                        hideLoadingDialog()
                    }
                    override fun onConfirm() {
                        NavigationHelper.openTyphoonDetail(activity)
                        // Hides the loading dialog 300 ms after starting the detail screen rather
                        // than at once.
                        Handler().postDelayed({
                            hideLoadingDialog()
                        }, 300L)
                    }
                })
            if (dialog == null) {
                hideLoadingDialog()
            } else {
                showDialog(dialog)
            }
        }
    }
}
