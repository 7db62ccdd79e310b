package com.pridenor.weather.main.event;

/**
 * <p>
 * 描述：1. 首页广告显示事件
 */
public class QjAdShowEvent {
}
