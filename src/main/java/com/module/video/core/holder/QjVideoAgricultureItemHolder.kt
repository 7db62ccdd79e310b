/*
 * Binds one live-farming feed row, made of a video player, a horizontal strip of episode buttons
 * and a date picker over several publish batches. bindData and updateItem both run installData to
 * pick a batch and its first video, then formatLoop, initVideo and initRecyclerView, in that
 * order, so the flags, the player and the buttons all reflect the same batch. curPosition is the
 * shared cursor into the current batch's list. The next, previous, reset and update overrides move
 * it and mark the matching video selected. Player and button events are forwarded to the
 * VideoPlayerListener callback, with the row's layoutPosition attached where an item is reported.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjPlayListener
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.gnweather.fuqi.R
import com.module.video.QjSpaceItemDecoration
import com.module.video.adapter.QjAgBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.databinding.QjLayoutItemVideoAgBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoAgBean
import com.service.video.bean.QjVideoBean
import com.module.video.core.holder.AdCompleteCallback
import unnamed.AdController
import unnamed.ChooseListPopup
import unnamed.DismissListener
import unnamed.IndexCallback
import unnamed.StringDecoder
import unnamed.VideoCallback
import unnamed.VideoPlayerListener
import unnamed.WeatherUiUtils

/**
 * 农事直播
 */
class QjVideoAgricultureItemHolder(
        binding: QjLayoutItemVideoAgBinding,
        private val mCallback: VideoPlayerListener?,
        private val mPublishDate: String? = "",
        private val mProperty: String? = "",
        private var autoPlay: Boolean = false) :
        QjVideoBaseItemHolder<QjVideoAgItemBean>(binding.root), View.OnClickListener {
    /**
     * Assigned from the constructor binding in init; every view access goes through it with safe
     * calls.
     */
    private var mBinding: QjLayoutItemVideoAgBinding? = null
    private var mData: QjVideoAgBean? = null
    private var mContent: QjContentEntity? = null
    private var mVideoBean: QjVideoBean? = null
    var btnAdapter: QjAgBtnItemAdapter? = null
    var playStatus: Boolean = false
    /**
     * Rebuilt by installData on each bind, with one entry per publish batch, and handed to the
     * date popup in onClick.
     */
    var mDateList: MutableList<QjChooseBean>? = ArrayList()
    /**
     * Index into mContent.list of the current video; -1 means no video is current, and reset
     * methods may also park it at list size.
     */
    private var curPosition: Int = -1

    init {
        mBinding = binding
    }

    /**
     * Row setup starts from batch 0. The same installData, formatLoop, initVideo and
     * initRecyclerView sequence is repeated in updateItem when the user picks another date.
     */
    override fun bindData(data: QjVideoAgItemBean?, payloads: MutableList<Any>) {
        super.bindData(data, payloads)
        if (data == null) return
        mData = data.data
        mBinding?.videoCommonItemTitle?.text = mData?.title
        mBinding?.videoCommonItemTips?.setImageResource(R.mipmap.qj_video_common_item_tips)
        val pair = installData(mData, 0)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
        initListener()
    }

    /**
     * indexOf finds the first equal element, so list entries that compare equal get the flags of
     * the first one's position.
     */
    private fun formatLoop() {
        mContent?.list?.let { list ->
            list.forEach {
                val index = list.indexOf(it)
                it.hasPreview = hasPreview(index)
                it.hasNext = hasNext(index == list.size - 1)
            }
        }
    }

    /**
     * The parameter is true for the last entry. On row 0 every entry gets hasNext true. On other
     * rows only the last gets false; with 3 entries the result is true, true, false.
     */
    private fun hasNext(hasNext: Boolean): Boolean {
        return if (layoutPosition == 0) {
            true
        } else {
            !hasNext
        }
    }

    /**
     * On row 0 only index 0 gets false; with 3 entries the result is false, true, true. On any
     * other row every entry gets true.
     */
    private fun hasPreview(hasNext: Int): Boolean {
        return if (layoutPosition == 0) {
            hasNext != 0
        } else {
            true
        }
    }

    /**
     * Looks one step ahead of curPosition without moving it. It returns null once curPosition is
     * at or past the last index, or when there is no content.
     */
    override fun hasNext(): QjVideoBean? {
        val size = mContent?.list?.size ?: 0
        val next = curPosition + 1
        if (next >= size) {
            return null
        }
        return mContent?.list?.get(next)
    }

    /**
     * Looks one step back without moving curPosition. It returns null at index 0, at -1, or when
     * the previous index is beyond the list.
     */
    override fun hasPreview(): QjVideoBean? {
        val previous = curPosition - 1
        if (previous < 0) {
            return null
        }
        val size = mContent?.list?.size ?: 0
        if (previous < size) {
            return mContent?.list?.get(previous)
        }
        return null
    }

    override fun playVideo() {
    }

    override fun onPauseVideo() {
        mBinding?.videoCommonItemVideoview?.pauseAuto()
    }

    /**
     * getOrNull makes this a no-op while curPosition is -1 or beyond the list. Await entries have
     * the player hidden (see initVideo), so toggling is skipped for them.
     */
    override fun onPlayOrPause() {
        var data = mContent?.list?.getOrNull(curPosition) ?: return

        if (data.isAwait) {
            return
        }

        val isPlay = mBinding?.videoCommonItemVideoview?.let { true == it.isPlaying } ?: false
        if (isPlay) {
            mBinding?.videoCommonItemVideoview?.pauseAuto()
        } else {
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    override fun onPlayVideo() {
        mBinding?.videoCommonItemVideoview?.play()
    }

    /**
     * Resumes only if onPause recorded that the player was playing.
     */
    override fun onResume() {
        if (playStatus) {
            mBinding?.videoCommonItemVideoview?.play()
        }
    }

    /**
     * Remembers the playing state before pausing, so onResume can restore exactly that state.
     */
    override fun onPause() {
        mBinding?.videoCommonItemVideoview?.let {
            playStatus = it.isPlaying
            it.pauseAuto()
        }
    }

    override fun isPlaying(): Boolean {
        return mBinding?.videoCommonItemVideoview?.isPlaying() ?: false
    }

    override fun updatePlaytypeUI(preferWifi: Boolean) {
        mBinding?.videoCommonItemVideoview?.updatePlaytypeUI(preferWifi)
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val clickStatisticBean = QjEventBean().apply {
            eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        QjStatistic.onClick(clickStatisticBean)
    }

    override fun onDestory() {
        mBinding?.videoCommonItemVideoview?.run {
            release()
            destroy()
        }
    }

    fun onBackPressed() {
        mBinding?.videoCommonItemVideoview?.onBackPressed()
    }

    /**
     * Marks the batch at position as checked in mDateList and returns it with its first video. If
     * position matches no batch, both values are null. It expects the chosen batch's list to have
     * an entry at index 0, since it reads that index directly.
     */
    private fun installData(bean: QjVideoAgBean?, position: Int, isSelected: Boolean = false): Pair<QjContentEntity?, QjVideoBean?> {
        mDateList?.clear()
        val content = bean?.content
        var contentBean: QjContentEntity? = null
        content?.forEach {
            val index = content.indexOf(it)
            var choose = QjChooseBean(it.publishBatchDate)
            choose.position = index
            if (index == position) {
                choose.isChecked = true
                contentBean = it
            } else {
                choose.isChecked = false
            }
            mDateList?.add(choose)
        }
        // Each install restarts the cursor at the first video of the chosen batch.
        curPosition = 0
        contentBean?.list?.forEach {
            it.selected = false
        }

        var videoBean: QjVideoBean? = contentBean?.list?.get(curPosition)

        // The first video is pre-selected only on row 0 or when the batch was picked by the user,
        // for example via onIndexSelected, which passes true.
        if (layoutPosition == 0 || isSelected) {
            videoBean?.run {
                selected = true
            }
        }
        return Pair(contentBean, videoBean)
    }

    /**
     * Unlike bindData, this leaves listeners alone because they are already attached to the same
     * views.
     */
    fun updateItem(position: Int, isSelected: Boolean) {
        val pair = installData(mData, position, isSelected)
        mContent = pair.first
        mVideoBean = pair.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    /**
     * Null data does nothing. An await entry only shows its cover image and returns before the
     * player is set up, the listener is attached or autoPlay is checked.
     */
    private fun initVideo(data: QjVideoBean?) {
        data?.let { bean ->
            val videoUrl = bean.videoUrl?.smooth
            mBinding?.videoCommonItemVideoview?.let { videoView ->
                if (bean.isAwait) {
                    // The await image view is force-unwrapped, so the layout must contain it.
                    Glide.with(mContext).load(bean.videoCoverId).into(mBinding?.videoCommonItemAwait!!)
                    videoView.release()
                    videoView.setDecodeMedia(QjAndroidMedia::class.java)
                    videoView.enterFullMode = 0
                    videoView.visibility = View.INVISIBLE
                    mBinding?.videoCommonItemAwait?.visibility = View.VISIBLE
                    return
                } else {
                    mBinding?.videoCommonItemAwait?.visibility = View.GONE
                    videoView.visibility = View.VISIBLE
                }
                videoView.getCoverImageView().let { cover ->
                    context?.let {
                        // Glide is only started when the host Activity is neither destroyed nor
                        // finishing. Any load exception is printed and does not stop the player
                        // setup below.
                        try {
                            var destroy = false
                            if (context is Activity) {
                                val activity = context as Activity
                                destroy = activity.isDestroyed || activity.isFinishing
                            }
                            if (!destroy) {
                                Glide.with(it).load(bean.videoCover).into(cover)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The player is released and re-decoded on every call, so switching videos always
                // starts from a fresh setUp. An empty smooth URL leaves it without a source.
                videoView.release()
                videoView.setDecodeMedia(QjAndroidMedia::class.java)
                if (!videoUrl.isNullOrEmpty()) {
                    videoView.setUp(QSVideo.Build(videoUrl)
                            .title(bean.title + bean.subTitle)
                            .playCount(bean.playCount)
                            .build())
                }
                videoView.enterFullMode = 0
                videoView.setPlayListener(object : QjPlayListener {
                    override fun onEvent(event: Int, vararg obj: Int?) {
                        // Event 10 reports this row as active; all other events are ignored.
                        when (event) {
                            10 -> {
                                mCallback?.onClickActiveItem(layoutPosition)
                            }
                            else -> {
                            }
                        }
                    }

                    override fun onStatus(status: Int) {
                        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$status")
                        // Status 5 sends one of two statistics, chosen by whether currentMode is
                        // 101, and then reports completion. Every other status is forwarded
                        // together with the bean.
                        when (status) {
                            5 -> {
                                if (videoView.currentMode == 101) {
                                    QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                } else {
                                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                }
                                mCallback?.onPlayComplete(layoutPosition)
                            }
                            else -> {
                                mCallback?.onPlayStatus(layoutPosition, status, bean)
                            }
                        }
                    }

                    override fun onMode(mode: Int) {
                    }
                })
                // autoPlay is consumed on first use, so later rebinds or video switches in this
                // holder do not start playback by themselves.
                if (!TextUtils.isEmpty(videoView.url) && autoPlay) {
                    autoPlay = false
                    videoView.play()
                } else {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * Selects the current video only if it is not already marked selected. A cursor of -1 or at
     * list size leaves everything unchanged.
     */
    override fun onUpdateVideo() {
        var size = mContent?.list?.size ?: 0
        if (curPosition != -1 && curPosition < size) {
            val videoBean = mContent?.list?.get(curPosition)
            videoBean?.apply {
                if (selected) return
                updateItemVideoStatus(this)
            }
        }
    }

    /**
     * Advances and plays. Past the end it clamps back to the last index and returns false; with 3
     * videos and curPosition 2, it moves to 3, resets to 2 and returns false. After
     * onResetNextVideo (-1), the first call plays index 0.
     */
    override fun onNextVideo(): Boolean {
        var size = mContent?.list?.size ?: 0
        curPosition += 1
        if (curPosition >= size) {
            curPosition = size - 1
            return false
        }
        val videoBean = mContent?.list?.get(curPosition)
        updateItemVideo(videoBean)
        return true
    }

    /**
     * Parking the cursor at -1 lets the next onNextVideo land on index 0.
     */
    override fun onResetNextVideo() {
        curPosition = -1
        mContent?.list?.apply {
            forEach {
                it.selected = false
            }
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * Steps back and plays. Below zero it clamps to 0 and returns false. After onResetPreVideo
     * with 3 videos, curPosition is 3, so the first call plays index 2.
     */
    override fun onPreVideo(): Boolean {
        curPosition -= 1
        if (curPosition < 0) {
            curPosition = 0
            return false
        }
        var size = mContent?.list?.size ?: 0
        if (curPosition < size) {
            val videoBean = mContent?.list?.get(curPosition)
            updateItemVideo(videoBean)
        }
        return true
    }

    /**
     * The cursor ends at the list size when content exists, so onPreVideo starts at the last
     * video; without content it stays -1.
     */
    override fun onResetPreVideo() {
        curPosition = -1
        mContent?.list?.apply {
            curPosition = size
            forEach {
                it.selected = false
            }
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    override fun onUpdateVoiceSeekbar() {
        mBinding?.videoCommonItemVideoview?.setSeekBarProgress(mContext)
    }

    override fun onResetVideo() {
        mContent?.list?.forEach {
            it.selected = false
        }
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * Playback only starts for a non-await bean whose setup in initVideo produced a URL.
     */
    fun updateItemVideo(bean: QjVideoBean?) {
        updateItemVideoStatus(bean)
        if (bean != null && !bean.isAwait) {
            mBinding?.videoCommonItemVideoview?.run {
                if (!TextUtils.isEmpty(url)) {
                    play()
                } else {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * Matching is by id. The matching entry becomes curPosition and mVideoBean, and all others are
     * deselected. For a null bean every entry is deselected, curPosition is kept, and initVideo
     * does nothing.
     */
    private fun updateItemVideoStatus(bean: QjVideoBean?) {
        mContent?.list?.let { list ->
            list.forEach {
                if (bean?.id?.equals(it.id) == true) {
                    curPosition = list.indexOf(it)
                    mVideoBean = it
                    it.selected = true
                } else {
                    it.selected = false
                }
            }
        }
        initVideo(bean)
        // Scrolls the button strip to the new cursor and redraws it so the selected state shows.
        mBinding?.videoCommonItemRecyclerview?.smoothScrollToPosition(curPosition)
        mBinding?.videoCommonItemRecyclerview?.adapter?.notifyDataSetChanged()
    }

    /**
     * The layout manager, spacing decoration and adapter are created only once per holder. Later
     * calls just replace the list, so decorations do not stack on rebind.
     */
    private fun initRecyclerView(data: QjContentEntity?) {
        mBinding?.videoCommonItemRecyclerview?.run {
            if (btnAdapter == null) {
                layoutManager = LinearLayoutManager(mContext).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                addItemDecoration(QjSpaceItemDecoration(WeatherUiUtils.dpToPx(mContext, 8)))
                btnAdapter = QjAgBtnItemAdapter(data?.list)
                btnAdapter?.setVideoCallback(object : VideoCallback {
                    // When an ad is ready, playback waits for the ad's completion callback;
                    // otherwise it plays at once. Both paths log the same click statistic with the
                    // title and subtitle.
                    override fun onVideoClick(bean: QjVideoBean?) {
                        //  预加载的广告是否已初始化完成，如果完成并初始化成功就直接展示
                        if (AdController.getInstance()?.isAnyAdReady() == true) {
                            // mContext is cast to Activity here, so the holder must be hosted in
                            // an Activity when an ad is ready.
                            AdController.getInstance()?.showPriorityAd(mContext as Activity, bean?.adDesc, object : AdCompleteCallback {
                                override fun onAdComplete() {
                                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${bean?.title}${bean?.subTitle}")
                                    updateItemVideo(bean)
                                }
                            })
                        } else {
                            QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${bean?.title}${bean?.subTitle}")
                            updateItemVideo(bean)
                        }
                    }
                })
                adapter = btnAdapter
            } else {
                btnAdapter?.replace(data?.list)
            }
        }
        mBinding?.videoCommonItemSelectDate?.text = data?.publishBatchDate
    }

    /**
     * Player UI callbacks are passed through to mCallback unchanged. Only onFrameClick also
     * reports this row as active first, and onFeedbackClick maps to onFeedback.
     */
    private fun initListener() {
        mBinding?.videoCommonItemSelectrlyt?.setOnClickListener(this)
        mBinding?.videoCommonItemVideoview?.setOnVideoViewClickListener(object : QjQSVideoView.OnVideoViewClickListener {

            override fun onQuitFullClick(v: View) {
                mCallback?.onQuitFullClick(v)
            }

            override fun onDefinitionClick(v: View) {
                mCallback?.onDefinitionClick(v)
            }

            override fun onFullBackClick(v: View) {
                mCallback?.onFullBackClick(v)
            }

            override fun onFullBackPressed() {
                mCallback?.onFullBackPressed()
            }

            override fun onOrderClick(v: View, tips: View) {
                mCallback?.onOrderClick(v, tips)
            }

            override fun onEnterFullClick(v: View) {
                mCallback?.onEnterFullClick(v)
            }

            override fun onFullPlayOrPauseClick(v: View) {
                mCallback?.onFullPlayOrPauseClick(v)
            }

            override fun onVideoSeekChanged(progress: Int) {
                mCallback?.onVideoSeekChanged(progress)
            }

            override fun onFeedbackClick(v: View) {
                mCallback?.onFeedback()
            }

            override fun onFullVideoSeekChanged(progress: Int) {
                mCallback?.onFullVideoSeekChanged(progress)
            }

            override fun onFrameClick(v: View) {
                mCallback?.onClickActiveItem(layoutPosition)
                mCallback?.onFrameClick(v)
            }

            override fun onFullFrameClick(v: View) {
                mCallback?.onFullFrameClick(v)
            }

            override fun onPlayOrPauseClick(v: View) {
                mCallback?.onPlayOrPauseClick(v)
            }

            override fun onSeekChanged(process: Int) {
                mCallback?.onVoiceSeek(process)
            }
        })
        mBinding?.videoCommonItemVideoview?.setOnStateChangeListener(object : QjQSVideoView.OnStateChangeListener {
            override fun onEnterFull() {
                mCallback?.onEnterFull()
            }

            override fun onQuitFull() {
                mCallback?.onQuitFull()
            }

        })
    }

    /**
     * A click on the date selector opens the shared popup with the current mDateList. Picking an
     * index reloads that batch with the first video selected. The tips view stays selected while
     * the popup is open and is cleared by the dismiss listener.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        if (v?.id == mBinding?.videoCommonItemSelectrlyt?.id) {
            ChooseListPopup.getInstance().setChooseBeans(mDateList)
            ChooseListPopup.getInstance().showWithDismiss(mContext, mBinding?.videoCommonItemPickflyt, object : IndexCallback {
                override fun onIndexSelected(index: Int) {
                    QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    updateItem(index, true)
                    ChooseListPopup.getInstance().dismiss()
                }
            },
                    object : DismissListener {
                        override fun onDismiss() {
                            mBinding?.videoCommonItemSelectTips?.isSelected = false
                        }
                    })
            mBinding?.videoCommonItemSelectTips?.isSelected = true
            // toggle is called after showWithDismiss; both belong to the shared popup instance
            // configured just above.
            ChooseListPopup.getInstance()?.toggle()
        }
    }
}
