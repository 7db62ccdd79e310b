/*
 * Gives other modules access to weather-graphic features through an ARouter service. It opens the
 * share activity with the selected item and supplies minutely weather-graphic fragments. Fragments
 * are cached in the fragments map under a key supplied by the caller. A repeated request with the
 * same key reuses one fragment and only refreshes its data.
 */
package com.module.meteorogram.delegate

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_res.entity.MinutelyShowerImages
import com.module.meteorogram.activity.QjWeatherGraphicActivity
import com.module.meteorogram.widget.QjWeatherGraphicFragment
import com.service.graphic.QjWeatherGraphicService
import unnamed.Logger
import unnamed.StringDecoder

@Route(path = "/weathergraphic/service")
class QjWeatherGraphicDelegateImpl : QjWeatherGraphicService {

    /**
     * Exposed as a plain public field for Java callers. Nothing in this class removes entries, so
     * each cached fragment stays for as long as this service instance.
     */
    @JvmField
    val fragments = HashMap<String, QjWeatherGraphicFragment>()

    override fun init(context: Context) {

    }

    override fun openGraphicShare(context: Context, checked: String) {
        val intent = Intent(context, QjWeatherGraphicActivity::class.java)
        val bundle = Bundle()
        // The selected item is passed under a decoded key, and the activity must read it back with
        // that same key.
        bundle.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), checked)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }


    override fun createMinutelyGraphicFragment(
        hashCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?,
        humidityEntity: MinutelyShowerImages?,
        desc: String,
        onItemClick: ((() -> Unit) -> Unit)?
    ): Fragment? {
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())+hashCode+StringDecoder.decode(byteArrayOf(), byteArrayOf())+desc)

        // 按需创建：缓存命中直接刷新数据，否则初始化并缓存
        if (fragments[hashCode] != null) {
            // On a cache hit, onItemClick is not applied again; the fragment keeps the click
            // handler it was given when it was created.
            fragments[hashCode]?.refreshData(waterEntity, tempEntity, windEntity, humidityEntity,
                desc
            )
        } else {
            fragments[hashCode] = QjWeatherGraphicFragment.newInstance(waterEntity,
                tempEntity, windEntity, humidityEntity,
                desc, onItemClick
            )
        }
        // Reads the fragment back from the map, so both branches return the stored instance.
        return fragments[hashCode]
    }
}
