/*
 * New-version dialog built on BaseDialog with the layout qj_version_update_dialog. The setters
 * fill its text views by id, and the button setters attach click handlers by id. Callers set the
 * texts and the force flag, then the listeners.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.gnweather.fuqi.R;

/** The new-version dialog: version, what changed, confirm (upgrade) and cancel; a forced upgrade has no cancel. */
public class UpgradeDialog extends BaseDialog {
    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }

    public interface DismissListener {
        default void onDismiss() {
        }
    }

    public UpgradeDialog(Context context) {
        super(context, R.layout.qj_version_update_dialog);
    }

    /**
     * View ids missing from the layout are skipped, and a null value shows as empty text instead
     * of the word null.
     */
    private void text(int id, String value) {
        TextView v = getView(id);
        if (v != null) {
            v.setText(value == null ? "" : value);
        }
    }

    public void setVersionName(String versionName) {
        text(R.id.tv_new_version_name_des, versionName);
    }

    public void setChangeDesc(String desc) {
        text(R.id.tv_version_upgrade_des, desc);
    }

    public void setSubtitle(String subtitle) {
        text(R.id.tv_upgrade_rate_des, subtitle);
    }

    public void setForceUpdate(boolean force) {
        View no = getView(R.id.btn_no);
        if (no != null) {
            no.setVisibility(force ? View.GONE : View.VISIBLE);
        }
        setCancel(!force);
    }

    /**
     * An empty or null title keeps the layout's own button text. A confirm click only runs the
     * listener and leaves closing to it.
     */
    public void setConfirmButton(String title, ConfirmListener listener) {
        if (!TextUtils.isEmpty(title)) {
            text(R.id.btn_yes, title);
        }
        setOnClickListener(R.id.btn_yes, v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    public void setCancelButton(String title, CancelListener listener) {
        if (!TextUtils.isEmpty(title)) {
            text(R.id.btn_no, title);
        }
        // A cancel click always dismisses the dialog, even with a null listener, and only then
        // runs the listener.
        setOnClickListener(R.id.btn_no, v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    public void setDismissListener(DismissListener listener) {
        setOnDismissListener(d -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }
}
