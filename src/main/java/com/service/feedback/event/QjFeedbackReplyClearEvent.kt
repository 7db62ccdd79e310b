package com.service.feedback.event

/** Posted when the user has seen the replies to the feedback: clears the reply mark. */
class QjFeedbackReplyClearEvent
