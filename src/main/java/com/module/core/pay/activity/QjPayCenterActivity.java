/*
 * Runs a phone-credit recharge page: the user enters a number, picks a price tile from a
 * three-column grid, sees the best coupon and payable amount, and opens a slide-up payment panel;
 * a bundle tile and a second grid open a separate bundle payment panel. Refreshing always starts
 * at requestData, which asks the view model for coupons; that observer stores them in the price
 * adapter and then calls payCenter, while the commodity observers bind price lists, add the bundle
 * tile and redraw coupon and price. Phone input is checked on each text change, and phoneNumberTag
 * gates the pay button. Back presses go through showRetainDialog, and event-bus subscriptions
 * registered in initView trigger further refreshes until onDestroy unregisters them.
 */
package com.module.core.pay.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.event.OsNoAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.comm.common_sdk.utils.RecyclerViewUtilKt;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.gnweather.fuqi.wxapi.WeChatFactory;
import com.module.core.QjGridSpaceItemDecoration;
import com.module.core.pay.adapter.QjPayCenterAdapter;
import com.module.core.pay.adapter.QjTicketAdapter;
import com.module.core.pay.bean.QjPhoneCouponBean;
import com.module.core.pay.widget.QjPhonePayPayView;
import com.module.core.pay.widget.QjPhonePayTicketPayView2;
import com.module.core.user.activity.QjLoginActivity;
import com.module.core.user.databinding.QjActivityPayCenterLayoutBinding;
import com.module.core.vm.QjPayCenterModel;
import com.service.user.QjUserService;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPayExtraBean;
import com.service.user.bean.QjPriceBean;
import com.service.user.bean.QjUserCenter;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjPayEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ToastUtils;
import unnamed.AdLibHelper;
import unnamed.AdSdkHelper;
import unnamed.ToastUtils2;
import unnamed.PayChannelManager;
import unnamed.ServiceLocator;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.ConfirmDialogHelper;
import unnamed.OrderListNavigator;
import unnamed.PaySuccessDialog;
import unnamed.StringDecoder;
import unnamed.PayEntryLauncher;
import unnamed.DimenUtils;
import unnamed.StatusBarUtils4;
import unnamed.LogUtils2;
import unnamed.ResultCallback3;
import unnamed.PreferenceManager;
import unnamed.RetainPopupManager;
import unnamed.PhonePayCallback;
import unnamed.TicketPayCallback;
import unnamed.AppConfig;
import unnamed.GiftSelectionHelper;
import unnamed.ItemClickCallback;
import unnamed.GiftEventListener;
import unnamed.StatusBarHelper2;

/**
 * 支付中心
 */
@Route(path = "/usercenter/user")
public class QjPayCenterActivity extends BaseBusinessActivity<QjActivityPayCenterLayoutBinding> implements View.OnClickListener {
    /**
     * Public constant exposed on the class for other code to use as a key; this class never reads
     * it.
     */
    public static final String LOGIN_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * True between onResume and onPause; updateAd reads it so ad-update events only refresh data
     * while the page is in the foreground.
     */
    public boolean isResume;
    /**
     * 当前支付页面
     * 1：话费充值页面
     * 2：购买套餐页面
     */
    private int mPayPage = 1;
    /**
     * 话费数据
     */
    private QjPayCenterAdapter adapter;
    /**
     * 话费充值页面电话是否正确
     */
    public boolean phoneNumberTag;
    /**
     * 话费viewmodel
     */
    private QjPayCenterModel mPayCenterModel;
    /**
     * 话费支付view
     */
    private QjPhonePayPayView mPhonePayView;
    /**
     * 套餐支付view
     */
    private QjPhonePayTicketPayView2 mTicketPayView;
    /**
     * Bundle commodity from whichever ticket LiveData matches AppConfig.getAhfq2();
     * onOptionCommodityTicket, showPhonePayTicketView and the vParent2 click branch read its name,
     * id and commodityType, so it must be assigned before those run, which the observers do.
     */
    private QjCommodityBean mCommodityBeanTicket;
    /**
     * 套餐数据
     */
    private List<QjCommodityBean> mTicketList = new ArrayList<>();
    /**
     * Adapter for the bundle grid; it starts over the empty mTicketList, and the tickets observer
     * later replaces its contents.
     */
    private QjTicketAdapter mTicketAdapter;
    /**********************************dialog*********************************/
    private ConfirmDialogHelper mDialogHelper = null;

    /**
     * Registers on the event bus before initData so the subscriber methods receive events from the
     * start; the matching unregister is in onDestroy.
     */
    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, this.getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, true, true);
        overridePendingTransition(R.anim.common_activity_no_anim, R.anim.common_activity_no_anim);
        EventBus.getDefault().register(this);

        initData();

    }

    /**
     * Order matters: the view model is created first because the init steps and observers use it,
     * the adapters and pay panels exist before the observers that write into them, and requestData
     * runs only after every observer is attached.
     */
    private void initData() {
        mPayCenterModel = new ViewModelProvider(this).get(QjPayCenterModel.class);

        // 接收数据
        Intent intent = getIntent();
        QjCommodityBean qjCommodityBean = null;
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // A missing bundle or key leaves mPayPage at 1; a value of 2 makes
                // onOptionCommodityTicket open the bundle panel as soon as the bundle tile is
                // bound.
                mPayPage = bundle.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
                qjCommodityBean = bundle.getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        initTitle();
        initRecyclerView();
        initTicketRecyclerView();
        initEdittext();
        initPayView();
        initListener();
        initObserverListener();

        // First coupon request; onResume also requests through the ad SDK callbacks, so a fresh
        // start asks at least twice.
        requestData();

        // 加载横幅
        RetainPopupManager.getInstance().loadBannerAd(this, binding.paycenterBanner);

        // Runs after initPayView so mTicketPayView exists; a null commodity or an empty price list
        // leaves the panel hidden.
        showPhonePayTicketViewFromIntent(qjCommodityBean);
    }

    private void initEdittext() {
        // Shows the tip template with an empty number until a valid phone is entered.
        String tips = String.format(getResources().getString(R.string.paycenter_price_phone_tips), "");
        binding.paycenterPhoneTips.setText(tips);
        //输入的内容变化的监听
        binding.paycenterPhoneEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validation starts only at 13 characters or more, for example 11 digits plus two
                // separating spaces, which optionEdittext strips. Shorter non-empty text clears
                // phoneNumberTag so the pay button refuses. Empty text only resets the tip; the
                // pay button rejects empty text before it looks at the flag.
                int len = s.length();
                if (len >= 13) {
                    optionEdittext(s.toString());
                } else if (len == 0) {
                    String tips = String.format(getResources().getString(R.string.paycenter_price_phone_tips), "");
                    binding.paycenterPhoneTips.setText(tips);
                    binding.paycenterPhoneTips.setSelected(false);
                } else {
                    phoneNumberTag = false;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each registered view routes to onClick, which dispatches by view id; the title's right text
     * is wired separately in initTitle.
     */
    private void initListener() {
        binding.paycenterPhoneEt.setOnClickListener(this);
        binding.paycenterFeedback.setOnClickListener(this);
        binding.paycenterRuleTips.setOnClickListener(this);
        binding.paycenterPhoneClyt.setOnClickListener(this);
        binding.btnCouponReceive.setOnClickListener(this);

        binding.btnEnablePay.setOnClickListener(this);
    }

    private void initObserverListener() {

        // 话费商品
        mPayCenterModel.getCommodityData().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                // A null commodity shows a no-goods toast in onOptionCommodity instead of clearing
                // the grid.
                onOptionCommodity(commodityBean);
            }
        });


        // 套餐商品（配置为1时使用）
        mPayCenterModel.getCommodityTicketData().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                // Of the two ticket sources, only the one matching AppConfig.getAhfq2() is used: 1
                // selects getCommodityTicketData and 2 selects getCommodityTicket19Data. Any other
                // value ignores both, so no bundle tile is ever added.
                if (AppConfig.getAhfq2() == 1){
                    // Assigned before binding because onOptionCommodityTicket reads
                    // mCommodityBeanTicket for the tile title and goodsId.
                    mCommodityBeanTicket = commodityBean;
                    onOptionCommodityTicket(commodityBean);
                }
            }
        });

        // 套餐商品（配置为2时使用）
        mPayCenterModel.getCommodityTicket19Data().observe(this, new Observer<QjCommodityBean>() {
            @Override
            public void onChanged(QjCommodityBean commodityBean) {
                if (AppConfig.getAhfq2() == 2){
                    // Same handling as the value-1 branch, fed from the other ticket LiveData.
                    mCommodityBeanTicket = commodityBean;
                    onOptionCommodityTicket(commodityBean);
                }
            }
        });



        // 手机号校验结果
        mPayCenterModel.getCheckPhoneData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String phone) {

                // Both paths meet here: the remote check and optionEdittext's local failure, which
                // posts null. A non-empty result accepts that number through updateUI; null or
                // empty marks the tip as an error and clears phoneNumberTag.
                if (!TextUtils.isEmpty(phone)) (QjPayCenterActivity.this).updateUI(phone);
                else {
                    binding.paycenterPhoneTips.setSelected(true);
                    binding.paycenterPhoneTips.setText(R.string.paycenter_price_phone_error);
                    phoneNumberTag = false;
                }
            }
        });

        mPayCenterModel.getCouponData().observe(this, list -> {
            // A non-null list replaces the adapter's coupons before payCenter is requested, so
            // showCoupon reads the new coupons when prices bind. A null list is treated as a
            // failed load: a toast is shown and the page closes.
            if (list != null) {
                adapter.phoneCouponBean.clear();
                adapter.phoneCouponBean.addAll(list);
                mPayCenterModel.payCenter("");
            } else {
                ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finish();
            }
        });

        // 套餐列表
        mPayCenterModel.getTicketsData().observe(this, list -> {
            // A null ticket list is ignored and the grid keeps its previous items.
            if (list != null) {
                mTicketList = list;
                mTicketAdapter.replace(mTicketList);
            }
        });
    }

    /**
     * 初始化支付view
     */
    private void initPayView() {
        // One dialog helper serves both the phone-pay success dialog and the retain dialog;
        // onDestroy dismisses everything it shows.
        mDialogHelper = new ConfirmDialogHelper(this);

        mPhonePayView = new QjPhonePayPayView(this, new PhonePayCallback() {
            @Override
            public void onHide() {
                mPhonePayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess() {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Guards against a success callback arriving when the panel field is null.
                if (mPhonePayView == null) {
                    return;
                }

                // 1.刷新话费数据
                requestData();
                // 2.关闭支付的view
                mPhonePayView.setVisibility(View.INVISIBLE);

                // Shown after the refresh request; all three listener methods are empty, so
                // closing the dialog does nothing more.
                mDialogHelper.showPaySuccess(new ConfirmDialogHelper.ActionListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        });
        // Both panels start invisible and are added on top of the root layout; showPhonePayView
        // and the ticket show methods reveal them with a slide animation.
        mPhonePayView.setVisibility(View.INVISIBLE);

        // 套餐支付view
        mTicketPayView = new QjPhonePayTicketPayView2(this, new TicketPayCallback() {
            @Override
            public void onHide() {
                mTicketPayView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPaySuccess(QjPriceBean qjPriceBean, QjCommodityBean commodityBean) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Same guard as the phone panel; commodityBean below is used without a null check.
                if (mTicketPayView == null) {
                    return;
                }

                // 1.刷新话费数据
                requestData();
                // 2.关闭支付的view
                mTicketPayView.setVisibility(View.INVISIBLE);

                // 3.支付成功弹窗
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(commodityBean.commodityType)) {
                    // Only a commodity whose type equals one fixed value gets this success dialog,
                    // whose close and next actions both refresh data, plus a pay-success notice to
                    // the user service. A commodity matching the second compared type gets nothing
                    // extra.
                    PaySuccessDialog.showPaySuccess99Dialog(QjPayCenterActivity.this, new PaySuccessDialog.Companion.PaySuccessCallback() {
                        @Override
                        public void close() {
                            requestData();
                        }

                        @Override
                        public void next() {
                            requestData();
                        }
                    }, qjPriceBean);
                    // The service locator may return null, in which case the notice is skipped.
                    QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                    if (userService != null) {
                        userService.notifyPaySuccess(QjPayCenterActivity.this);
                    }
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(commodityBean.commodityType)) {
                }
            }

            @Override
            public void onPayEvent(QjPayEvent qjPayEvent, QjPriceBean qjPriceBean, QjPayExtraBean qjPayExtraBean) {
                // The panel is hidden for every pay event, but the event is only forwarded to the
                // user service when the panel's commodity type equals one fixed value.
                mTicketPayView.setVisibility(View.INVISIBLE);

                // Reads the commodity from the panel, not mCommodityBeanTicket, because the panel
                // may have been opened from the intent or the bundle grid with a different
                // commodity.
                QjCommodityBean commodityBean = mTicketPayView.getCommodityBeanTicket();
                if (commodityBean != null) {
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(commodityBean.commodityType)) {
                        QjUserService userService = ServiceLocator.getInstance().getService(QjUserService.class);
                        if (userService != null) {
                            userService.handlePayEvent(QjPayCenterActivity.this, qjPayEvent, qjPriceBean, qjPayExtraBean);
                        }
                    }
                }
            }
        });
        mTicketPayView.setVisibility(View.INVISIBLE);

        ((ViewGroup) binding.getRoot()).addView(mPhonePayView);
        ((ViewGroup) binding.getRoot()).addView(mTicketPayView);

    }

    /**
     * 初始化recylerview
     */
    private void initRecyclerView() {
        // Three columns, matching the span count of 3 given to the spacing decoration below.
        RecyclerViewUtilKt.createGridLayoutManager(binding.paycenterPriceRecyclerview, 3, 1, false, true, true);
        //取消反馈效果，不让recyclerview滑到尽头出现阴影效果
        binding.paycenterPriceRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Tiles get 6dp vertical and 7dp horizontal gaps, converted to pixels for the current
        // density.
        int itemVerticalSpace = DimenUtils.dpToPx(this, 6);
        int itemHorizontalSpace = DimenUtils.dpToPx(this, 7);
        binding.paycenterPriceRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, itemHorizontalSpace, itemVerticalSpace));

        // This adapter holds the price tiles, the coupon list, the selection and the bundle tile;
        // most price and coupon logic in this class goes through it.
        adapter = new QjPayCenterAdapter(this);
        binding.paycenterPriceRecyclerview.setAdapter(adapter);

    }

    private void initTicketRecyclerView() {
        RecyclerViewUtilKt.createGridLayoutManager(binding.paycenterTicketRecyclerview, 3, 1, false, true, true);
        //取消反馈效果，不让recyclerview滑到尽头出现阴影效果
        binding.paycenterTicketRecyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The bundle grid uses only a 2dp vertical gap and no horizontal gap.
        int itemVerticalSpace = DimenUtils.dpToPx(this, 2);
        binding.paycenterTicketRecyclerview.addItemDecoration(new QjGridSpaceItemDecoration(3, 0, itemVerticalSpace));

        mTicketAdapter = new QjTicketAdapter(mTicketList);
        mTicketAdapter.setItemCallback(new ItemClickCallback() {
            @Override
            public void onItemSelected(QjPriceBean qjPriceBean) {

            }

            @Override
            public void onItemClick(QjCommodityBean subTicketBean) {
                // The statistics label is chosen by matching subType against three fixed values in
                // turn; if none match, null is passed.
                QjStatisticHelper.huafeiPageClick(TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), subTicketBean.subType)
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), subTicketBean.subType)
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : (TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), subTicketBean.subType)
                        ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null));

                // Opening a bundle from the grid reuses the intent path, so the tapped commodity
                // is passed to the panel directly.
                showPhonePayTicketViewFromIntent(subTicketBean);
            }
        });
        binding.paycenterTicketRecyclerview.setAdapter(mTicketAdapter);
    }

    private void initTitle() {

        binding.paycenterCommontitle.setBgColor(R.color.transparent)
                .setTitleColor(R.color.app_theme_text_color)
                .setMiddleTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightTitle(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRightTitleColor(R.color.app_theme_text_color)
                .setRightTitleSize(12)
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        // The title's back arrow goes through the retain flow instead of finishing at once, the
        // same as the hardware back key.
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> {
            showRetainDialog();
        });
        binding.paycenterCommontitle.getRightTv().setOnClickListener(this);
    }

    /**
     * 绑定套餐
     */
    private void onOptionCommodity(QjCommodityBean commodityBean) {
        // A null commodity or a null price list shows a no-goods toast and leaves the grid
        // unchanged; an empty list is still bound.
        if (commodityBean == null) {
            ToastUtils.showCenter(getResources().getString(R.string.toast_no_goods));
            return;
        }

        //----data----------------------------------------------------------------------------------
        List<QjPriceBean> pricelist = commodityBean.commodityPriceList;
        if (pricelist == null) {
            ToastUtils.showCenter(getResources().getString(R.string.toast_no_goods));
            return;
        }

        //设置套餐id
        for (QjPriceBean bean : pricelist) {
            // Stamps every price with its commodity id, so whichever tile is picked carries that
            // id into the pay panel.
            bean.goodsId = commodityBean.id;
        }

        adapter.setNewData(pricelist);

        //无选中商品，默认选中第3个商品
        if (adapter.getSelectSingle() == null) {
            adapter.clickTag(2);
        }

        // showCoupon redraws the coupon area and then calls refreshPrice, so the payable amount
        // follows each rebind.
        showCoupon();
    }

    /**
     * 绑定套餐商品
     */
    private void onOptionCommodityTicket(QjCommodityBean commodityBean) {
        if (commodityBean == null) {
            ToastUtils.showCenter(getResources().getString(R.string.toast_no_goods));
            return;
        }

        //----data----------------------------------------------------------------------------------
        List<QjPriceBean> pricelist = commodityBean.commodityPriceList;
        // Unlike the phone commodity, an empty list is also rejected here.
        if (pricelist == null || pricelist.isEmpty()) {
            ToastUtils.showCenter(getResources().getString(R.string.toast_no_goods));
            return;
        }

        QjPriceBean ticketBean = null;
        for (QjPriceBean bean : pricelist) {
            if (bean == null) {
                // A null entry ends the whole method, so no bundle tile is added even if a later
                // entry would qualify.
                return;
            }
            // Takes the first price whose sellOut equals a fixed value; if none matches, no bundle
            // tile is added.
            if (bean.sellOut.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                ticketBean = bean;
                break;
            }
        }
        if (ticketBean == null) {
            return;
        }
        // The chosen price is changed in place into a bundle tile: it takes the commodity name and
        // id, a new sellOut value, and isTicket = true, which lets adapter.getTicketBean find it.
        ticketBean.ticketTitle = mCommodityBeanTicket.commodityName;
        ticketBean.sellOut = StringDecoder.decode(new byte[]{}, new byte[]{});
        ticketBean.isTicket = true;
        ticketBean.goodsId = mCommodityBeanTicket.id;

        // Appended after the regular prices in the same grid.
        adapter.addData(ticketBean);

        // Only the bundle-purchase page opens the panel without a tap; page 1 waits for a vParent2
        // click.
        if (2 == mPayPage) {
            // 唤起套餐支付
            showPhonePayTicketView();
        }
    }

    /**
     * 针对输入框的处理
     *
     * @param value
     */
    private void optionEdittext(String value) {
        // Returns early for empty input, although onTextChanged only calls this at 13 or more
        // characters.
        if (value.isEmpty()) {
            return;
        }
        // Removes the separating spaces so the pattern sees digits only.
        String phone = value.replace(" ", "").trim();
        if (checkTel(phone)) {

            // 按配置决定是否通过接口校验手机号
            boolean aohy = AppConfig.isAohy();
            // AppConfig.isAohy() decides whether the number is checked by the view model, whose
            // answer arrives through getCheckPhoneData, or accepted at once.
            if (aohy) {
                mPayCenterModel.checkPhone(phone);
            } else {
                updateUI(phone);
            }
        } else {
            // postValue delivers null to the check observer later on the main thread, which then
            // shows the error tip.
            mPayCenterModel.getCheckPhoneData().postValue(null);
        }
    }

    /**
     * 输入框更新
     */
    private void updateUI(String phone) {
        // Wraps the accepted number between two fixed strings inside the tip template, clears the
        // error state, hides the keyboard and sets phoneNumberTag so the pay button accepts.
        String tips = String.format(getResources().getString(R.string.paycenter_price_phone_tips),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + phone + StringDecoder.decode(new byte[]{}, new byte[]{}));
        binding.paycenterPhoneTips.setText(tips);
        binding.paycenterPhoneTips.setSelected(false);
        hideKeyboard();
        phoneNumberTag = true;
    }

    /**
     * Uses matches(), so the whole string must fit the pattern, not just part of it; the pattern
     * is compiled again on each call.
     */
    private boolean checkTel(String tel) {
        String phone_reg = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern pattern = Pattern.compile(phone_reg);
        Matcher matcher = pattern.matcher(tel);

        return matcher.matches();
    }

    //去支付
    private void payPhone(QjPriceBean qjPriceBean, QjPhoneCouponBean couponBean) {
        // The number is re-read from the text field with spaces removed, and payment is refused if
        // the field is empty or the tip still shows the error string.
        if (mPhonePayView == null) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (qjPriceBean != null) {
            String phone = binding.paycenterPhoneEt.getEditableText().toString().replace(" ", "");
            String phoneTips = binding.paycenterPhoneTips.getText().toString();
            if (!TextUtils.isEmpty(phone) && !phoneTips.equals(getResources().getString(R.string.paycenter_price_phone_error))) {
                mPhonePayView.setData(qjPriceBean, phone, couponBean);
                showPhonePayView();
            } else {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            // With no selected price the panel is shown without new data, so it keeps whatever
            // setData last gave it.
            showPhonePayView();
            return;
        }
    }

    private void hideKeyboard() {
        // The returned service is cast to InputMethodManager, so the key passed must name that
        // service.
        InputMethodManager imm = (InputMethodManager) getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(binding.paycenterPhoneEt.getWindowToken(), 0);
    }

    /**
     * Every refresh in this class goes through here; only coupons are requested directly, and
     * price data follows from the coupon observer's payCenter call.
     */
    private void requestData() {
        mPayCenterModel.getCouponList();

    }

    /**
     * isTime is checked first: when it is false the page finishes at once. When it is true, a
     * ready ad that has not been viewed yet (isAD true, isLook false) shows an interstitial whose
     * close finishes the page; otherwise the retain dialog appears and only its cancel action
     * finishes.
     */
    private void showRetainDialog() {
        // 弹挽留弹窗

        boolean isLook = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        boolean isAD = AdLibHelper.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Both flags come from isAdReady, each with its own key.
        boolean isTime = AdLibHelper.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (isTime) {
            if (isAD && !isLook) {
                RetainPopupManager.getInstance().showInterstitialAd(this, new GiftEventListener() {
                    @Override
                    public void onOpen() {
                        // Opening the interstitial also refreshes coupons and prices.
                        requestData();
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onGiftSelected(String scene) {
                        // Inside the anonymous listener, this is the GiftEventListener instance,
                        // not the activity.
                        GiftSelectionHelper.notifyGiftSelected(this, scene);
                    }
                });
            } else {
                // Confirm and dismiss are empty, so the user stays on the page unless cancel is
                // chosen.
                mDialogHelper.showRetain(new ConfirmDialogHelper.ActionListener() {
                    @Override
                    public void onConfirm() {

                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
            }
        } else {
            finish();
        }
    }

    /**
     * 更新优惠券
     */
    private void showCoupon() {
        // The coupon area shows exactly one of three rows: none, unclaimed (receive == 1) or
        // claimed. Prices are cast to int and so truncated; for example 5.9 is shown as 5.
        QjPhoneCouponBean couponBean = adapter.getCurrentMaxCoupon();
        if (couponBean == null) {
            //无优惠券
            binding.rlCouponNothing.setVisibility(View.VISIBLE);
            binding.rlCouponExist.setVisibility(View.GONE);
            binding.rlCouponReceive.setVisibility(View.GONE);
        } else {
            if (couponBean.getReceive() == 1) {
                //有优惠券，没领取
                binding.rlCouponNothing.setVisibility(View.GONE);
                binding.rlCouponExist.setVisibility(View.GONE);
                binding.rlCouponReceive.setVisibility(View.VISIBLE);
                binding.tvCouponReceive.setText(((int) couponBean.getPrice()) + "");
            } else {
                //有优惠券，已领取
                binding.rlCouponNothing.setVisibility(View.GONE);
                binding.rlCouponExist.setVisibility(View.VISIBLE);
                binding.rlCouponReceive.setVisibility(View.GONE);
                binding.tvCouponExist.setText(((int) couponBean.getPrice()) + "");
                // Claimed coupons also show their count followed by a fixed suffix.
                binding.tvCouponNum.setText(couponBean.getCouponNum() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        //刷新选中
        refreshPrice();
    }

    /**
     * 刷新选中价格
     */
    private void refreshPrice() {
        //重新获取一下对象
        QjPhoneCouponBean phoneCouponBeanCur = adapter.getCurrentHoldMaxCoupon();
        // Uses the held coupon from getCurrentHoldMaxCoupon, not the getCurrentMaxCoupon shown
        // above; with no selected tile nothing is updated.
        QjPriceBean qjPriceBean = adapter.getSelectSingle();
        if (qjPriceBean != null) {
            float floatPrice = 0;
            try {
                // An unparsable price leaves floatPrice at 0, so the original price shows as 0
                // instead of crashing.
                floatPrice = Float.parseFloat(qjPriceBean.price);
            } catch (Exception e) {
                e.printStackTrace();
            }
            binding.tvPriceOrigin.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + (int) floatPrice);
            if (phoneCouponBeanCur != null) {
                // With a held coupon the payable amount is the coupon's usePrice minus its price,
                // truncated to int, for example 50 - 5 = 45; without one it is the tile price
                // truncated.
                binding.tvPrice.setText(((int) (phoneCouponBeanCur.getUsePrice() - phoneCouponBeanCur.getPrice())) + "");
            } else {
                binding.tvPrice.setText(((int) floatPrice) + "");
            }
        }

    }

    @Override
    public void onClick(View v) {
        // The click is reported to the tracker before any branch returns.
        Tracker.onClick(v);
        int id = v.getId();

        // Price tiles are handled before the rapid-click guard, so tile taps are never throttled;
        // afterwards control falls through to the guard and the id chain, which has no vParent1
        // branch.
        if (id == R.id.vParent1) {
            // The adapter position is read from the view's R.id.position tag.
            final int position = (int) v.getTag(R.id.position);
            QjPriceBean bean = adapter.getItem(position);
            if (bean == null) {
                return;
            }
            // Two fixed sellOut states only show a toast; any other state may change the
            // selection.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                //检查网络
                if (!TsNetworkUtils.isNetworkAvailable(QjPayCenterActivity.this)) {
                    ToastUtils.showCenter(getResources().getString(R.string.toast_no_net_tips));
                    return;
                }
                //统计
                QjStatisticHelper.huafeiPageClick(bean.price + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Re-tapping the selected tile skips the coupon redraw but still hides the
                // keyboard.
                if (!bean.selected) {
                    adapter.clickTag(position);
                    showCoupon();
                }
                hideKeyboard();
            }
        }

        // Every branch below is dropped when clicks come too fast.
        if (ClickGuard.isRapidClick()) {
            return;
        }
        if (id == binding.paycenterCommontitle.getRightTv().getId()) {
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TsNetworkUtils.isNetworkAvailable(QjPayCenterActivity.this)) {
                ToastUtils.showCenter(getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            // When not logged in, the source tag passed here comes back in
            // QjLoginEvent.fromSource, and onLoginEvent uses it to choose between refreshing and
            // opening the order list.
            if (!QjUserCenter.getInstance().isLogin()) {
                startLoginActivity(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            OrderListNavigator.getInstance().openOrderList(this, "");
        } else if (id == binding.paycenterPhoneEt.getId()) {
        } else if (id == binding.paycenterFeedback.getId()) {
            if (!TsNetworkUtils.isNetworkAvailable(QjPayCenterActivity.this)) {
                ToastUtils.showCenter(getResources().getString(R.string.toast_no_net_tips));
                return;
            }
            WeChatFactory.openFeedback(this, this);
        } else if (id == binding.paycenterRuleTips.getId()) {
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //打开规则页面
            PayChannelManager.getInstance().openPayRules(this);
        } else if (id == binding.btnCouponReceive.getId()) {
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // 1.加载广告
            RetainPopupManager.getInstance().loadHuafeiAd(this, () -> {
                //2.支付
                PayEntryLauncher.start(this, () -> {
                    requestData();
                });
            });
        } else if (id == binding.btnEnablePay.getId()) {   // 真正的去支付
            QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Checked in order: empty field, then an unaccepted number; only then is payPhone
            // called with the selected price and the held coupon.
            if (TextUtils.isEmpty(binding.paycenterPhoneEt.getText())) {
                ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (!phoneNumberTag) {
                ToastUtils2.showShortToast(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                payPhone(adapter.getSelectSingle(), adapter.getCurrentHoldMaxCoupon());
            }
        } else if (id == R.id.vParent2) {
            // 唤起套餐支付界面
            if (adapter.getTicketBean() != null) {
                // 插入统计
                QjStatisticHelper.huafeiPageClick(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(mCommodityBeanTicket.commodityType)
                        ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}));

                RetainPopupManager.getInstance().loadCommodityAd(this, mCommodityBeanTicket.commodityType, () -> {
                    // 加载广告后回调支付界面
                    showPhonePayTicketView();
                });
            }
        }
    }

    /**
     * setData runs on every call even if the panel is already showing; the slide-in animation and
     * show statistic only run when it becomes visible.
     */
    private void showPhonePayTicketView() {
        if (mTicketPayView == null) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 获取选择的套餐
        QjPriceBean isTicketBean = adapter.getTicketBean();
        if (isTicketBean != null) {
            mTicketPayView.setData(isTicketBean, mCommodityBeanTicket);
            if (mTicketPayView.getVisibility() != View.VISIBLE) {
                mTicketPayView.setVisibility(View.VISIBLE);
                View pageView = mTicketPayView.findViewById(R.id.anim_view);
                // Animates a float property of anim_view from the view's current height down to 0.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(pageView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{pageView.getHeight(), 0});
                objectAnimator.start();
                // 插入统计
                mTicketPayView.addShowStatistic();
            }
        }
    }

    /**
     * 根据商品唤起套餐支付view
     */
    private void showPhonePayTicketViewFromIntent(QjCommodityBean commodityBean) {

        // Unlike onOptionCommodityTicket, the matching price is passed to the panel unchanged and
        // no tile is added to the grid.
        if (commodityBean == null || commodityBean.commodityPriceList == null || commodityBean.commodityPriceList.isEmpty()) {
            return;
        }

        if (mTicketPayView == null) {
            ToastUtils.showShort(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 获取选择的套餐
        List<QjPriceBean> pricelist = commodityBean.commodityPriceList;
        QjPriceBean ticketBean = null;
        for (QjPriceBean bean : pricelist) {
            // Picks the first price with a fixed sellOut value; if none matches, the panel stays
            // hidden.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sellOut)) {
                ticketBean = bean;
                break;
            }
        }
        if (ticketBean != null) {
            mTicketPayView.setData(ticketBean, commodityBean);
            if (mTicketPayView.getVisibility() != View.VISIBLE) {
                mTicketPayView.setVisibility(View.VISIBLE);
                View pageView = mTicketPayView.findViewById(R.id.anim_view);
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(pageView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{pageView.getHeight(), 0});
                objectAnimator.start();
                // 插入统计
                mTicketPayView.addShowStatistic();
            }
        }
    }

    private void showPhonePayView() {
        // Has no null check, so it relies on initPayView having created mPhonePayView; payPhone
        // checks this before calling.
        if (mPhonePayView.getVisibility() != View.VISIBLE) {
            mPhonePayView.setVisibility(View.VISIBLE);
            View pageView = mPhonePayView.findViewById(R.id.anim_view);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(pageView, StringDecoder.decode(new byte[]{}, new byte[]{}), new float[]{pageView.getHeight(), 0});
            objectAnimator.start();
            mPhonePayView.addShowStatistic();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; dialogs are dismissed so none outlives the
        // activity.
        EventBus.getDefault().unregister(this);
        if (null != mDialogHelper) {
            mDialogHelper.dismissAll();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and does nothing.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        // Only the first back event starts the retain flow and is consumed; repeats from a held
        // key, and presses while finishing, go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            try {
                if (!isFinishing()) {
                    showRetainDialog();
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent updateAdEvent) {
        // Ad updates that arrive while the page is paused are dropped rather than queued.
        if (isResume) {
            requestData();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onLoginEvent(QjLoginEvent event) {
        // Failed logins are ignored. Of the three source tags, two refresh data and one opens the
        // order list.
        if (event.flag) {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestData();
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                //跳转
                OrderListNavigator.getInstance().openOrderList(this, "");
            } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(event.fromSource)) {
                requestData();
            }
        }
    }

    /**
     * 无广告事件，刷新数据
     *
     * @param adEvent
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onNoAdEvent(OsNoAdEvent adEvent) {
        // Unlike updateAd, this refreshes even while the page is paused.
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjStatisticHelper.huafeiPageShow();
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Config is fetched on every resume; both callbacks are empty, so the result does not
        // affect this page.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {

            }
        });

        // 初始化广告sdk，无论成功失败都刷新数据
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
                requestData();
            }

            @Override
            public void onFailed(int errorCode, @Nullable String msg) {
                requestData();
            }
        });
    }

    /**
     * The source tag is stored in the extras under a fixed key for the login screen; the login
     * result comes back through QjLoginEvent, not an activity result.
     */
    public void startLoginActivity(Context context, String fromSource) {
        Intent intent = new Intent(context, QjLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), fromSource);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
