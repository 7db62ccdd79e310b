/*
 * Loads a page of hot items through a HotInfoApi created from the shared Retrofit instance,
 * converts the response and passes the list to the HotInfoView. Unsuccessful responses, stream
 * errors and empty results go to the view's load-error listener. Requests run on the IO scheduler
 * and deliver on the main thread. The resolve methods each map one argument, plus the shared
 * filter field set by setFilter, to a result string.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.module.weathernews.bean.QjHotInforItemBean;
import com.module.weathernews.bean.QjInfoItemBean;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.ResourceSubscriber;

import java.util.List;

@Deprecated
public class HotInfoPresenter {

    public final HotInfoView view;

    public final String label = StringDecoder.decode(new byte[]{}, new byte[]{});

    public final boolean pending = false;

    public final Activity activity;

    public HotInfoPresenter(Activity activity, final HotInfoView view) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Falls back to the tracker's top activity when the constructor was given null.
     */
    private Activity getActivity() {
        if (activity != null) {
            return activity;
        }
        return ActivityTracker.getInstance().getTopActivity();
    }

    /**
     * Read by every resolve method, but only when that method's own argument does not match its
     * first string.
     */
    public String filter;

    /**
     * Starts from a default string. The argument's match wins over the filter's, so when both
     * match, the first branch's value is returned. TextUtils.equals treats two nulls as equal and
     * null against a string as unequal.
     */
    public String resolveCategory(String category) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(category, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    public String resolveSource(String source) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(source, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    public String resolveRegion(String region) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(region, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    public String resolveType(String type) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    public String resolveLevel(String type) {
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.equals(type, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (TextUtils.equals(filter, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            result = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return result;
    }

    /**
     * Expects a non-null view, which it calls directly.
     */
    public LoadErrorListener getLoadListener() {
        return this.view.getLoadDataListener();
    }

    public void notifyLoadFailed() {
        final LoadErrorListener listener = getLoadListener();
        // A view that supplies no listener simply gets no error callback.
        if (listener == null) return;
        listener.onLoadError();
    }

    /**
     * 请求热点推荐。
     */
    @SuppressLint("CheckResult")
    public void requestHotInfo(String id, @NonNull String filter, int page, @NonNull int type, @NonNull int pageSize, String filterArgs) {
        // extra flag sent with the request: 2 when type is 1, otherwise 1
        int reverseType = type != 1 ? 1 : 2;
        // A new API proxy is created from the shared Retrofit instance on every request.
        final HotInfoApi weatherRequest = NetworkHolder.getInstance()
                .getRetrofit()
                .create(HotInfoApi.class);

        Flowable<BaseResponse<List<QjHotInforItemBean>>> hotInfoFlowable = weatherRequest.getHotInfo(id, filter, page, type, pageSize, filterArgs, reverseType);

        // Network work runs on the IO scheduler and callbacks on the main thread, so the view can
        // be updated directly in onNext.
        hotInfoFlowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResourceSubscriber<BaseResponse<List<QjHotInforItemBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<QjHotInforItemBean>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            List<QjInfoItemBean> itemBeanList = HotInfoConverter.getInstance().convert(listBaseResponse.getData());
                            // A null or empty converted list reports a load error but still falls
                            // through, so the view also receives that list.
                            if ((itemBeanList == null || itemBeanList.size() == 0)) {
                                notifyLoadFailed();
                            }
                            if (view != null) {
                                view.getNewsList("", itemBeanList);
                            }
                        } else {
                            // An unsuccessful response reports an error without updating the view.
                            notifyLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Any stream error, such as a network failure, is reported the same way as
                        // an unsuccessful response.
                        notifyLoadFailed();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Affects only later resolve calls; it does not start a request.
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }
}
