package com.service.feedback

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface QjHelperFeedbackService : IProvider {
    /**
     * 打开反馈页面。
     *
     * @param context 上下文信息
     */
    fun openFeedback(context: Context)

    /**
     * 检查 Helper Feedback 功能是否启用。
     * @return 如果启用返回 true，否则返回 false
     */
    fun isFeedbackEnabled(): Boolean
}
