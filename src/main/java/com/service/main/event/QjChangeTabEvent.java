package com.service.main.event;

/**
 * 首页切换了底部 tab (等待首页可见的弹窗任务据此重新判断)
 */
public class QjChangeTabEvent {
}
