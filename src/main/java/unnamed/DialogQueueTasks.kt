/*
 * Fills in the handlers for the home page's dialog queue, one class for each task id, each set in
 * its init block as requestCode. Each handleResult gets the task's UpgradeTask, builds its dialog
 * from it and either shows that dialog or ends the task at once. QueueAnswer passes a prompt's
 * answer to the page and then ends the task, so the queue moves on only after the page has heard
 * the answer. TaskEight reuses TaskTwo's end-at-once behaviour under its own id.
 */
package unnamed

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/*
 * The home page's queued dialog tasks that DialogQueueManager.createDialogFor names by their ids (see its
 * initTaskMap). A task ends with hideLoadingDialog(): the queue goes on with the next one. A task whose data has
 * not come yet clears `silent`, so that its update (updateTaskFive) hands it over again.
 */

/** Shows [dialog] as the task's dialog, or ends the task when there is none. */
private fun BaseDialogHandler.showOrEnd(dialog: Dialog?) = if (dialog == null) hideLoadingDialog() else showDialog(dialog)

/** Forwards a prompt's answers to the page's [callback]; any answer ends the task ([done]). */
private class QueueAnswer(val callback: AdCallback2?, val done: () -> Unit) : AdCallback2 {
    // Each answer goes to the page's callback first and then calls done(); with a null callback
    // the answer only ends the task.
    override fun clickCancel() { callback?.clickCancel(); done() }
    override fun clickConfirm(url: String?) { callback?.clickConfirm(url); done() }
    override fun clickSecondary(url: String?) { callback?.clickSecondary(url); done() }
    override fun onPermissionSuccess() { callback?.onPermissionSuccess(); done() }
    override fun onPermissionFailure(permissions: MutableList<String>?) { callback?.onPermissionFailure(permissions); done() }
    override fun onPermissionRejected(permissions: MutableList<String>?) { callback?.onPermissionRejected(permissions); done() }
    override fun onLocationUnavailable(status: String?) { callback?.onLocationUnavailable(status); done() }
    override fun onNeverAskAgain(status: String?) { callback?.onNeverAskAgain(status); done() }
    override fun onContinue() { callback?.onContinue(); done() }
}

/** Task 2: no page hands it anything to show; it ends at once. */
open class TaskTwo(activity: FragmentActivity?) : BaseDialogHandler(activity) {
    /**
     * The init block runs when the handler is built, so requestCode holds 2 before handleResult is
     * ever called.
     */
    init { requestCode = 2 }
    override fun handleResult(task: UpgradeTask) = hideLoadingDialog()
}

/** Task 4: the prompt that updateTaskFour fills (title, answer); without them it ends at once. */
class TaskFourDialog(activity: FragmentActivity?) : BaseDialogHandler(activity) {
    init { requestCode = 4 }
    override fun handleResult(task: UpgradeTask) {
        // With no callback the task ends before any dialog is built.
        val callback = task.callback ?: return hideLoadingDialog()
        // When the helper returns no dialog, showOrEnd ends the task, so the queue never waits on
        // a prompt that was not shown.
        showOrEnd(DialogHelper.showConfirmDialog(activity, task.title, object : ConfirmCallback {
            // Confirm passes "" as the url because this prompt has no link; each button builds its
            // own QueueAnswer, which answers once and ends the task.
            override fun onConfirm() = QueueAnswer(callback, ::hideLoadingDialog).clickConfirm("")
            override fun onCancel() = QueueAnswer(callback, ::hideLoadingDialog).clickCancel()
        }))
    }
}

/** Task 5: the location permission asked again (the location model hands its answer in with updateTaskFive). */
class TaskFive(activity: FragmentActivity?) : BaseDialogHandler(activity) {
    init { requestCode = 5 }
    override fun handleResult(task: UpgradeTask) {
        // This is the one branch that neither shows a dialog nor calls hideLoadingDialog(): with
        // no callback yet, clearing silent leaves the task open until updateTaskFive gives it one.
        val callback = task.callback ?: run { task.silent = false; return }
        // The page's callback hears the answer of the gate's dialog, and a null dialog ends the
        // task at once.
        showOrEnd(PopupGate.getInstance().createDialog(activity, task.fragment, task.pageTag, QueueAnswer(callback, ::hideLoadingDialog)))
    }
}

/** Task 6: the prompt to turn notifications on (when they are off and its interval has passed). */
class TaskSix(activity: FragmentActivity?) : BaseDialogHandler(activity) {
    init { requestCode = 6 }
    override fun handleResult(task: UpgradeTask) =
        showOrEnd(NotifyDialogHelper.showNotificationPrompt(activity, QueueAnswer(null, ::hideLoadingDialog)))
}

/** Task 201: the prompt to look at the located place's weather (NotifyDialogHelper.showPromoDialog). */
class TaskWeather(activity: FragmentActivity?) : BaseDialogHandler(activity) {
    init { requestCode = 201 }
    override fun handleResult(task: UpgradeTask) =
        showOrEnd(NotifyDialogHelper.showPromoDialog(activity, QueueAnswer(null, ::hideLoadingDialog)))
}

/** Task 13001 (queued when this version is not below the configured one): nothing is handed to it; it ends at once. */
class TaskEight(activity: FragmentActivity?) : TaskTwo(activity) {
    /**
     * TaskTwo's init runs first and sets 2, then this one sets 13001, so the handler carries 13001
     * and still ends at once through TaskTwo's handleResult.
     */
    init { requestCode = 13001 }
}

/**
 * Task 10011: the upgrade dialog that addUpgradeTask queued (confirm text, subtitle, the version's info, forced),
 * shown by UpgradeDialogManager with the caller's upgrade callback; the queue goes on when it closes. When it
 * can't be shown, the caller hears onCancel.
 */
class TaskUpgrade(activity: FragmentActivity?) : BaseDialogHandler(activity) {
    init { requestCode = 10011 }
    override fun handleResult(task: UpgradeTask) {
        // The loader is set as the manager's callback before the dialog is built, so it is in
        // place for anything the dialog does.
        UpgradeDialogManager.getInstance().setCallback(task.loader)
        // A task without upgradeInfo gets no dialog at all, and the branch below ends it.
        val dialog = task.upgradeInfo?.let { UpgradeDialogManager.showDialog(task.url, task.versionName, it, task.showDialog) }
        if (dialog == null) {
            // The installer hears onCancel before the task ends, and only on this path; a dialog
            // that was shown and closed does not call it.
            task.installer?.onCancel()
            return hideLoadingDialog()
        }
        // Set before the dialog is shown, so the task ends however the dialog is closed, by a
        // button or forced or not.
        dialog.setOnDismissListener { hideLoadingDialog() }
        showDialog(dialog)
    }
}
