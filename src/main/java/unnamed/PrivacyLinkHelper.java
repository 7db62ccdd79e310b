/*
 * Turns the user-agreement and privacy-policy phrases inside a TextView's text into coloured,
 * clickable links that report taps through a ClickableSpanListener. Both methods copy the view's
 * text as a plain string and find the first occurrence of each target phrase. They attach a
 * ClickableSpan over exactly that range and give the view LinkMovementMethod so that taps reach
 * the spans. A phrase that is absent gets no span, and the text is still set back. The two phrases
 * are read from string resources during class initialisation, so App.context must already be set
 * when this class is first used.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;

/**
 * 用户协议隐私协议相关处理
 */
public class PrivacyLinkHelper {

    //用户政策
    public static final String userPolicy = App.context.getString(R.string.user_policy);
    //用户协议
    public static final String userProtocol = App.context.getString(R.string.user_protocal);


    /**
     * @param textView textview
     * @param listener 监听
     * @desc 将用户协议和隐私协议 加上高亮对应的链接，并监听事件
     */
    public static void applyPrivacyLinks(TextView textView, final ClickableSpanListener listener) {
        if (null == textView) {
            return;
        }

        // toString drops any spans already on the text, so earlier styling is replaced by the new
        // builder.
        String textContent = textView.getText().toString();
        try {
            // The highlight colour is the background shown while a link is pressed. A failed
            // colour lookup is printed, and the view keeps its default.
            textView.setHighlightColor(ContextCompat.getColor(App.context, R.color.color_user_protocal_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(textContent);

        //获取用户协议和隐私的index：
        final int agreementIndex = textContent.indexOf(userProtocol);
        // Only the first occurrence is found. For example, in "Read the User Agreement and Privacy
        // Policy" with userProtocol "User Agreement", indexOf gives 9 and the length is 14, so the
        // span covers 9 to 23.
        final int agreementLength = userProtocol.length();

        final int privacyIndex = textContent.indexOf(userPolicy);
        final int privacyLength = userPolicy.length();

        //添加用户协议的点击事件
        ClickableSpan userAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onAgreementClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then overrides the colour and removes the
                // underline.
                super.updateDrawState(ds);
                int color = ContextCompat.getColor(App.context, R.color.color_user_protocal_highlight);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };
        //添加隐私协议的点击事件
        ClickableSpan privacyAgreement = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    listener.onPrivacyClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                int color = ContextCompat.getColor(App.context, R.color.color_user_protocal_highlight);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };

        //设置用户协议点击效果
        if (agreementIndex != -1) {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            spannableStringBuilder.setSpan(userAgreement, agreementIndex,
                    (agreementIndex + agreementLength),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //设置隐私协议点击效果
        if (privacyIndex != -1) {
            spannableStringBuilder.setSpan(privacyAgreement, privacyIndex,
                    (privacyIndex + privacyLength),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
        // Without LinkMovementMethod a TextView does not dispatch touches to ClickableSpans, so
        // onClick would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }

    public static void applyLinkSpan(TextView textView, String spanContent, final ClickableSpanListener listener) {
        if (null == textView) {
            return;
        }

        String textContent = textView.getText().toString();
        try {
            textView.setHighlightColor(ContextCompat.getColor(App.context, R.color.color_user_protocal_hint));
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(textContent);

        //获取目标文字的index：
        final int aimIndex = textContent.indexOf(spanContent);
        // spanContent must be non-null, since indexOf and length are called on it directly.
        final int aimLength = spanContent.length();

        //添加点击事件
        ClickableSpan aimClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    // Taps on this generic span are reported through onAgreementClick.
                    listener.onAgreementClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                int color = ContextCompat.getColor(App.context, R.color.color_user_protocal_highlight);
                ds.setColor(color);
                ds.setUnderlineText(false);
            }
        };

        //设置点击效果
        if (aimIndex != -1) {
            spannableStringBuilder.setSpan(aimClickableSpan, aimIndex,
                    (aimIndex + aimLength),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableStringBuilder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);
    }


}
