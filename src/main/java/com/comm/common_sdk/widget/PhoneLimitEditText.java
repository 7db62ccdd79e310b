/*
 * Phone-number input field that shows digits as groups of 3, 4 and 4 separated by spaces at
 * indices 3 and 8, so a full value is 13 characters. Text arriving from the keyboard goes through
 * PhoneLimitInputConnection, which filters it, inserts a space at the group boundaries and blocks
 * input once 13 characters are present. onTextChanged then calls calcTabText to rebuild the
 * spacing after deletions or mid-text insertions, and the isTextChange flag lets it skip the
 * change that calcTabText itself causes. Long press, the selection action menu and, by reflection,
 * insertion handling are disabled.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.lang.reflect.Field;

import unnamed.StringDecoder;

/**
 * <pre>
 *     desc   : 手机号码输入框限制
 * </pre>
 */
public class PhoneLimitEditText extends AppCompatEditText {
    private static final String TAG = PhoneLimitEditText.class.getSimpleName();
    private static final int NUM_3 = 3;
    private static final int NUM_7 = 7;
    private static final int NUM_8 = 8;
    private static final int NUM_13 = 13;
    /**
     * Cursor start recorded by sendKeyEvent when the delete key goes down; onTextChanged compares
     * it with the new text length to decide whether to reformat.
     */
    private int tempSelect = 0;
    /**
     * Set by calcTabText just before it rewrites the text, so the onTextChanged call caused by
     * that rewrite returns early instead of reformatting again.
     */
    private boolean isTextChange = false;


    /**
     * Strips all spaces and reinserts them; for "13812345678" the first insert gives "138
     * 12345678", and index 8 (7 digits plus the space just added) then gives "138 1234 5678".
     */
    private void calcTabText(CharSequence s) {
        isTextChange = true;
        String str = s.toString().replace(" ", "");
        //在3、 8位置添加空格
        StringBuilder builder = new StringBuilder(str);
        if (str.length() > 3) {
            builder.insert(3, " ");
        }
        if (str.length() > 7) {
            builder.insert(8, " ");
        }
        // Replaces the whole current text, which fires onTextChanged again; the flag set above
        // absorbs that call.
        getEditableText().replace(0, s.length(), builder);
        //光标移动到末尾
        setSelection(getEditableText().length());
    }

    public PhoneLimitEditText(Context context) {
        super(context);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhoneLimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Runs from every constructor, so each instance starts with copying and pasting blocked.
        disableCopyAndPaste();
    }

    /**
     * Looks up a TextView field and a class by names produced by StringDecoder, then sets two
     * fields of that class to false on this view's instance.
     */
    private void setInsertionDisabled() {
        try {
            // 通过反射将内部对象的两个开关设为false
            Field hiddenField = TextView.class.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            hiddenField.setAccessible(true);
            // Reads the object this view holds in that field; the two flags below are written on
            // this object.
            Object target = hiddenField.get(this);

            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            Field firstFlagField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            firstFlagField.setAccessible(true);
            firstFlagField.set(target, false);

            Field secondFlagField = targetClass.getDeclaredField(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            secondFlagField.setAccessible(true);
            secondFlagField.set(target, false);
        } catch (Exception e) {
            // Any reflection failure is only printed, leaving the view's default behaviour in
            // place.
            e.printStackTrace();
        }
    }

    /**
     * 禁用复制粘贴
     */
    public void disableCopyAndPaste() {
        try {
            // 禁止长按
            setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return true;
                }
            });
            setLongClickable(false);
            // 按下时禁用插入模式
            setOnTouchListener(new OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        setInsertionDisabled();
                    }
                    // Returning false leaves the event to the normal EditText handling, so focus
                    // and cursor placement still work.
                    return false;
                }
            });
            // 禁止选择复制、粘贴、什么文字菜单
            setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Returning false from onCreateActionMode cancels the selection action mode,
                    // so no copy, paste or other text menu appears.
                    return false;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inner, not static, so it can read the outer view's editable text while filtering keyboard
     * input.
     */
    public class PhoneLimitInputConnection extends InputConnectionWrapper {

        public PhoneLimitInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // A typed space is committed as empty text, so only this class and calcTabText place
            // spaces.
            if (" ".equals(text.toString())) {
                return super.commitText("", newCursorPosition);
            }
            // Text that does not match the decoded pattern is refused entirely.
            if (!text.toString().matches(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                return false;
            }

            // Uses the text length rather than the cursor, so spacing here assumes input at the
            // end; mid-text input is reformatted later by onTextChanged.
            int selectStartIndex = getEditableText().length();
            // 13 is the length of a fully spaced 11-digit value, so further input is refused.
            if (selectStartIndex == NUM_13) {
                return false;
            }
            if (selectStartIndex == NUM_3 || selectStartIndex == NUM_8) {
                // At length 3 ("138") or 8 ("138 1234") the next digit must start a new group, so
                // "5" is committed as " 5".
                text = " " + text;
            }
            return super.commitText(text, newCursorPosition);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Tab key events are swallowed.
            if (event.getKeyCode() == KeyEvent.KEYCODE_TAB) {
                return false;
            }
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                // Captured before the deletion happens; for "138 1234 5" with the cursor at 10,
                // tempSelect becomes 10.
                tempSelect = getSelectionStart();
            }
            return super.sendKeyEvent(event);
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every input connection the keyboard gets is wrapped, so all committed text passes
        // through the filter above.
        return new PhoneLimitInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(s, start, lengthBefore, lengthAfter);
        Log.i(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}) + s);
        // This call was caused by calcTabText's own replace, so it is consumed once and skipped.
        if (isTextChange) {
            isTextChange = false;
            return;
        }
        if (lengthBefore > 0) {// 删除输入
            // In the example above the text drops to length 9 while tempSelect is 10, so an
            // end-of-text delete skips reformatting; a delete before the end reformats.
            if (tempSelect <= s.length()) {
                calcTabText(s);
            }
        } else if (lengthAfter > 0) {// 正常输入
            //除掉结尾光标时
            if (getSelectionStart() < s.length()) {
                // Input at the end is already spaced by commitText, so only insertions before the
                // end need a full rebuild.
                calcTabText(s);
            }
        }
        // After deleting the digit that followed a space, as "138 1234 5" becoming "138 1234 ",
        // the dangling space is removed too.
        if (s.toString().endsWith(" ")) {
            String str = s.toString();
            getEditableText().delete(str.length() - 1, str.length());
        }
    }
}
