/*
 * A regular dialog using the image-on-top layout. setViewText forwards to setText2, and its
 * Listener maps the protocol and policy clicks onto the agreement and privacy callbacks.
 */
package unnamed;

import android.content.Context;

import com.gnweather.fuqi.R;
import com.jalriria.component.regular.bean.OsDialogBean;

/** A regular dialog with a picture on top, a title, a text with the agreement links and two buttons. */
public class BaseRegularDialog extends RegularDialog3 {
    /** Hears the buttons and the agreement/policy links. */
    public Listener listener;

    public BaseRegularDialog(Context context, OsDialogBean dialogBean) {
        super(context, dialogBean);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.os_regular_dialog_img_top;
    }

    public void setViewText(int id, CharSequence text) {
        setText2(id, text);
    }

    public interface ViewClickCallback extends unnamed.ViewClickCallback {
    }

    public interface Listener extends DialogListener2 {
        /**
         * A protocol link click goes to onUserAgreementClick unless this method is overridden.
         */
        default void onProtocolClick() {
            onUserAgreementClick();
        }

        default void onPolicyClick() {
            onPrivacyPolicyClick();
        }
    }
}
