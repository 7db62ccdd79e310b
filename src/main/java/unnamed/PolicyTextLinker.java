/*
 * Turns plain TextView text into styled spans. linkAgreementText finds the protocol and policy
 * strings in the view's text and makes the first occurrence of each a clickable, non-underlined
 * link that calls the matching TextLinkCallback method. highlightKeywords can colour the whole
 * text with backColor and colours the first occurrence of each keyword, using ClickableSpans whose
 * clicks do nothing. highlightAll calls it with both colours left at their defaults. Both methods
 * install LinkMovementMethod so the spans respond to touch.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;

public class PolicyTextLinker {

    /**
     * Both strings are read once, when the class is initialised, so AppContextHolder must already
     * be usable the first time this class is touched.
     */
    public static final String policyText = AppContextHolder.getInstance().getString(R.string.regular_policy);
    public static final String protocolText = AppContextHolder.getInstance().getString(R.string.regular_protocal);

    public static void linkAgreementText(TextView textView, final TextLinkCallback textLinkCallback) {
        if (textView == null) {
            return;
        }
        // Only the plain string is kept, so any spans the view already had are gone once the new
        // text is set.
        String content = textView.getText().toString();
        // The press highlight colour is optional: a failed lookup is logged and linking goes on.
        try {
            int color = ContextCompat.getColor(AppContextHolder.getInstance().getContext(), R.color.regular_highlight_hint);
            textView.setHighlightColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(content);

        // indexOf finds only the first occurrence and gives -1 when the string is absent, which
        // the checks below skip. Example: with content "a Protocol" and protocolText "Protocol",
        // start is 2 and end is 10.
        int protocalStart = content.indexOf(protocolText);
        int protocalEnd = protocalStart + protocolText.length();

        int policyStart = content.indexOf(policyText);
        int policyEnd = policyStart + policyText.length();


        ClickableSpan protocolClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (textLinkCallback != null) {
                    textLinkCallback.onProtocolClick();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The link colour is fetched from AppContextHolder on each draw, and the underline
                // a ClickableSpan normally draws is switched off.
                ds.setColor(AppContextHolder.getInstance().getLinkColor());
                ds.setUnderlineText(false);
            }

        };
        ClickableSpan policyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                if (textLinkCallback != null) {
                    textLinkCallback.onPolicyClick();
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(AppContextHolder.getInstance().getLinkColor());
                ds.setUnderlineText(false);
            }
        };

        if (protocalStart != -1) {
            spannable.setSpan(protocolClickSpan, protocalStart, protocalEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (policyStart != -1) {
            spannable.setSpan(policyClickSpan, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Without LinkMovementMethod the spans would still be drawn but would not receive taps.
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }

    public static void highlightKeywords(TextView textView, int textColor, int backColor, String... keywords) {
        if (textView == null) {
            return;
        }
        String content = textView.getText().toString();
        // Null or empty text returns with the view unchanged.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            int color = ContextCompat.getColor(AppContextHolder.getInstance().getContext(), R.color.regular_highlight_hint);
            textView.setHighlightColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(content);

        // backColor is a colour resource id resolved through ContextCompat, not a colour int; 0
        // means no whole-text span is added.
        if (backColor != 0) {
            try {
                spannable.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {

                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ContextCompat.getColor(AppContextHolder.getInstance().getContext(), backColor));
                        ds.setUnderlineText(false);
                    }
                }, 0, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A keyword not found in the text ends the loop with break, so later keywords are not
        // highlighted even when present. Example: for keywords "x", "missing", "y", only "x" is
        // coloured.
        for (String keyword : keywords) {

            int start = content.indexOf(keyword);
            int end = start + keyword.length();

            if (start == -1) {
                break;
            }
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // textColor is a colour int used as given; 0 falls back to AppContextHolder's
                    // keyword colour.
                    int color = textColor == 0 ? AppContextHolder.getInstance().getKeywordColor() : textColor;
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannable);
    }

    /**
     * With both colours at 0, no whole-text span is added and the keywords take the default
     * keyword colour.
     */
    public static void highlightAll(TextView textView, String... keywords) {
        highlightKeywords(textView, 0, 0, keywords);
    }


}
