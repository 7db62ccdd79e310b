package com.service.main.event;

/**
 * 意见反馈提交成功
 */
public class QjFeedbackCommitSuccessEvent {
}
