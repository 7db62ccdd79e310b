package com.comm.common_sdk.event;

/**
 * 应用配置 (开关) 更新后通知页面
 */
public class UpdateConfigEvent {
}
