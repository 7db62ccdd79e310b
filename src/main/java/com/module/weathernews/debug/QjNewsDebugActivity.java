/*
 * Debug screen that seeds the shared NewsServerHolder singleton with decoded key/value settings,
 * starts a background thread that asks the holder for news text, and two seconds later swaps the
 * holder's fragment into the layout container. The holder is the only state shared between the
 * thread and the main-thread callback. Nothing waits for the fetch thread to finish; the fixed
 * 2000 ms delay is the only ordering between starting the fetch and reading the fragment.
 */
package com.module.weathernews.debug;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.gnweather.fuqi.R;

import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.LogUtil;
import unnamed.MainThreadHelper;
import unnamed.NamedThread;
import unnamed.NewsServerHolder;
import unnamed.StringDecoder;

public class QjNewsDebugActivity extends BaseBusinessPresenterActivity {

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_news_debug;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // The value and extra settings are written before the fetch thread starts, so they are in
        // place when getNewsText runs.
        NewsServerHolder.getInstance().putNewsValue(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        NewsServerHolder.getInstance().putNewsExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        LogUtil.log(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // getNewsText runs off the main thread on a thread given decoded names, so the call does
        // not block the UI.
        NamedThread.named(new NamedThread(new Runnable() {
            @Override
            public void run() {
                NewsServerHolder.getInstance().getNewsText(QjNewsDebugActivity.this, 0);
            }
        }, StringDecoder.decode(new byte[]{}, new byte[]{})), StringDecoder.decode(new byte[]{}, new byte[]{})).start();

        // The fragment is read from the holder on the main thread after a fixed 2000 ms, not when
        // the fetch completes.
        MainThreadHelper.postDelayed(new Runnable() {
            @Override
            public void run() {

                replaceFragment();
            }
        }, 2000L);
    }

    private void replaceFragment() {
        Fragment newsFragment = NewsServerHolder.getInstance().getFragment();//把新闻动态组的功能Fragment对象取出
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_container, newsFragment);
        // On API 24 and above the transaction is executed immediately; below that it is only
        // scheduled. Both variants allow state loss, so a delayed callback that runs after the
        // activity saved its state does not throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ft.commitNowAllowingStateLoss();

        } else {
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * No component injection is done for this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


}
