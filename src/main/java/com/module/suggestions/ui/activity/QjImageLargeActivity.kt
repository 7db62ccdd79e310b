/*
 * Shows one image full screen. startActivity stores the url in the intent under EXTRA_URL,
 * initData reads it back under the same key and loads it into image_large_icon, and tapping the
 * image finishes the activity. setupActivityComponent only writes a log line and injects nothing.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.gnweather.fuqi.R
import kotlinx.android.synthetic.main.qj_activity_feedback_image_large.*
import unnamed.AppComponent
import unnamed.Destroyable
import unnamed.ImageLoader
import unnamed.LogUtils2
import unnamed.StatusBarUtils4
import unnamed.StringDecoder

class QjImageLargeActivity : BaseBusinessPresenterActivity<Destroyable>() {
    override fun setupActivityComponent(appComponent: AppComponent) {
        LogUtils2.logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }


    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_feedback_image_large
    }

    override fun setStatusBar() {
        StatusBarUtils4.initStatusBar(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If the intent or the url extra is missing, no image is loaded, but tapping the view
        // still closes the page.
        intent?.let { it->
            it.getStringExtra(EXTRA_URL)?.let {
                ImageLoader.load(this, image_large_icon, it)
            }
        }

        image_large_icon.setOnClickListener { view ->
            Tracker.onClick(view)
            this@QjImageLargeActivity.finish()
        }
    }

    companion object {
        /**
         * The same key is used when writing the url in startActivity and when reading it in
         * initData, so the two sides always match.
         */
        private var EXTRA_URL = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
        跳转启动当前的页面
         */
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, QjImageLargeActivity::class.java)
            // The key is read through getEXTRA_URL, the same accessor-backed value initData relies
            // on.
            intent.putExtra(getEXTRA_URL(), url)
            context.startActivity(intent)
        }

        /**
         * Internal accessor that gives code in this module the private extra key.
         */
        internal fun getEXTRA_URL(): String {
            return EXTRA_URL
        }

    }

}
