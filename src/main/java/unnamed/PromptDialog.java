/*
 * Fills a text dialog's title, text and two buttons from an OsDialogBean, and routes the two
 * button clicks to the dialog's callback.
 */
package unnamed;

import android.content.Context;

import com.gnweather.fuqi.R;
import com.jalriria.component.regular.bean.OsDialogBean;

/** The plain text permission prompt: title, text and the two buttons of the bean. */
public class PromptDialog extends RegularDialog3 {
    public PromptDialog(Context context, OsDialogBean dialogBean) {
        super(context, dialogBean);
        // A null bean leaves the texts as they are, but the click listeners below are still set.
        if (dialogBean != null) {
            setText2(R.id.tv_regular_title, dialogBean.title);
            setText2(R.id.tv_regular_describe, dialogBean.content);
            setText2(R.id.tv_regular_positive, dialogBean.ok);
            setText2(R.id.tv_regular_negative, dialogBean.cancel);
        }
        setViewClickListener(R.id.tv_regular_positive, v -> {
            // The callback is looked up at click time, so it may be set after construction; with
            // none set, a click does nothing.
            if (getCallback() != null) {
                getCallback().onPositiveClick(v);
            }
        });
        setViewClickListener(R.id.tv_regular_negative, v -> {
            if (getCallback() != null) {
                getCallback().onNegativeClick(v);
            }
        });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.os_regular_dialog_text;
    }
}
