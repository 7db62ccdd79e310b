/*
 * ARouter provider of the video feedback dialog and the news notice. onNewsVisible and
 * attachActivity do nothing but call showNewsDialog, passing even a null activity on.
 */
package com.service.video

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider
import unnamed.DialogListener

/** Feedback dialog of the video pages and the news notice shown when news come into view. */
interface QjFeedbackService : IProvider {
    /** Shows the feedback dialog. */
    fun showFeedbackDialog(context: Context, dialogListener: DialogListener?)

    /** Shows the news notice dialog once a day. */
    fun showNewsDialog(activity: FragmentActivity?)

    fun onNewsVisible(activity: FragmentActivity?) = showNewsDialog(activity)

    fun attachActivity(activity: FragmentActivity?) = showNewsDialog(activity)
}
