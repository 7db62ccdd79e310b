package com.comm.common_sdk.base.activity;

/**
 * 设置类页面 (关于、隐私、帮助、反馈) 的基类
 */
public abstract class BaseSettingActivity<P> extends BaseBusinessPresenterActivity<P> {
}
