/*
 * Declares a LinearLayout subclass whose setOnDetailClickListener stores one callback, replacing
 * any earlier one.
 */
package com.module.fishing.widget

import android.content.Context
import android.widget.LinearLayout

class QjAnglingSiteItemView protected constructor() : LinearLayout(null) {

    var mContext: Context? = null


    private var detailClickListener: (() -> Unit)? = null


    fun setOnDetailClickListener(listener: () -> Unit) {
        detailClickListener = listener
    }

}
