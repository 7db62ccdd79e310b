/*
 * Registers the feedback service under an ARouter route. init only writes a log entry,
 * openFeedback starts the help-and-feedback screen, and the enabled check reads a stored id.
 */
package com.module.suggestions.impl

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.suggestions.ui.activity.QjHelperAndFeedbackActivity
import com.service.feedback.QjHelperFeedbackService

import unnamed.LogUtils2
import unnamed.SavedIdStore
import unnamed.StringDecoder

/**
 * 反馈帮助服务实现类
 */
@Route(path = "/helperFeedback/service")
class QjHelperFeedbackServiceImpl : QjHelperFeedbackService {

    override fun init(context: Context?) {
        LogUtils2.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun openFeedback(context: Context) {
        // The explicit intent targets the feedback activity directly, so no intent filter is
        // involved.
        val intent = Intent(context, QjHelperAndFeedbackActivity::class.java)
        context.startActivity(intent)
    }

    override fun isFeedbackEnabled(): Boolean {
        // Feedback counts as enabled only for a positive stored id, so zero or a negative id
        // disables it.
        return SavedIdStore.savedId > 0
    }
}
