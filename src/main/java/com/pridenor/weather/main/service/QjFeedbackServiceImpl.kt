/*
 * Service routed at "/feedback/video" that opens dialogs for QjFeedbackService callers: it builds
 * and shows a feedback dialog with the given listener. It passes the news dialog to
 * PermissionDialogManager, which shows it only on a new day.
 */
package com.pridenor.weather.main.service

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.video.QjFeedbackService
import unnamed.DialogListener
import unnamed.FeedbackDialog
import unnamed.PermissionDialogManager

@Route(path = "/feedback/video")
class QjFeedbackServiceImpl : QjFeedbackService {
    override fun showFeedbackDialog(context: Context, dialogListener: DialogListener?) {
        FeedbackDialog(context, dialogListener).show()
    }

    /**
     * Keeps no state, so the other methods need no prior call to it.
     */
    override fun init(context: Context?) {

    }

    override fun showNewsDialog(activity: FragmentActivity?) {
        PermissionDialogManager.getInstance().showNewsDialogIfNewDay(activity, null)

    }
}
