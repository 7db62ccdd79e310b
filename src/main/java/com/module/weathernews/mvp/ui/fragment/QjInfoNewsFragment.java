/*
 * Builds a news-list fragment from jump parameters and, on each data request, picks a channel id
 * and info type from the current news flag. It then hands these, with the paging state, to a
 * common news presenter. initPresenter must have created that presenter first; if there is none,
 * or it is of another type, no request is sent.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.module.weathernews.bean.QjNewsJumpParamsBean;
import com.module.weathernews.mvp.model.QjNewsModel;
import com.module.weathernews.mvp.presenter.QjCommonNewsPresenter;
import com.module.weathernews.mvp.presenter.QjNewsPresenter;

import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class QjInfoNewsFragment extends QjBaseNewsFragment {

    private final static String TAG =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The bean is stored as a Serializable under a decoded key in the arguments Bundle, which
     * Android keeps when the fragment is recreated.
     */
    public static QjInfoNewsFragment newInstance(QjNewsJumpParamsBean jumpParams) {
        LogUtils2.log(TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjInfoNewsFragment newsFragment = new QjInfoNewsFragment();
        Bundle args = new Bundle();
        args.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), jumpParams);
        newsFragment.setArguments(args);
        return newsFragment;
    }

    @Override
    public void initPresenter() {
        LogUtils2.log(TAG,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The guard keeps the first presenter on repeated calls, and mSource is read only at that
        // moment.
        if (mPresenter == null) {
            mPresenter = new QjCommonNewsPresenter(new QjNewsModel(null), this);
            ((QjNewsPresenter) mPresenter).setInfoSource(mSource);
        }
    }

    //当前页面请求数据接口
    @Override
    public void requestNewsDatas() {
        // The base request runs first; the channel and type are chosen after it.
        super.requestNewsDatas();
        String channelId = String.valueOf(mChannelID);
        int infoType = 0;
        // A flag equal to the first decoded value swaps the channel id and keeps infoType 0. Any
        // other flag gives infoType 7, and only one equal to the second decoded value also swaps
        // the channel id.
        if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            if (TextUtils.equals(currentNewsFlag, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                channelId = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            //特殊处理下
            infoType = 7;
        }
        if (mPresenter != null) {
            if (mPresenter instanceof QjCommonNewsPresenter) {
                ((QjCommonNewsPresenter) mPresenter).requestHotInfoData("", channelId, infoType, mPageIndex,
                        mPageNums, mSource);
            }
        }
    }
}
