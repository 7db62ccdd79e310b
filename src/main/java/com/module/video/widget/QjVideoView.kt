/*
 * Shows a home-screen video card: a weather video bean is flattened into at most three video items
 * plus a matching list of popup choices, and the card displays the item that mCheckedIndex points
 * at. The bean-taking constructor inflates the layout, fills it through setData and refreshViews,
 * then attaches click listeners. The cover, the more button and the header all lead to the video
 * page through the located video service. The header first shows a shared popup of the choices,
 * and a selection there updates mCheckedIndex and calls playVideo. mVideoData and mDateChooseList
 * grow in step, and when three videos are found the choice list gets an extra fourth entry at
 * index 3 with no video behind it.
 */
package com.module.video.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.comm.common_res.event.HomeVideoGuideEvent
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.video.core.bean.QjChooseBean
import com.module.video.databinding.QjVideoViewHomeBinding
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean
import org.simple.eventbus.EventBus
import unnamed.CenterCropTransform
import unnamed.ChooseListPopup
import unnamed.ClickGuard
import unnamed.DensityUtils
import unnamed.DismissListener
import unnamed.ImageLoader
import unnamed.ImageRequestOptions
import unnamed.IndexCallback
import unnamed.LogUtils2
import unnamed.NetworkUtils6
import unnamed.RoundedCornerTransform
import unnamed.ServiceLocator
import unnamed.ShowListener
import unnamed.StringDecoder
import unnamed.ToastUtils

class QjVideoView : LinearLayout {
    lateinit var mContext: Context
    /**
     * Null until inflateBinding runs; every view write below goes through safe calls, so before
     * inflation those writes are silently skipped.
     */
    var binding: QjVideoViewHomeBinding? = null
    private val videoService = ServiceLocator.getInstance().getService(QjVideoService::class.java)

    var mTitle: String? = null
    /**
     * Item i is the video behind choice entry i in mDateChooseList; it holds at most three items.
     */
    var mVideoData: ArrayList<VideoItem>? = null

    var mDateChooseList: ArrayList<QjChooseBean>? = null
    /**
     * Position given to the next collected video during setData; it stops at 2 and is reset only
     * when setData runs again.
     */
    var count: Int = 0

    /**
     * Popup selection; setData does not reset it, so a rebind marks and shows the same position
     * again.
     */
    var mCheckedIndex: Int = 0
    var down: Boolean = true

    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(mContext, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        mContext = context
    }


    constructor(context: Context, attrs: AttributeSet?, videoWeatherBean: QjVideoWeatherBean?) : this(context, null) {
        mContext = context

        if (mContext == null) {
            return
        }
        if (videoWeatherBean == null) {
            return
        } else {
            // Inflation must come first because bindWeather and bindListeners reach the views only
            // through binding.
            inflateBinding()
            bindWeather(videoWeatherBean)
            bindListeners()
        }
    }


    fun inflateBinding() {
        binding = QjVideoViewHomeBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    private fun setData(videoWeatherBean: QjVideoWeatherBean){
        count = 0

        mTitle = videoWeatherBean.title
        // A null content list returns before both lists are replaced, so the previous items stay
        // in place even though mTitle was already overwritten.
        val list = videoWeatherBean.content ?: return

        mVideoData = ArrayList()
        mDateChooseList = ArrayList()

        for (videoContent in list) {
            val publishBatchDate = videoContent.publishBatchDate
            if (videoContent.list == null) {
                continue
            }
            var index = 0
            val lastIndex = videoContent.list!!.size - 1
            // Empty batches are skipped here because the loop below reads index 0 before it checks
            // any bound.
            if (lastIndex < 0) {
                continue
            }
            while (true) {
                val videoBean = videoContent.list!![index]
                // Null beans are skipped without advancing count, so positions stay dense across
                // batches.
                if (videoBean != null) {
                    mVideoData?.add(VideoItem(publishBatchDate, videoBean))
                    // The label joins batch date and property with a slash, so date D and property
                    // P give "D/P".
                    val chooseBean = QjChooseBean("$publishBatchDate/${videoBean.property}")
                    mDateChooseList?.add(chooseBean.apply {
                        checked = count == mCheckedIndex
                        position = count
                    })


                    // After three videos, append one extra entry and stop collecting
                    if (count >= 2) {
                        // Example: two batches of two videos give counts 0 and 1 from the first
                        // batch and 2 from the second, so the extra entry lands at position 3 and
                        // the second batch's last video is never read.
                        val extraBean = QjChooseBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        mDateChooseList?.add(
                            extraBean.apply {
                                checked = false
                                position = count + 1
                            }
                        )
                        // Leaves setData entirely, not just the inner loop, so no later batch is
                        // visited.
                        return
                    } else {
                        count++
                    }
                }
                // The pre-increment makes this a do-while over indices 0 to lastIndex.
                if (++index > lastIndex) break
            }
        }
    }
    fun bindWeather(videoWeatherBean: QjVideoWeatherBean) {
        setData(videoWeatherBean)
        refreshViews()

    }

    fun bindListeners() {
        this.binding?.videoMore?.setOnClickListener {
            // Taps the guard blocks do nothing: no statistics, no navigation, no event.
            if (ClickGuard.isBlocked()) return@setOnClickListener
            QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()
            ))
            // Opens the video page without choosing a particular video, passing false where the
            // cover passes true.
            videoService?.openVideoPage(mContext, "","",false)
            EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        }

        this.binding?.videoCover?.setOnClickListener {
            if (ClickGuard.isBlocked()) return@setOnClickListener
            QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()
            ))
            // Always opens the first collected item, whatever the popup selection is.
            videoService?.openVideoPage(mContext, mVideoData?.get(0)?.publishBatchDate, mVideoData?.get(0)?.videoBean?.id,true)
            EventBus.getDefault().post(HomeVideoGuideEvent("", false))
        }
        this.binding?.topRlyt?.setOnClickListener {
            if (ClickGuard.isBlocked()) return@setOnClickListener
            QjStatisticHelper.videoEntryClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()
            ))

            // The popup is a shared instance, so its choices are set again on every tap before it
            // is shown.
            ChooseListPopup.getInstance().setChooseBeans(mDateChooseList)
            ChooseListPopup.getInstance().showWithCallbacks(
                    mContext, binding?.videoTimeChooseFlyt,
                    object : IndexCallback {
                        override fun onIndexSelected(index: Int) {
                            // The index is into mDateChooseList: 0 to 2 are videos, and 3 is the
                            // extra entry.
                            mCheckedIndex = index
                            ChooseListPopup.getInstance().dismiss()
                            playVideo()
                        }
                    },
                    object : DismissListener {
                        override fun onDismiss() {
                            // The arrow icon follows the popup state: down on dismiss, up on show.
                            binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_down)
                        }
                    },
                    object : ShowListener {
                        override fun onShow() {
                            binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_up)
                        }
                    })
            ChooseListPopup.getInstance().toggle()
        }
    }


    fun playVideo(){
        LogUtils2.logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Without a network it shows a toast and returns before posting the guide event.
        if (!NetworkUtils6.isNetworkAvailable(mContext)) {
            ToastUtils.showCenter(R.string.toast_string_tips_no_net)
            return
        } else {
            EventBus.getDefault().post(HomeVideoGuideEvent("", false))
            // Only indices 0 to 2 have a matching mVideoData item; the extra entry falls through
            // to the page opened with no particular video.
            if (mCheckedIndex < 3) {
                videoService?.openVideoPage(mContext, mVideoData?.get(mCheckedIndex)?.publishBatchDate,
                    mVideoData?.get(mCheckedIndex)?.videoBean?.id,true
                )
            } else {
                videoService?.openVideoPage(mContext, "","",false)
            }
        }
    }

    /**
     * Resets the arrow icon, then fills title, header label, counts, cover and caption from the
     * item at mCheckedIndex.
     */
    fun refreshViews() {
            // 无论是第一次还是刷新，都要设置 TopImg
            binding?.topImg?.setImageResource(R.mipmap.qj_icon_sprend_down)

            // 1. 更新标题
            if (!TextUtils.isEmpty(mTitle)) {
                binding?.title?.text = mTitle
            }

            // 2. 更新顶部时间标签
            if (mVideoData?.isNotEmpty() == true){
                // Reads the same index from both lists, relying on setData having appended to them
                // in step.
                val videoItem = mVideoData!![mCheckedIndex]
                if (videoItem != null &&  videoItem.videoBean != null) {
                    binding?.topContent?.text = mDateChooseList!![mCheckedIndex].time

                    binding?.playCount?.text = "${videoItem.videoBean!!.pageView}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
                    // Date and subtitle are joined with no separator.
                    binding?.publishTime?.text = "${videoItem.publishBatchDate}${videoItem.videoBean!!.subTitle}"


                    val linearParam=binding?.videoCover?.layoutParams
                    val mWidth =DensityUtils.converter.screenWidth(mContext) -DensityUtils.converter.dpToPx(mContext,54f)
                    // The cover keeps a 1.75:1 ratio on screen width minus 54dp, so 1080px at
                    // density 3 gives 1080 − 162 = 918 wide and (918/1.75).toInt() = 524 high.
                    linearParam?.height =(mWidth/1.75).toInt()

                    //图片:
                    val roundedCornerTransform = RoundedCornerTransform(mContext, DensityUtils.converter.dpToPx(mContext, 8f).toFloat())
                    // All four corners are rounded by 8dp, and the transforms are passed center
                    // crop first, then rounding.
                    roundedCornerTransform.setCorners(true, true, true, true)
                    val options = ImageRequestOptions().transform(CenterCropTransform(), roundedCornerTransform) as ImageRequestOptions
                    ImageLoader.load(mContext, binding?.videoCover, videoItem.videoBean!!.videoCover, options)
                    // An empty description hides the caption; otherwise it is shown alone, or as
                    // "mediaName:description" when a media name exists.
                    if (!TextUtils.isEmpty(videoItem.videoBean!!.description)){
                        binding?.videoTitle?.visibility = VISIBLE
                        if (TextUtils.isEmpty(videoItem.videoBean?.mediaName)){
                            binding?.videoTitle?.text = videoItem.videoBean!!.description
                        } else {
                            binding?.videoTitle?.text = "${videoItem.videoBean!!.mediaName}:${videoItem.videoBean!!.description}"
                        }
                    } else {
                        binding?.videoTitle?.visibility = GONE
                    }


                }
            }
    }

    /**
     * Pairs a batch date with one video bean and compares by value, so two items with equal fields
     * are equal.
     */
    class VideoItem(
        val publishBatchDate: String?,
        val videoBean: QjVideoBean?
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other is VideoItem) {
                if (this.publishBatchDate != other.publishBatchDate) return false
                // Bean comparison uses QjVideoBean's own equals.
                if (this.videoBean != other.videoBean) return false

                return true
            }


            return false
        }

        override fun hashCode(): Int {
            var result = publishBatchDate?.hashCode() ?: 0
            // Combines both field hashes with the usual factor of 31 and treats null as 0, which
            // matches the fields compared in equals.
            result = 31 * result + (videoBean?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${this.publishBatchDate}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${this.videoBean})"
        }
    }

}
