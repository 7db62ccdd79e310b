/*
 * Runs one ad request for a suspended caller: if the continuation is already cancelled it is
 * resumed with false at once; otherwise an ad is requested, and its ToastAdListener later resumes
 * the continuation with the outcome.
 */
package unnamed

import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.widget.dialog.FullInteractionDialogLife
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class AdLoadTask(
    private val continuation: ContinuationRef<Boolean>,
    private val payAdHelper: PayAdHelper,
) : Runnable {

    override fun run() {
        if (continuation.isCancelled) {
            continuation.resume(false)
            return
        }
        val params = OsAdRequestParams()
        // Starts empty; ToastAdListener fills it when the ad view arrives and reads it again to
        // dismiss the dialog.
        val dialogRef = Ref.ObjectRef<FullInteractionDialogLife?>()
        params.setActivity(payAdHelper.getActivity())
            .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        AdManager5.getInstance().requestAd(params, ToastAdListener(dialogRef,payAdHelper,continuation))
    }
}
