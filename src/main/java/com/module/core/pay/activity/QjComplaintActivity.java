/*
 * Feedback form where the user toggles up to three question-type buttons, writes a description and
 * enters a phone number. Once the phone field reaches 13 characters and matches the phone pattern,
 * the submit button is enabled and the keyboard hidden. On submit, clicks are debounced and the
 * network checked, then the description and selected type labels are joined, and the result must
 * be at least five characters long and have a valid phone before QjComplainModel sends it. The
 * screen finishes when the model's complaint LiveData emits a non-empty string. Every onResume
 * also fetches configuration and initialises the ad SDK.
 */
package com.module.core.pay.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.core.user.databinding.QjActivityComplainLayoutBinding;
import com.module.core.vm.QjComplainModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import unnamed.AdSdkHelper;
import unnamed.ToastUtils;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.StringDecoder;
import unnamed.StatusBarUtils4;
import unnamed.ErrorMessageHelper;
import unnamed.ResultCallback3;
import unnamed.StatusBarHelper2;

/**
 * 问题反馈
 */
@Route(path = "/complaint/user")
public class QjComplaintActivity extends BaseBusinessActivity<QjActivityComplainLayoutBinding> implements View.OnClickListener {

    /**
     * Minimum length of the description plus selected type labels. The phone is appended after
     * this check, so it never counts toward the minimum.
     */
    private final int MIN_TEXT_CONTENT_COUNT = 5;

    private QjComplainModel mComplainModel;

    private void initData() {

        // The ViewModel is scoped to this activity, so the same model survives configuration
        // changes.
        mComplainModel = new ViewModelProvider(this).get(QjComplainModel.class);

        initTitle();
        initListener();
        initObserverListener();
        initObserverListener();
    }

    private void initListener() {
        initEtListenr();
        binding.complainPhoneOk.setOnClickListener(this);
        binding.complainQuesttypePay.setOnClickListener(this);
        binding.complainQuesttypeOrder.setOnClickListener(this);
        binding.complainQuesttypeLogin.setOnClickListener(this);
    }

    private void initObserverListener() {
        mComplainModel.getComplainData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // A non-empty value means the submission went through, so the screen closes. Null
                // or empty values are ignored.
                if (!TextUtils.isEmpty(s)) {
                    finish();
                }
            }
        });
    }

    private void initEtListenr() {
        binding.complainPhoneEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input under 13 characters is never checked, and this path only ever enables the
                // button, never disables it.
                if (s.length() >= 13) {
                    optionEdittext(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void optionEdittext(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Spaces are removed before matching, so a spaced-out number is tested on its digits
        // alone.
        content = content.replace(" ", "");
        boolean result = checkTel(content);
        if (result) {
            binding.complainPhoneOk.setEnabled(true);
            hideKeyboard(binding.complainPhoneEt);
        }
    }

    private void hideKeyboard(EditText editText) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) this.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Uses the edit text's window token to close the keyboard shown for that window.
        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }


    private boolean checkTel(String content) {
        // The pattern is compiled on every call. Both the auto-enable path and submit use it, so
        // both apply the same rule.
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(content);
        return matcher.matches();
    }

    private void initTitle() {
        binding.paycenterCommontitle.setBgColor(R.color.transparent).setTitleColor(R.color.app_theme_text_first_level)
                .setTitleText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .getBackImageView().setImageResource(R.mipmap.common_icon_back);
        binding.paycenterCommontitle.getBackImageView().setVisibility(View.VISIBLE);
        binding.paycenterCommontitle.setSpecialLeftFinish(() -> {
            finish();
        });
    }

    @Override
    public void initView() {
        StatusBarUtils4.setStatusBarColor(this, getResources().getColor(R.color.app_theme_transparent), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, true, true);
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        int id = view.getId();
        if (id == binding.complainQuesttypePay.getId()
                || id == binding.complainQuesttypeLogin.getId()
                || id == binding.complainQuesttypeOrder.getId()) {
            // The toggled state later decides which labels are appended to the submitted text.
            boolean isSelected = view.isSelected();
            view.setSelected(!isSelected);
        }
        // The debounce comes after the toggle, so quick taps on type buttons still toggle, while
        // repeated submits are dropped.
        if (ClickGuard.isFastClick()) {
            return;
        }
        if (id == binding.complainPhoneOk.getId()) {
            if (!TsNetworkUtils.isNetworkAvailable(this)) {
                ToastUtils.showCenter(getResources().getString(R.string.user_network_error));
                return;
            }
            String editContent = binding.complainQuesttypeEt.getText().toString();
            String phone = binding.complainPhoneEt.getText().toString();

            StringBuffer stringBuffer = new StringBuffer();

            // The body starts with the free text, and each selected type adds a separator and its
            // button label in the order pay, order, login.
            stringBuffer.append(editContent);
            if (binding.complainQuesttypePay.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypePay.getText().toString());
            }
            if (binding.complainQuesttypeOrder.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypeOrder.getText().toString());
            }
            if (binding.complainQuesttypeLogin.isSelected()) {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                stringBuffer.append(binding.complainQuesttypeLogin.getText().toString());
            }

            // For example, the text "abc" with no type selected has length 3, which is under 5, so
            // a hint toast is shown. The same text plus a selected label can pass once the total
            // reaches 5.
            if (stringBuffer.toString().length() < MIN_TEXT_CONTENT_COUNT) {
                ToastUtils.showCenter(getResources().getString(R.string.complain__content_hint_prefix) + MIN_TEXT_CONTENT_COUNT + getResources().getString(R.string.complain__content_hint_suffix));
                return;
            }

            // A phone number is required. An empty field shows a toast and nothing is sent.
            if (!TextUtils.isEmpty(phone)) {
                phone = phone.replace(" ", "");
                // The stripped phone is appended before validation, but the body is submitted only
                // when checkTel passes.
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(phone);
                if (!checkTel(phone)) {
                    ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                hideKeyboard(binding.complainQuesttypeEt);
                // The result comes back through the getComplainData observer registered in
                // initData.
                mComplainModel.submitComplain(this, stringBuffer.toString());
            } else {
                ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Configuration is fetched again on every resume, and both callbacks ignore the outcome.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {

            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        // The ad SDK is initialised on every resume. Only failures are acted on, through the error
        // helper.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onFailed(int type, String message) {
                ErrorMessageHelper.showError(this, type, message);
            }

            @Override
            public void onSuccess() {

            }
        });
    }
}
