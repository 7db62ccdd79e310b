/*
 * A test screen where each direct child of vClickRoot shares one click handler. When the screen
 * starts, initView registers that handler. Each click is first reported to the tracker and then
 * matched by view id. Depending on the id, the handler opens a login, account, pay, order, coupon
 * or complaint screen, shows a privacy or safety-verification dialog, or creates a pay view and
 * adds it to this screen's layout.
 */
package com.module.core;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.module.core.pay.activity.QjComplaintActivity;
import com.module.core.pay.activity.QjCouponActivity;
import com.module.core.pay.activity.QjOrderListActivity;
import com.module.core.pay.activity.QjPay19Activity;
import com.module.core.pay.activity.QjPay9Activity;
import com.module.core.pay.activity.QjPayActivity;
import com.module.core.pay.activity.QjPayCenterActivity;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.pay.widget.QjPhonePayPayView;
import com.module.core.pay.widget.dialog.QjSafetyVerificationSecondDialog;
import com.module.core.pay.widget.dialog.QjSafetyVerificationThirdDialog;
import com.module.core.user.activity.QjAccountsActivity;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityTestLayoutBinding;
import com.service.user.QjUserService;
import com.service.user.bean.QjPriceBean;

import unnamed.PayController;
import unnamed.PhonePayCallback;
import unnamed.PrivacyDialogCallbacks;
import unnamed.PrivacyDialogHelper;
import unnamed.PrivacyDialogListener;
import unnamed.Logger;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;

public class TestActivity extends BaseBusinessActivity<QjActivityTestLayoutBinding> implements View.OnClickListener {

    public static final String TAG =  StringDecoder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Only the direct children of vClickRoot get this activity as their listener. A binding view
     * that onClick compares against reacts only if it is one of these children and is the view
     * that receives the click.
     */
    private void initListener() {
        for (int i = 0; i <  binding.vClickRoot.getChildCount(); i++) {
            binding.vClickRoot.getChildAt(i).setOnClickListener(this);
        }
    }

    @Override
    public void initView() {
        initListener();
    }

    @Override
    public void onClick(View v) {
        // Every click is reported to the tracker before the id is matched, including clicks that
        // match no branch or an empty one.
        Tracker.onClick(v);
        int id = v.getId();
        // The chain stops at the first id that matches. The tvShowPaySuccessDialog branch is
        // empty, so that click is only tracked.
        if (id == binding.testLogin.getId()) {
            startActivity(new Intent(this, QjLoginActivity.class));
        } else if (id == binding.testExitDialog.getId()) {
            // In the exit dialog, cancel and confirm only write a log line, while accept and
            // reject are passed on to PrivacyDialogCallbacks.
            PrivacyDialogHelper.showExitDialog(this, new PrivacyDialogListener() {
                @Override
                public void clickCancel() {
                    Logger.log( StringDecoder.decrypt(new byte[]{}, new byte[]{}),  StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void clickConfirm() {
                    Logger.log( StringDecoder.decrypt(new byte[]{}, new byte[]{}),  StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAccept() {
                    // Inside the anonymous listener, this refers to the listener itself, not the
                    // activity, so the callback receives the listener.
                    PrivacyDialogCallbacks.onAccept(this);
                }

                @Override
                public void onReject() {
                    PrivacyDialogCallbacks.onReject(this);
                }
            });
        }else if (id == binding.testProtocalDialog.getId()) {
                // Every callback of the protocol dialog only logs, so accepting or rejecting it
                // has no other effect on this screen.
                PrivacyDialogHelper.showProtocolDialog(this, new PrivacyDialogListener() {
                @Override
                public void onAccept() {
                    Logger.log( StringDecoder.decrypt(new byte[]{}, new byte[]{}),  StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onReject() {
                    Logger.log( StringDecoder.decrypt(new byte[]{}, new byte[]{}),  StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void clickCancel() {
                    Logger.log( StringDecoder.decrypt(new byte[]{}, new byte[]{}),  StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void clickConfirm() {
                    Logger.log( StringDecoder.decrypt(new byte[]{}, new byte[]{}),  StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        } else if (id == binding.testAccount.getId()) {
            startActivity(new Intent(this, QjAccountsActivity.class));
        }else if (id == binding.testPayDialog.getId()) {
            startActivity(new Intent(this, QjPayActivity.class));
        }else if (id == binding.testAddPay.getId()) {

            // A new PayController is built with an empty string and a null argument on each click.
            // Its view is appended to addPayFlyt, so repeated clicks stack more views rather than
            // replacing the earlier one.
            View view = new PayController(this, "",null).getView();
            binding.addPayFlyt.addView(view);
        }else if (id == binding.testAddPhonePay.getId()) {

            // Only id and commodityInfoId are set on this price bean. All its other fields keep
            // their default values.
            QjPriceBean priceBean=new QjPriceBean();
            priceBean.id= StringDecoder.decrypt(new byte[]{}, new byte[]{});
            priceBean.commodityInfoId= StringDecoder.decrypt(new byte[]{}, new byte[]{});

            // Both callbacks are empty, so a success or failure from this phone pay view changes
            // nothing here.
            QjPhonePayPayView phonePayPayView=new QjPhonePayPayView(this, new PhonePayCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure() {
                }
            });
            ((ViewGroup) binding.getRoot()).addView(phonePayPayView);
            // The view is added to the root before setData is called, and it receives a freshly
            // created coupon bean.
            phonePayPayView.setData(priceBean,StringDecoder.decrypt(new byte[]{}, new byte[]{}),new QjPhoneCouponBean());

        }else if (id == binding.tvShowPaySuccessDialog.getId()) {


        } else if (id == binding.testPaycenter.getId()) {
            startActivity(new Intent(this, QjPayCenterActivity.class));
        }else if (id == binding.toOrder.getId()) {
            startActivity(new Intent(this, QjOrderListActivity.class));
        } else if (id == binding.toCoupon.getId()) {
            startActivity(new Intent(this, QjCouponActivity.class));
        }else if (id == binding.btn1.getId()) {
            // Buttons btn1 to btn5 each fetch the user service through ServiceLocator and request
            // a pay view with a null argument and the value 1. They differ only in the decoded
            // string they pass. The returned view is added to the root, which must be a ViewGroup
            // for the cast to succeed.
            View view = ServiceLocator.getInstance().get(QjUserService.class).getPayView(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        }else if (id == binding.btn2.getId()) {
            View view = ServiceLocator.getInstance().get(QjUserService.class).getPayView(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        }else if (id == binding.btn3.getId()) {
            View view = ServiceLocator.getInstance().get(QjUserService.class).getPayView(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        }else if (id == binding.btn4.getId()) {
            View view = ServiceLocator.getInstance().get(QjUserService.class).getPayView(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        }else if (id == binding.btn5.getId()) {
            View view = ServiceLocator.getInstance().get(QjUserService.class).getPayView(this, StringDecoder.decrypt(new byte[]{}, new byte[]{}), null, 1);
            ((ViewGroup) binding.getRoot()).addView(view);
        }else if (id == binding.btn6.getId()) {
            // The pay flow is opened with a null second argument. No view is added to this screen
            // here.
            ServiceLocator.getInstance().get(QjUserService.class).openPay(this, null);
        }else if (id == binding.btn7.getId()) {
            //安全校验二次确认
            new QjSafetyVerificationSecondDialog(this,null).show();
        }else if (id == binding.btn8.getId()) {
            //安全校验三次确认
            new QjSafetyVerificationThirdDialog(this,null).show();
        }else if (id == binding.btn9.getId()) {
            //跳转19购买
            startActivity(new Intent(this, QjPay19Activity.class));
        }else if (id == binding.btn10.getId()) {
            //跳转9购买
            startActivity(new Intent(this, QjPay9Activity.class));
        }
        else if (id == binding.btn11.getId()) {
            //投诉中心
            startActivity(new Intent(this, QjComplaintActivity.class));
        }
    }
}
