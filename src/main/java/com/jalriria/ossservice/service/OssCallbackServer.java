/*
 * Routed provider that gives the address the upload service should call back.
 */
package com.jalriria.ossservice.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 应用给上传服务的回调地址
 */
public interface OssCallbackServer extends IProvider {
    String getCallbackUrl();
}
