/*
 * getShareContent fetches on an io thread and hands a successful, non-null body to shareData on
 * the main thread; the page observes it through getShareData. Errors, unsuccessful responses and
 * missing data leave shareData unchanged. Each subscription is held in a CompositeDisposable that
 * onCleared clears, so a reply arriving after the page is gone does nothing.
 */
package com.jalriria.component.share.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalriria.component.share.api.QjShareApi;
import com.jalriria.component.share.entity.QjShareResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import unnamed.RetrofitManager;

/**
 * 分享页的数据: 向服务器要分享配图和提示语, 成功时交给页面
 */
public class QjShareModel extends ViewModel {
    private final MutableLiveData<QjShareResponse> shareData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<QjShareResponse> getShareData() {
        return shareData;
    }

    public void getShareContent() {
        QjShareApi api;
        try {
            api = RetrofitManager.getInstance().create(QjShareApi.class);
        } catch (RuntimeException e) {
            return;
        }
        disposables.add(api.getShareContent()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null && response.isSuccess() && response.getData() != null) {
                        // setValue is allowed here because observeOn delivers on the main thread.
                        shareData.setValue(response.getData());
                    }
                }, error -> {
                    // 没有内容时页面只显示天气卡片
                }));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
