/*
 * A quantity picker made of a decrease button, a text field and an increase button. Every change,
 * whether from a button, from typing or from setMaxAmount, goes through setAmount, which clamps
 * the value, redraws through show and tells the listener only when the value actually changed.
 * show writes text back into the field, which fires the text watcher again, so the updating flag
 * marks those writes and stops the loop.
 */
package com.comm.widget.custom;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.comm.widget.databinding.ViewAmountBinding;

/**
 * 数量选择: 减、输入、加, 数量在 1 和上限之间; 数量变化时通知监听
 */
public class AmountView extends LinearLayout {

    public interface OnAmountChangeListener {
        void onAmountChange(int amount);
    }

    private final ViewAmountBinding binding;
    private int amount = 1;
    private int maxAmount = 99;
    private OnAmountChangeListener listener;
    private boolean updating;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewAmountBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnDecrease.setOnClickListener(v -> setAmount(amount - 1));
        binding.btnIncrease.setOnClickListener(v -> setAmount(amount + 1));
        binding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field is left alone so the user can clear it and type a new number;
                // meanwhile the amount keeps its old value.
                if (updating || TextUtils.isEmpty(s)) {
                    return;
                }
                try {
                    // Typed values are clamped: typing 150 while the maximum is 99 sets 99 and
                    // rewrites the field to "99".
                    setAmount(Integer.parseInt(s.toString()));
                } catch (NumberFormatException e) {
                    // Text that does not parse, such as a number too big for an int, puts the
                    // current amount back into the field.
                    setAmount(amount);
                }
            }
        });
        show();
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int value) {
        // With maxAmount 99, 0 and -5 become 1 and 120 becomes 99.
        int clamped = Math.max(1, Math.min(maxAmount, value));
        boolean changed = clamped != amount;
        amount = clamped;
        // show runs even when the amount is unchanged, so typed "007" is rewritten as "7".
        show();
        if (changed && listener != null) {
            listener.onAmountChange(amount);
        }
    }

    public void setMaxAmount(int max) {
        // The maximum is kept at least 1, and the current amount is clamped again, which may
        // notify the listener.
        this.maxAmount = Math.max(1, max);
        setAmount(amount);
    }

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        this.listener = listener;
    }

    private void show() {
        updating = true;
        String text = String.valueOf(amount);
        // Text is set only when it differs, so ordinary typing keeps its cursor; after a rewrite
        // the cursor moves to the end.
        if (binding.etAmount.getText() == null || !text.equals(binding.etAmount.getText().toString())) {
            binding.etAmount.setText(text);
            binding.etAmount.setSelection(text.length());
        }
        // A button is disabled at the limit where pressing it would have no effect.
        binding.btnDecrease.setEnabled(amount > 1);
        binding.btnIncrease.setEnabled(amount < maxAmount);
        updating = false;
    }
}
