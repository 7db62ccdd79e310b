/*
 * Shows the centred dialog that either earlier safety-check dialog opens after a successful
 * payment, displaying the user's nickname from QjUserCenter. Each of its three buttons reports a
 * click, shows a short toast and dismisses. The dismiss override notifies callback.onDismiss on
 * every dismissal, including any made by other code.
 */
package com.module.core.pay.widget.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.utils.EventBusLifecycleKt;
import com.comm.widget.dialog.BaseCenterDialogLife;
import com.component.statistic.helper.QjRankingStatisticHelper;
import com.gnweather.fuqi.R;
import com.service.user.bean.QjUserCenter;

import unnamed.ClickGuard;
import unnamed.SafetyVerificationCallback;
import unnamed.StringDecoder;
import unnamed.ToastUtils2;

//支付成功后展示的安检弹窗
public class QjSafetyVerificationThirdDialog extends BaseCenterDialogLife implements View.OnClickListener{

    /**
     * Identifier sent with this popup's show and click reports.
     */
    public String elementContent = StringDecoder.decode(new byte[]{}, new byte[]{});
    public View vClose;
    //文字
    public TextView tvContent;
    //按钮
    public View tvCancel;
    public View tvConfirm;

    /**
     * Receives onDismiss each time this dialog is dismissed; may be null.
     */
    private SafetyVerificationCallback callback;
    public ComponentActivity mActivity;
    public QjSafetyVerificationThirdDialog(ComponentActivity context, SafetyVerificationCallback callback) {
        super(context,R.layout.qj_layout_safety_verification_third);
        this.mActivity = context;
        this.callback = callback;
        EventBusLifecycleKt.registerEventBus(context, this);
        vClose = findViewById(R.id.vClose);
         //绑定文字
        tvContent = findViewById(R.id.tvContent);
        //绑定按钮
        tvCancel = findViewById(R.id.tvCancel);
        tvConfirm = findViewById(R.id.tvConfirm);
        //初始化监听
        initListener();
        // The nickname is read once at construction, so a later change does not update an open
        // dialog.
        tvContent.setText(QjUserCenter.getInstance().getNickName());
    }

    private void initListener() {
        this.vClose.setOnClickListener(this);
        this.tvCancel.setOnClickListener(this);
        this.tvConfirm.setOnClickListener(this);
    }

    private void statisticClick(String elementName) {
        QjRankingStatisticHelper.authenticationPopupClick(elementContent,elementName);
    }

    @Override
    public void dismiss() {
        // The listener is notified before super.dismiss, and a null callback skips it; every
        // button path goes through here.
        if(callback != null){
            callback.onDismiss();
        }
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // Taps for which ClickGuard.isFastClick returns true are ignored, so no report, toast or
        // dismiss happens for them.
        if (ClickGuard.isFastClick()) {
            return;
        }
        int id = view.getId();
        // All three buttons end the same way, differing only in the reported element name and
        // toast text.
        if(id == vClose.getId()){
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.dismiss();
        }else if(id == tvCancel.getId()){
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.dismiss();
        }else if(id == tvConfirm.getId()){
            statisticClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.dismiss();
        }
    }

    @Override
    public void show() {
        QjRankingStatisticHelper.authenticationPopupShow(elementContent);
        super.show();
    }
}
