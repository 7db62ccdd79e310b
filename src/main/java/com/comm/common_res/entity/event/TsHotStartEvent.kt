package com.comm.common_res.entity.event

/**
 * 热启动
 */
class TsHotStartEvent
