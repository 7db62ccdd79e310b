/*
 * Binds QjAboutUsActivity to its layout. The constructor looks up each view in the given root,
 * stores the display views in the activity's fields, and attaches to each of the ten clickable
 * views a SafeClickListener that forwards the click to the activity's onViewClicked. The binding
 * keeps its own reference to each clickable view so unbind can later detach the listener. Calls
 * must come in order: construct once, then unbind once; targetActivity is cleared on the first
 * unbind, so a second call throws IllegalStateException.
 */
package com.pridenor.main.modules.settings.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.gnweather.fuqi.R;

import unnamed.SafeClickListener;
import unnamed.StringDecoder;
import unnamed.ViewFinder;

public class QjAboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null value is what marks the binding as already
     * released.
     */
    public QjAboutUsActivity targetActivity;

    /**
     * This and the nine fields below each hold one clickable view, so unbind can remove its
     * listener without looking the view up again.
     */
    public View weChatRowView;

    public View netAddressRowView;

    public View emailAddressRowView;

    public View contactUsRowView;

    public View userAgreementView;

    public View privacyAgreementView;

    public View backView;

    public View titleView;

    public View privateSettingRowView;

    public View userAgreeRowView;

    @UiThread
    public QjAboutUsActivity_ViewBinding(QjAboutUsActivity target, View source) {
        this.targetActivity = target;

        // Reused as the working slot for each clickable view before it is copied into its field.
        View view;
        // Text views are looked up with their TextView class, while plain views and click targets
        // use findView and need only the View type.
        target.mTextAppVersion = ViewFinder.findRequiredTypedView(source, R.id.text_app_version, StringDecoder.a(new byte[]{}, new byte[]{}), TextView.class);

        target.mWeChatTv = ViewFinder.findRequiredTypedView(source, R.id.tv_wechat, StringDecoder.a(new byte[]{}, new byte[]{}), TextView.class);

        target.mViewDividerWeChat = ViewFinder.findView(source, R.id.view_divider_we_chat, StringDecoder.a(new byte[]{}, new byte[]{}));

        // The row is found once as a plain View for the listener, and the typed LinearLayout
        // lookup below is then made on that found view instead of on source.
        view = ViewFinder.findView(source, R.id.rl_we_chat, StringDecoder.a(new byte[]{}, new byte[]{}));
        target.mLlWeChat = ViewFinder.findTypedView(view, R.id.rl_we_chat, StringDecoder.a(new byte[]{}, new byte[]{}), LinearLayout.class);
        this.weChatRowView = view;
        // Each listener forwards the clicked view itself, so the activity's switch on view.getId()
        // decides the action; clicks arrive through doClick instead of onClick.
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.mTvPhone = ViewFinder.findRequiredTypedView(source, R.id.tvPhone, StringDecoder.a(new byte[]{}, new byte[]{}), TextView.class);

        target.mTvEmail = ViewFinder.findRequiredTypedView(source, R.id.tvEmail, StringDecoder.a(new byte[]{}, new byte[]{}), TextView.class);

        target.mTvWebAddress = ViewFinder.findRequiredTypedView(source, R.id.tv_website_address, StringDecoder.a(new byte[]{}, new byte[]{}), TextView.class);

        target.txtSoure = ViewFinder.findRequiredTypedView(source, R.id.txtSoure, StringDecoder.a(new byte[]{}, new byte[]{}), TextView.class);

        // The net-address and email rows have no activity field; they are kept only here so their
        // listeners can be removed.
        view = ViewFinder.findView(source, R.id.rl_net_address, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.netAddressRowView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = ViewFinder.findView(source, R.id.rl_email_address, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.emailAddressRowView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The contact-us row is wired to the same handler as the other rows.
        view = ViewFinder.findView(source, R.id.rl_contact_us, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.contactUsRowView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


        // The two agreement texts are clickable as well, and the activity applies its rapid-click
        // check to them.
        view = ViewFinder.findView(source, R.id.text_agreement_user, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.userAgreementView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = ViewFinder.findView(source, R.id.text_agreement_privacy, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.privacyAgreementView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title bar's back control and title text share the same forwarding listener.
        view = ViewFinder.findView(source, R.id.commtitle_back, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.backView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = ViewFinder.findView(source, R.id.commtitle_text, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.titleView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // The privacy-settings and user-agreement rows are the last click targets bound.
        view = ViewFinder.findView(source, R.id.rl_private_setting, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.privateSettingRowView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        view = ViewFinder.findView(source, R.id.rl_user_agree, StringDecoder.a(new byte[]{}, new byte[]{}));
        this.userAgreeRowView = view;
        view.setOnClickListener(new SafeClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });


    }


    @CallSuper
    @Override
    public void unbind() {
        QjAboutUsActivity target = this.targetActivity;
        // Reached on a second unbind, or if the binding was never given a target.
        if (target == null) throw new IllegalStateException(StringDecoder.a(new byte[]{}, new byte[]{}));
        this.targetActivity = null;

        // Clearing these stops the activity from holding views from a layout that has been
        // released.
        target.mTextAppVersion = null;

        target.mWeChatTv = null;

        target.mViewDividerWeChat = null;


        target.mLlWeChat = null;

        target.mTvPhone = null;

        target.mTvEmail = null;

        target.mTvWebAddress = null;

        target.txtSoure = null;

        // Removing the listener matters because each anonymous listener captures the activity; a
        // view left behind would otherwise keep the activity reachable.
        this.weChatRowView.setOnClickListener(null);
        this.weChatRowView = null;

        this.netAddressRowView.setOnClickListener(null);
        this.netAddressRowView = null;

        this.emailAddressRowView.setOnClickListener(null);
        this.emailAddressRowView = null;

        this.contactUsRowView.setOnClickListener(null);
        this.contactUsRowView = null;

        this.userAgreementView.setOnClickListener(null);
        this.userAgreementView = null;

        this.privacyAgreementView.setOnClickListener(null);
        this.privacyAgreementView = null;

        this.backView.setOnClickListener(null);
        this.backView = null;

        this.titleView.setOnClickListener(null);
        this.titleView = null;

        this.privateSettingRowView.setOnClickListener(null);
        this.privateSettingRowView = null;

        this.userAgreeRowView.setOnClickListener(null);
        this.userAgreeRowView = null;

    }
}
