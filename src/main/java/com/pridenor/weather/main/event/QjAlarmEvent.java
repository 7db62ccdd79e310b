package com.pridenor.weather.main.event;

/**
 * <p>
 * 描述：1. 闹钟事件
 */
public class QjAlarmEvent {
}
