/*
 * Implements the panorama service registered under the router path, so other modules reach it
 * through the router rather than by class. It opens the scenic recommendation activity, shows the
 * feedback dialog and hands out per-key RecyclerViews of recommended places. Data for those lists
 * reaches the adapter through fetchPois and ScenicRecommendCallback. Views are cached in
 * recyclerViews, so each key gets one instance for the delegate's lifetime. Preloading and POI
 * opening do nothing, and no fragment is provided.
 */
package com.module.panorama.delegate

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.common_sdk.utils.createGridLayoutManager
import com.module.panorama.adapter.QjScenicRecommendAdapter
import com.module.panorama.ui.QjScenicRecommendActivity
import com.service.panorama.QjPanoramaService
import com.service.panorama.pojo.QjBaiduPoiPojo
import java.util.HashMap
import unnamed.DialogCallback
import unnamed.FeedbackOption
import unnamed.LogUtils2
import unnamed.PanoramaFeedbackDialog
import unnamed.StringDecoder
import unnamed.fetchPois

/**
 * 必须添加下面注解.
 */
@Route(path = "/panorama/service")
class QjServiceDelegate : QjPanoramaService {

    override fun init(context: Context?) {
        LogUtils2.logger.print("")
    }

    override fun preloadPanorama(applictionContext: Context) {

    }

    /**
     * Only starts the recommendation activity; no other setup happens here.
     */
    override fun initPanoramaSdk(context: Context) {
        context.startActivity(Intent(context, QjScenicRecommendActivity::class.java))
    }

    override fun getPanoramaFragment(hashCode: String): Fragment? {
        return null
    }


    override fun getPanoramaRecyclerView(hashCode: String, context: Context): RecyclerView? {

        var recycler = recyclerViews.get(hashCode)
        // The first call for a key builds the view, layout, adapter and load. Later calls return
        // the cached view even when a different context is passed.
        if (recycler == null) {
            recycler = RecyclerView(context)
            recyclerViews[hashCode] = recycler
            recycler.createGridLayoutManager(2, 1)
            val adapter = QjScenicRecommendAdapter(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            recycler.adapter = adapter
            // Data reaches the adapter only through ScenicRecommendCallback, so the list stays
            // empty if the load fails.
            fetchPois(ScenicRecommendCallback(adapter), 1, 1, Int.MAX_VALUE)
        }
        return recycler
    }


    override fun showFeedbackDialog(context: ComponentActivity, feedback: FeedbackOption, dialogListener: DialogCallback?) {
        PanoramaFeedbackDialog(context, feedback, dialogListener).show()
    }

    override fun openPanoramaPoi(context: Context, baiduPoiPojo: QjBaiduPoiPojo, source: String?, from: Int) {

    }

    /**
     * Keyed by the caller's hashCode string. Entries are never removed here, so each cached view
     * keeps the context it was created with.
     */
    @JvmField
    var recyclerViews: HashMap<String, RecyclerView> = HashMap()
}
