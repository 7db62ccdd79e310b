/*
 * Adapts Retrofit's Callback into two abstract outcomes. Failures and any response missing its raw
 * response, request, URL or body become onError with a message, while any non-null body becomes
 * onSuccess.
 */
package unnamed;

import com.comm.common_sdk.base.response.BaseResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 抽象回调类，处理网络请求结果
 * @param <T> 响应数据类型
 */
public abstract class BaseCallback<T> implements Callback<T> {

    /** 请求失败时调用 */
    public abstract void onError(String msg);

    /** 请求成功时调用 */
    public abstract void onSuccess(T model);

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // A null throwable still reaches onError, with a decoded fallback message. Note that
        // getMessage() on a real throwable may itself return null.
        if (t != null) {
            t.printStackTrace();
            onError(t.getMessage());
        } else {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求返回时回调，依次检查响应、原始响应、请求、URL 和响应体
     * 响应体存在时不论业务码为何值均回调 onSuccess
     */
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The checks run from outer to inner, so each later dereference follows a null test, and
        // the first missing piece ends the call with onError.
        if (response == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (response.raw() == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (response.raw().request() == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (response.raw().request().url() == null) {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (response.body() != null) {
            if (response.body() instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) response.body();
                // Both branches call onSuccess, so a body with code 0, -1 or 500 is delivered the
                // same way. The HTTP status is never inspected; only a null body, which Retrofit
                // gives for unsuccessful responses, leads to onError.
                switch (baseResponse.getCode()) {
                    case 0:
                    case -1:
                        onSuccess(response.body());
                        break;
                    default:
                        onSuccess(response.body());
                        break;
                }
            } else {
                onSuccess(response.body());
            }
        } else {
            onError(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
