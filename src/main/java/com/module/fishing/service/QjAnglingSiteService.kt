/*
 * Registers under an ARouter path a service that opens QjAnglingSiteActivity, passing the given
 * name as an intent extra under a decoded key; its init does nothing.
 */
package com.module.fishing.service

import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.module.fishing.mvp.ui.activity.QjAnglingSiteActivity
import com.service.angling.QjAnglingServerDelegate
import unnamed.StringDecoder

@Route(path = "/angling/service")
class QjAnglingSiteService : QjAnglingServerDelegate {

    override fun openAngling(context: Context?, name: String) {
        val intent = Intent(context, QjAnglingSiteActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), name)
        context?.startActivity(intent)
    }

    override fun init(context: Context?) {
    }
}
