package com.service.ranking.event

/** 排行榜任务状态变化: 收到后重新注册任务回调 */
class QjRankingTaskEvent
