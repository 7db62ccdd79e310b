/*
 * An implementation only supplies createService; the two default names forward to it unchanged.
 */
package com.jess.arms.integration;

/**
 * 数据仓库: 给 Model 提供网络请求的 Retrofit 服务. 各处叫法不同 (createService / obtainRetrofitService /
 * obtainService), 都是同一件事.
 */
public interface IRepositoryManager {
    <T> T createService(Class<T> service);

    default <T> T obtainRetrofitService(Class<T> service) {
        return createService(service);
    }

    default <T> T obtainService(Class<T> service) {
        return createService(service);
    }
}
