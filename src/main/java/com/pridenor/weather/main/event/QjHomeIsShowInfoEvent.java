package com.pridenor.weather.main.event;

/**
 * <p>
 * 描述：1. 首页显示信息事件
 */
public class QjHomeIsShowInfoEvent {
}
