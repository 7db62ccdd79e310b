package com.pridenor.weather.events;

/**
 * 定位城市选择事件
 */
public class QjLocationCitySelectEvent {
}
