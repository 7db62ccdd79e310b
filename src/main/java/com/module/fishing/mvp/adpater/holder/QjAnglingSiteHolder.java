/*
 * Wraps a row view for a list, passing the view alone, or the view together with the owning
 * Fragment, straight to CommItemHolder.
 */
package com.module.fishing.mvp.adpater.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;

/** Base of the angling page's rows (five days of conditions, news); a plain row shows nothing more. */
public class QjAnglingSiteHolder extends CommItemHolder {

    public QjAnglingSiteHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Use this form when the row needs the hosting Fragment passed on to CommItemHolder.
     */
    public QjAnglingSiteHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }
}
