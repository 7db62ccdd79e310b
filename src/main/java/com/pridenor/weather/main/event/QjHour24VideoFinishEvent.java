package com.pridenor.weather.main.event;

/**
 * <p>
 * 描述：1. 24小时天气视频播报完成事件
 */
public class QjHour24VideoFinishEvent {
}
