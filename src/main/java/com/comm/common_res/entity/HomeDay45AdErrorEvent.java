package com.comm.common_res.entity;

/**
 * 首页 45 天入口的广告加载失败
 */
public class HomeDay45AdErrorEvent {
}
