/*
 * Reports permission-request popup events to QjStatistic: one method records the popup appearing,
 * the other records the user's choice. Both build a new QjEventBean with the current page id and a
 * decoded event code, and copy the caller's strings as given.
 */
package com.component.statistic.helper;

import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;

import unnamed.StringDecoder;

public class QjPermissionStatisticHelper {

    /**
     * @param state   sbtc：始终授权，sbjs：始终拒绝，cist：仅允许本次操作,qtyx：其他原因
     * @param content qx：取消，hd：获取到焦点
     */
    public static void jurisdictionPopupClick(String state, String content) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.pageId = QjPageId.getInstance().getPageId();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Unlike the periphery helpers there is no empty check here; state and content are stored
        // as passed, so keeping to the codes listed in the javadoc is up to the caller.
        mQjEventBean.elementContent = state;
        mQjEventBean.clickContent = content;
        QjStatistic.Companion.onClick(mQjEventBean);
    }

    //出现请求授权
    public static void jurisdictionPopupShow(String state) {
        QjEventBean mQjEventBean = new QjEventBean();
        mQjEventBean.pageId = QjPageId.getInstance().getPageId();
        mQjEventBean.eventCode = (StringDecoder.decode(new byte[]{}, new byte[]{}));
        mQjEventBean.elementContent = state;
        QjStatistic.Companion.onShow(mQjEventBean);
    }

}
