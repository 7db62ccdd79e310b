package com.comm.common_res.event;

/**
 * 用户进入免广告状态 (如购买了会员), 页面收起广告
 */
public class OsNoAdEvent {
}
