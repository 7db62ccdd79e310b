package com.comm.common_sdk.base.activity;

import com.jess.arms.base.BaseActivity;

/**
 * 带 Presenter 的业务页面基类
 */
public abstract class BaseBusinessPresenterActivity<P> extends BaseActivity<P> {
}
