/*
 * Declares a LinearLayout that holds a binding, a context, a banner bean and a close listener as
 * public mutable fields, with no behaviour of its own.
 */
package com.module.video.widget

import android.content.Context
import android.widget.LinearLayout
import com.module.video.databinding.QjVideoViewBottomBinding
import com.service.video.bean.QjBannerBean
import unnamed.VideoBottomCloseListener

class QjVideoBottomView protected constructor() : LinearLayout(null) {

    var binding: QjVideoViewBottomBinding? = null
    /**
     * Declared lateinit, so reading it before it is assigned throws.
     */
    lateinit var mContext: Context
    var mBannerBean: QjBannerBean? = null
    var mCloseListener: VideoBottomCloseListener? = null

}
