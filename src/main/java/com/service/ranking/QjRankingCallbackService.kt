package com.service.ranking

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 排行榜任务回调到主模块的服务接口 (由主模块实现)
 */
interface QjRankingCallbackService : IProvider
