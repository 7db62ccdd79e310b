/*
 * Static helpers that build and show the app's account and agreement dialogs on BaseDialog
 * layouts: logoff with a second confirmation, the user agreement, exit, visitor exit and WeChat
 * already bound. Each show method first calls dismissCurrentDialog and then stores its new dialog
 * in the shared currentDialog field, so opening one dialog closes the previous one if it is still
 * showing. Button handlers dismiss their own dialog and then forward to a PrivacyDialogListener.
 * In the logoff flow they instead open the next dialog or call the user service. The methods at
 * the end are alternative names that delegate to these.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.comm.widget.dialog.BaseCenterDialogLife;
import com.gnweather.fuqi.R;
import com.service.user.QjUserService;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrivacyDialogHelper {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The dialog most recently opened here. It is cleared only when dismissCurrentDialog closes a
     * showing dialog, so a dialog already closed by its own buttons stays referenced until the
     * next show call.
     */
    public static Dialog currentDialog = null;

    /**
     * Does nothing when no dialog is tracked or the tracked one is already hidden. Any exception
     * from isShowing or dismiss is printed, not thrown, so a show method can always continue.
     */
    public static void dismissCurrentDialog() {//关闭弹窗
        try {
            if (null != currentDialog) {//如果非空
                if (currentDialog.isShowing()) {//且正在显示
                    currentDialog.dismiss();
                    currentDialog = null;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void dismissDialogOnClick(BaseDialog baseDialog, View v) {
        // 1. 点击“是”按钮 -> 关闭弹窗
        baseDialog.dismiss();
    }

    /**
     * showLogoffEnsureDialog runs first and, through dismissCurrentDialog, closes this dialog
     * while it is still currentDialog. The dismiss that follows also covers the case where some
     * other dialog had become current.
     */
    public static void showEnsureDialogOnCancel(Context context, BaseDialog baseDialog, View v) {
        // 2. 点击“否” -> 显示二次确认
        showLogoffEnsureDialog(context);
        baseDialog.dismiss();
    }

    public static void dismissEnsureDialog(BaseDialog baseDialog, View v) {
        // 3. 第二次确认弹窗的“是” -> 关闭
        baseDialog.dismiss();
    }

    /**
     * Reached from the "no" button of the second confirmation. Once the user service reports the
     * logoff result, ShellUtils.execCommand is run with the package name whether success is true
     * or false. The dialog is dismissed right away, without waiting for that result.
     */
    public static void restartAppAfterLogoff(Context context, BaseDialog baseDialog, View v) {
        // 4. 第二次确认弹窗的“否” -> 执行注销
        ServiceLocator.getInstance().getService(QjUserService.class)
                .logoff(new BooleanCallback() {
                    @Override
                    public void onResult(boolean success) {
                        ShellUtils.execCommand(context.getApplicationContext().getPackageName());
                    }
                });
        baseDialog.dismiss();// 关闭当前弹窗
    }

    /**
     * Dismiss first, then notify, so a listener that opens another dialog is not covered by this
     * one.
     */
    public static void confirmVisitorExit(BaseDialog baseDialog, PrivacyDialogListener l, View v) {
        // 游客退出弹窗的“是”按钮
        baseDialog.dismiss();
        l.clickConfirm();
    }

    public static void cancelVisitorExit(BaseDialog baseDialog, PrivacyDialogListener l, View v) {
        // 游客退出弹窗的“否”按钮
        baseDialog.dismiss();
        l.clickCancel();
    }

    public static void confirmWechatBound(BaseDialog baseDialog, PrivacyDialogListener l, View v) {
        // 微信已绑定弹窗的“确定”按钮
        baseDialog.dismiss();
        l.clickConfirm();
    }

    /**
     * Copies the view's current text into a SpannableStringBuilder and colours every match of
     * regex with app_theme_tips_color. For example, the pattern \d+ on "Wait 7 days" colours only
     * "7", at chars 5 to 6. EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted
     * at either edge of a match.
     */
    public static void highlightMatches(Context context, String regex, TextView appCompatTextView) {
        // toString drops any spans already on the view, so only the colours added here remain.
        String text = appCompatTextView.getText().toString();
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(ssb);

        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.app_theme_tips_color));
            ssb.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        appCompatTextView.setText(ssb);
    }

    public static BaseDialog showLogoffDialog(Context context) {
        dismissCurrentDialog();
        //注销流程
        BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_logoff_layout);
        currentDialog = baseDialog;
        try {
            // A failed lookup, cast or pattern compile is printed, and the dialog still opens with
            // uncoloured text.
            TextView tvDesc = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
            highlightMatches(context, StringDecoder.decode(new byte[]{}, new byte[]{}), tvDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // In the first logoff dialog "yes" only closes the dialog, while "no" moves on to the
        // second confirmation.
        baseDialog.setOnClickListener(R.id.os_yes, v -> dismissDialogOnClick(baseDialog, v));
        baseDialog.setOnClickListener(R.id.os_no, v -> showEnsureDialogOnCancel(context, baseDialog, v));
        baseDialog.show();
        return baseDialog;
    }

    public static BaseDialog showLogoffEnsureDialog(Context context) {
        dismissCurrentDialog();
        //注销流程二次确认
        BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_logoff_ensure_layout);
        currentDialog = baseDialog;
        try {
            TextView tvDesc = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
            highlightMatches(context, StringDecoder.decode(new byte[]{}, new byte[]{}), tvDesc);
        } catch (Exception e) {
            e.printStackTrace();
        }
        baseDialog.setOnClickListener(R.id.os_yes, v -> dismissEnsureDialog(baseDialog, v));
        // In the second confirmation the roles stay the same: "yes" only closes, and "no" performs
        // the logoff.
        baseDialog.setOnClickListener(R.id.os_no, v -> restartAppAfterLogoff(context, baseDialog, v));
        baseDialog.show();
        return baseDialog;
    }

    public static BaseDialog showProtocolDialog(Context context, PrivacyDialogListener l) {
        dismissCurrentDialog();
        //用户协议
        BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_protocal_layout);
        currentDialog = baseDialog;
        try {
            TextView tvDesc = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
            // The two link callbacks are wired even when l is null, so each one checks for null
            // before forwarding.
            PrivacyLinkHelper.applyPrivacyLinks(tvDesc, new ClickableSpanListener() {
                @Override
                public void onFirstLinkClick() {
                    if (l != null) {
                        l.onFirstLinkClick();
                    }
                }

                @Override
                public void onSecondLinkClick() {
                    if (l != null) {
                        l.onSecondLinkClick();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a listener the buttons get no handlers here, and the dialog is still shown.
        if (l != null) {
            baseDialog.setOnClickListener(R.id.os_yes, new BaseDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    baseDialog.dismiss();
                    //  点击同意协议
                    l.clickConfirm();

                }
            });
            baseDialog.setOnClickListener(R.id.os_no, new BaseDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    baseDialog.dismiss();
                    //  不同意协议
                    l.clickCancel();
                }
            });
        }
        baseDialog.show();
        return baseDialog;
    }

    public static BaseDialog showExitDialog(Context context, PrivacyDialogListener l) {
        dismissCurrentDialog();
// 退出应用
        BaseDialog baseDialog = new BaseDialog(context, R.layout.qj_dialog_exit_layout);
        // Same button pattern as the agreement dialog: dismiss, then clickConfirm or clickCancel,
        // and no handlers at all when l is null.
        currentDialog = baseDialog;
        if (l != null) {
            baseDialog.setOnClickListener(R.id.os_yes, new BaseDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    baseDialog.dismiss();
                    l.clickConfirm();
                }
            });
            baseDialog.setOnClickListener(R.id.os_no, new BaseDialog.ButtonClickListener() {
                @Override
                public void buttonClick(View view) {
                    baseDialog.dismiss();
                    l.clickCancel();
                }
            });
        }
        baseDialog.show();
        return baseDialog;

    }

    public static void showVisitorExitDialog(FragmentActivity activity, PrivacyDialogListener l) {
        dismissCurrentDialog();
// 游客退出
        BaseDialog baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_dialog_visitor_exit_layout);
        currentDialog = baseDialog;
        TextView tvDesc = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvDesc.getText().toString().trim());
        // Colours chars 8 to 21 of the trimmed text, since the end index 22 is exclusive. setSpan
        // throws IndexOutOfBoundsException if the layout text is shorter than 22 characters.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff3355)), 8, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesc.setText(spannableStringBuilder);
        if (l != null) {
            baseDialog.setOnClickListener(R.id.os_yes, v -> confirmVisitorExit(baseDialog, l, v));
            baseDialog.setOnClickListener(R.id.os_no, v -> cancelVisitorExit(baseDialog, l, v));
        }
        baseDialog.show();

    }

    public static void showWechatBoundDialog(FragmentActivity activity, PrivacyDialogListener l) {
        dismissCurrentDialog();
//        微信已绑定
        BaseDialog baseDialog = new BaseCenterDialogLife(activity, R.layout.qj_dialog_wechat_has_bound);
        currentDialog = baseDialog;
        TextView tvDesc = (TextView) baseDialog.getChildView(R.id.os_dialog_desc);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvDesc.getText().toString().trim());
        // Colours chars 4 to 7 of the trimmed text. The text must be at least 8 characters long
        // for this setSpan to succeed.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.color_ff3355)), 4, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDesc.setText(spannableStringBuilder);
        if (l != null) {
            // This dialog has only a confirm action, so clickCancel is never called from it.
            baseDialog.setOnClickListener(R.id.os_yes, v -> confirmWechatBound(baseDialog, l, v));
        }
        baseDialog.show();
    }


    // ---- the dialogs above under the names the sign-in and account pages call them by ----

    /** Service entry: the account logoff dialog. */
    public static BaseDialog show(Context context) {
        return showLogoffDialog(context);
    }

    /** The agreement to accept before signing in with WeChat. */
    public static BaseDialog showPrivacyDialog(Context context, PrivacyDialogListener l) {
        return showProtocolDialog(context, l);
    }

    public static BaseDialog showLoginDialog(Context context, PrivacyDialogListener l) {
        // Same dialog as showPrivacyDialog. Both open the user agreement through
        // showProtocolDialog.
        return showProtocolDialog(context, l);
    }

    /** A visitor leaving loses the visitor's rights: asked first. */
    public static void showVisitorDialog(FragmentActivity activity, PrivacyDialogListener l) {
        showVisitorExitDialog(activity, l);
    }

    public static BaseDialog showLogoutDialog(Context context, PrivacyDialogListener l) {
        // Logout maps to the generic exit dialog, not to the two-step logoff flow that show
        // starts.
        return showExitDialog(context, l);
    }

    public static void showBoundDialog(FragmentActivity activity, PrivacyDialogListener l) {
        showWechatBoundDialog(activity, l);
    }
}
