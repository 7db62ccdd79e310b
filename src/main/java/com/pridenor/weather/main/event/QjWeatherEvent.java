package com.pridenor.weather.main.event;

/**
 * <p>
 * 描述：1. 天气事件
 */
public class QjWeatherEvent {
}
