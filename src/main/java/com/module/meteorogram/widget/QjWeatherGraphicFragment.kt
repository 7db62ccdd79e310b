/*
 * Plays a looping weather-map animation. A main-thread timer steps through the selected entity's
 * images. A background HandlerThread loads each image as a bitmap and builds ground-overlay
 * options, and the main thread then swaps that overlay onto the map. The tab view picks which of
 * four MinutelyShowerImages sets plays, refreshData replaces all four at runtime, and taps are
 * forwarded to the host callback. mCurIndex, mHandleMarker, mGroundOverlayOptions and
 * lastGroundOverlay are shared between the threads, and onViewCreated must build the timer in
 * initMap before initData starts playback.
 */
package com.module.meteorogram.widget

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.MinutelyShowerImages
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.service.graphic.QjWeatherGraphicService
import unnamed.BitmapLoader
import unnamed.ClickGuard
import unnamed.NamedHandlerThread
import unnamed.NamedThread
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjWeatherGraphicFragment : Fragment() {
    private val mIndexSize = 25 //显示索引个数

    private val totalTime = 6000L

    /**
     * 240 ms per frame: 6000 / 25 in integer division, so one pass of 25 frames takes about 6 s.
     */
    private val intervalTime: Long = totalTime / mIndexSize //图片切换间隔
    /**
     * Advanced by the timer only after a frame is sent. It can run past the image count, and
     * sendUpdate wraps it back to 0.
     */
    private var mCurIndex = 0 //当前显示图片索引
    private lateinit var mMapView: TextureMapView
    private var aMap: AMap? = null

    companion object TimerHelper {
        /**
         * One main-thread handler shared by every instance. Both the timer tick and the overlay
         * swap run on it, and removeCallbacks matches by runnable identity.
         */
        private val sHandler = Handler(Looper.getMainLooper())
        private const val originalZoom = 3.0F //初始缩放级别

        //存储key
        private val WATER_KEY = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        private val TEMP_KEY = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        private val WIND_KEY = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        private val HUMIDITY_KEY = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        private val WEATHER_DESC_KEY = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        /**
         * The only message code the child handler acts on; any other code is ignored.
         */
        const val MSG_UPDATE = 456 //消息类型

        /**
         * 返回实例
         */
        fun newInstance(
            waterEntity: MinutelyShowerImages?,
            tempEntity: MinutelyShowerImages?,
            windEntity: MinutelyShowerImages?,
            humidityEntity: MinutelyShowerImages?,
            desc: String?,
            onItemClick: ((() -> Unit) -> Unit)?
        ): QjWeatherGraphicFragment {
            // The click listener goes into a field, not the Bundle. Since setOnItemListener is
            // private, only instances built here ever have one.
            val fragment = QjWeatherGraphicFragment()
            val args = Bundle()
            args.putParcelable(StringDecoder.decode(byteArrayOf(),byteArrayOf()), waterEntity)
            args.putParcelable(StringDecoder.decode(byteArrayOf(),byteArrayOf()), tempEntity)
            args.putParcelable(StringDecoder.decode(byteArrayOf(),byteArrayOf()), windEntity)
            args.putParcelable(StringDecoder.decode(byteArrayOf(),byteArrayOf()), humidityEntity)
            args.putString(StringDecoder.decode(byteArrayOf(),byteArrayOf()), desc)
            fragment.setOnItemListener(onItemClick)
            fragment.arguments = args
            return fragment
        }
        /**
         * Null runnables are ignored, so callers can pass countDownTimer before it exists or after
         * it is cleared.
         */
        fun postRunnable(runnable: Runnable?) {
            if (runnable != null) {
                sHandler.post(runnable)
            }
        }

        fun postDelayedRunnable(runnable: Runnable?, delayTime: Long) {
            if (runnable != null) {
                sHandler.postDelayed(runnable, delayTime)
            }
        }

        fun removeRunnable(runnable: Runnable?) {
            if (runnable != null) {
                sHandler.removeCallbacks(runnable)
            }
        }
    }

    private val lat = 36.03
    private val lng = 103.73
    /**
     * Overlay currently on the map. It is removed only after its successor has been added.
     */
    var lastGroundOverlay: GroundOverlay? = null

    /**
     * Built on the child thread and read on the main thread. If a frame yields no bitmap, it keeps
     * the value from the previous frame, and that overlay is added again.
     */
    private var mGroundOverlayOptions: GroundOverlayOptions? = null

    private var mChildHandler: Handler? = null
    private var mHandlerThread: HandlerThread? = null
    private var entity: MinutelyShowerImages? = null
    private var tempEntity: MinutelyShowerImages? = null
    private var windEntity: MinutelyShowerImages? = null
    private var humidityEntity: MinutelyShowerImages? = null
    /**
     * Self-reposting tick, created in initMap and cleared in onDestroyView. While it is null,
     * startTimer is never reached.
     */
    private var countDownTimer: Runnable? = null

    private var isPause = false

    private var isPlay = true

    private var isResume = false

    /**
     * True from the moment the child thread takes a frame until the main-thread swap ends. While
     * it is set, ticks neither send nor advance, so frames never pile up behind a slow image load.
     */
    private var mHandleMarker = false

    private var mWeatherWaterDescView :View?= null
    private var mWeatherTextDesc :TextView?= null

    private var mDesc: String? = null


    private var onItemClick:  ((() -> Unit) -> Unit)? = null

    private lateinit var weatherTabView : HomeHealthTabView

    private lateinit var plusImg: ImageView
    private lateinit var clickView: View

    /**
     * Tag of the current tab. It is passed to the share service, and refreshData and showDescText
     * compare against it to pick the data.
     */
    private var checked = StringDecoder.decode(byteArrayOf(),byteArrayOf())

    private lateinit var radioGroup: RadioGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // Keys must match those written in newInstance; a missing entry leaves the field null.
            waterEntity = args.getParcelable(WATER_KEY)
            tempEntity = args.getParcelable(TEMP_KEY)
            windEntity = args.getParcelable(WIND_KEY)
            humidityEntity = args.getParcelable(HUMIDITY_KEY)
            mDesc = args.getString(WEATHER_DESC_KEY)
        }
    }

    /**
     * Ignores rapid repeat taps. Otherwise it hands the host a lambda that opens the share screen
     * for the current tab, so the host decides if and when that lambda runs. With no listener set,
     * nothing opens.
     */
    private fun goToDetailActivity() {
        if (ClickGuard.isFastClick()) {
            return
        }
        QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        try{
            onItemClick?.invoke {
                context?.let {
                    try {
                        ServiceLocator.getInstance().getService(QjWeatherGraphicService::class.java)
                            .openGraphicShare(it, checked)
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

            }

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * 初始化
     */
    private fun initData() {
        val name = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        mHandlerThread = NamedHandlerThread(name, StringDecoder.decode(byteArrayOf(),byteArrayOf()))
        val prefix = StringDecoder.decode(byteArrayOf(),byteArrayOf())
        NamedThread.setThreadName(mHandlerThread!!, prefix).start()
        //子线程的Looper
        mChildHandler = object : Handler(mHandlerThread!!.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MSG_UPDATE -> optionData(msg.obj as Int)
                    else -> {}
                }
            }
        }
        // Playback always starts on the first tab's data, matching the initial tag.
        entity = waterEntity
        showDescText()
        resumeWaterAnim()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.qj_view_weather_graphic_tab, container, false)
        mMapView = view.findViewById(R.id.weather_graphic_tab_map)
        weatherTabView = view.findViewById(R.id.weatherTabView)
        plusImg = view.findViewById(R.id.weather_graphic_tab_plus)
        clickView = view.findViewById(R.id.weather_graphic_tab_view)

        mWeatherTextDesc = view.findViewById(R.id.textDesc)
        mWeatherWaterDescView = view.findViewById(R.id.weather_graphic_tab_desc_view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mMapView != null) {
            mMapView.onDestroy()
        }
        // The timer is dropped after stopping. Because showImage and resumeWaterAnim both require
        // it to be non-null, nothing restarts playback on the destroyed view.
        if (countDownTimer != null) {
            stopTimer()
            countDownTimer = null
        }
    }

    override fun onPause() {
        Tracker.onPause(this)
        super.onPause()
        // With isResume false, optionData discards any frames still waiting in the child queue.
        isResume = false
        mMapView.onPause()
        // Only the pending tick is removed. The timer object stays, so onResume can restart it.
        stopTimer()
    }

    override fun onResume() {
        Tracker.onResume(this)
        super.onResume()
        isResume = true
        mMapView.onResume()
        showImage()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // run reposts itself before doing any work, so ticks keep coming every intervalTime even
        // when a frame is skipped. Example with 20 images: at mCurIndex 20, sendUpdate sends frame
        // 0 and resets mCurIndex to 0, and the ++ then makes it 1.
        if (countDownTimer == null) {
            countDownTimer = object : Runnable {
                override fun run() {
                    postDelayedRunnable(this, intervalTime)
                    if (!isEmpty() && !mHandleMarker) {
                        sendUpdate(mCurIndex)
                        mCurIndex++
                    }
                }
            }
        }
        aMap = mMapView.map
        // Runs after the current main-thread work. By then initData has created mChildHandler, so
        // this first frame is not dropped.
        mMapView.post(Runnable {
            if (!mHandleMarker) {
                sendUpdate(mCurIndex)
            }
            // The first frame is requested even without a map. Camera setup is skipped in that
            // case, and drawAllOverlay does nothing on the map.
            if (aMap == null) {
                return@Runnable
            }
            //将地图移动到指定点
            aMap!!.animateCamera(
                CameraUpdateFactory.changeLatLng(
                    LatLng(
                        lat,
                        lng
                    )
                )
            )
            //缩放地图
            aMap!!.moveCamera(CameraUpdateFactory.zoomTo(originalZoom))
            //控制 自带的定位按钮是否显示.
            aMap!!.uiSettings.isMyLocationButtonEnabled = false
            //控制缩放按钮不可显示
            aMap!!.uiSettings.isZoomControlsEnabled = false
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The MapView must get onCreate before initMap reads its map. initMap must run before
        // initData so that countDownTimer exists when resumeWaterAnim checks it.
        mMapView.onCreate(savedInstanceState)
        initMap()
        initData()
        setListener()
    }

    private fun isEmpty(): Boolean {
        if (entity != null && entity!!.images != null && entity!!.images.isNotEmpty()) {
            return false
        }
        return true
    }

    /**
     * 处理图像数据
     */
    private fun optionData(index: Int) {
        // Set first so the timer stops stepping. It is cleared right away if the fragment is not
        // resumed; otherwise the posted swap in drawAllOverlay clears it.
        mHandleMarker = true
        if (!isResume) {
            mHandleMarker = false
            return
        }
        drawAllOverlay(index)
        //停止了继续播放
        if (isPlay && index >= mIndexSize) {
            //开始播放
            isPlay = true
            isPause = false
        }
    }

    /**
     * 绘制图片信息
     */
    private fun drawAllOverlay(index: Int) {
        if (!isEmpty()) {
            val imagesBean = entity!!.images[index]
            if (imagesBean != null) {
                //天气图标
                var weatherBitmap: Bitmap? = null
                // First tries the URL with a suffix appended. Only an exception triggers the retry
                // with the plain URL; a null result does not.
                try {
                    //网络图片不一定可用，可能地址不存在情况
                    weatherBitmap = BitmapLoader
                        .loadBitmap(context, imagesBean.url +
                                StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                } catch (e: Exception) {
                    weatherBitmap = BitmapLoader.loadBitmap(context, imagesBean.url)
                }
                if (weatherBitmap != null) {
                    val bitmapDescriptor = BitmapDescriptorFactory
                        .fromBitmap(weatherBitmap)
                    //确定绘制范围
                    val lat1 = imagesBean.lat1
                    val lng1 = imagesBean.lng1
                    val lat2 = imagesBean.lat2
                    val lng2 = imagesBean.lng2
                    // The bounds cover both corner points whatever order they arrive in. The
                    // anchor and the bounds together center the image over that box.
                    val bounds = LatLngBounds.Builder().include(LatLng(lat1, lng1))
                        .include(LatLng(lat2, lng2)).build()
                    //初始化设置信息
                    mGroundOverlayOptions = GroundOverlayOptions()
                    mGroundOverlayOptions?.let {
                        it.anchor(0.5f, 0.5f).image(bitmapDescriptor)
                            .transparency(0f).positionFromBounds(bounds)
                        weatherBitmap.recycle()
                    }
                }
            }
        }
        // Map changes happen on the main thread. Index 0 clears the whole map so each loop starts
        // empty. The new overlay is added before the old one is removed, so the map never shows a
        // gap between frames.
        postRunnable {
            try {
                if (aMap != null) {
                    if (index == 0) {
                        aMap!!.clear()
                    }
                    var groundOverlay: GroundOverlay? = null
                    if (mGroundOverlayOptions != null) {
                        groundOverlay = aMap!!.addGroundOverlay(mGroundOverlayOptions)
                    }
                    if (lastGroundOverlay != null) {
                        lastGroundOverlay!!.remove()
                        lastGroundOverlay!!.destroy()
                    }
                    if (groundOverlay != null) {
                        lastGroundOverlay = groundOverlay
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Released even if a map call throws, so the timer always resumes stepping.
            mHandleMarker = false
        }
    }

    /**
     * 继续播放
     */
    private fun resumeWaterAnim() {
        // With no images nothing is started. A tick that is already queued keeps running, but it
        // sends nothing while isEmpty is true.
        if (isEmpty()) {
            return
        }
        try {
            if (countDownTimer != null) {
                startTimer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun sendUpdate(index: Int) {
        var mIndex = index
        // An out-of-range index, or missing data, is mapped to frame 0 and mCurIndex is reset.
        // Example: index -1 or index == size both send 0. The message is dropped if the child
        // handler does not exist yet.
        if (index < 0 || entity == null || entity!!.images == null || index >= entity!!.images.size) {
            mIndex = 0
            mCurIndex = 0
        }
        if (mChildHandler != null) {
            val message = Message()
            message.what = MSG_UPDATE
            message.obj = mIndex
            mChildHandler!!.sendMessage(message)
        }
    }

    private fun setListener() {

        clickView.setOnClickListener { view ->
            Tracker.onClick(view)
            goToDetailActivity()
        }
        plusImg.setOnClickListener { view ->
            Tracker.onClick(view)
            goToDetailActivity()
        }
        // Tabs 0 to 3 pick the water, temp, wind or humidity data and set the matching share tag.
        // Any other value keeps the current data but still restarts playback.
        weatherTabView.callback = {
            when(it) {
                0 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                    entity = waterEntity
                }
                1 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                    entity = tempEntity
                }
                2 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                    entity = windEntity
                }
                3 -> {
                    QjStatisticHelper.rainClick(StringDecoder.decode(byteArrayOf(),byteArrayOf()))
                    checked = StringDecoder.decode(byteArrayOf(),byteArrayOf())
                    entity = humidityEntity
                }
            }
            if (it == 0) {
                if (!TextUtils.isEmpty(mDesc)) {
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
                }
            } else {
                mWeatherWaterDescView!!.visibility = View.GONE
            }
            resumeWaterAnim()
            mCurIndex = 0
        }

    }

    fun refreshData(
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?,
        humidityEntity: MinutelyShowerImages?,
        desc: String?
    ) {
        this.waterEntity = waterEntity
        this.tempEntity = tempEntity
        this.windEntity = windEntity
        this.humidityEntity = humidityEntity
        mDesc = desc
        // Re-selects the data for the current tab by its tag. A tag that matches none of the four
        // keeps the old entity.
        if (TextUtils.equals(checked,StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
            entity = waterEntity
        } else if (TextUtils.equals(checked,StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
            entity = tempEntity
        } else if (TextUtils.equals(checked,StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
            entity = windEntity
        } else if (TextUtils.equals(checked,StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
            entity = humidityEntity
        }
        showDescText()
        resumeWaterAnim()
        // Restarting at frame 0 keeps the index from running past the new image list.
        mCurIndex = 0
    }

    private fun setOnItemListener( listener: ((() -> Unit) -> Unit)?) {
        onItemClick = listener
    }

    /**
     * Set in onCreate and refreshData, and chosen by tab 0 and by initData.
     */
    private var waterEntity: MinutelyShowerImages? = null
    private fun showDescText() {
        // Only updates the text while the compared tag is checked. Otherwise the panel stays as
        // the tab callback left it.
        if (TextUtils.equals(checked,StringDecoder.decode(byteArrayOf(),byteArrayOf()))) {
            mWeatherTextDesc?.let {
                it.text = mDesc
                if (!TextUtils.isEmpty(mDesc)) {
                    mWeatherWaterDescView!!.visibility = View.VISIBLE
                }else{
                    mWeatherWaterDescView!!.visibility = View.GONE
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        Tracker.setUserVisibleHint(this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
    }

    /**
     * 每次显示的时候调用此方法，开始播放图片
     */
    private fun showImage() {
        // Only null is checked here. An empty list still lets the timer start, but each tick then
        // skips sending through isEmpty.
        if (entity == null || entity!!.images == null) { //第一次进来的时候还没加载出数据
            return
        }
        // isPlay is never set false here, so resuming restarts playback whenever the timer exists.
        if (isPlay && countDownTimer != null) startTimer()
    }

    /**
     * 开始播放
     */
    private fun startTimer() {
        // Removing first keeps at most one tick queued, and posting without a delay shows the next
        // frame at once.
        removeRunnable(countDownTimer)
        postRunnable(countDownTimer)
    }

    /**
     * 关闭播放
     */
    private fun stopTimer() {
        removeRunnable(countDownTimer)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Tracker.onHiddenChanged(this, hidden)
        super.onHiddenChanged(hidden)
    }

}
