/*
 * A RelativeLayout subclass whose only constructor is protected and takes no arguments.
 */
package com.module.suggestions.ui.widght;

import android.widget.RelativeLayout;

public class QjFeedbackReplyDialog extends RelativeLayout {
    protected QjFeedbackReplyDialog() {
        super(null);
    }
}
