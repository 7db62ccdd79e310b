package com.comm.common_sdk.event;

/**
 * 广告配置更新后通知页面重新请求广告
 */
public class UpdateAdEvent {
}
