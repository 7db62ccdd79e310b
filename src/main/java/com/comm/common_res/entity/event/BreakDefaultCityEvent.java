package com.comm.common_res.entity.event;

/**
 * 默认城市设置流程被打断 (等待中的页面收起加载框)
 */
public class BreakDefaultCityEvent {
}
