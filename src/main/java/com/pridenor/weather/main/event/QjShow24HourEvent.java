package com.pridenor.weather.main.event;

/**
 * <p>
 * 描述：1. 显示24小时天气事件
 */
public class QjShow24HourEvent {
}
