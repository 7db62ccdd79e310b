/*
 * Binds one weather-video row of a RecyclerView. A date picker chooses a content batch, a
 * three-column button grid lists that batch's videos, and a single QjQSVideoView plays the
 * selected entry. bindData, or updateItem after a picker choice, resolves mContent and mVideoBean
 * and inserts waiting placeholders. It then sets each bean's hasPreview/hasNext flags and renders
 * through initVideo and initRecyclerView. curPosition is the shared cursor into mContent.list that
 * the next, previous, reset and play/pause methods move and read, and the beans' selected flags
 * mirror it for the grid. Player and view events are relayed to mCallback, and PlayStateListener
 * and PlayConfirmCallback call back into this holder.
 */
package com.module.video.core.holder

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QSVideo
import com.component.videoplayer.QjQSVideoView
import com.component.videoplayer.media.QjAndroidMedia
import com.gnweather.fuqi.R
import com.module.video.QjGridSpaceItemDecoration
import com.module.video.adapter.QjBtnItemAdapter
import com.module.video.core.bean.QjChooseBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.module.video.databinding.QjLayoutItemVideoWeatherBinding
import com.service.video.bean.QjContentEntity
import com.service.video.bean.QjVideoBean
import com.service.video.bean.QjVideoWeatherBean
import unnamed.AdController
import unnamed.ChooseListPopup
import unnamed.DismissListener
import unnamed.ImageLoader
import unnamed.IndexCallback
import unnamed.StringDecoder
import unnamed.VideoCallback
import unnamed.VideoPlayerListener
import unnamed.WeatherUiUtils

class QjVideoWeatherItemHolder(
    binding: QjLayoutItemVideoWeatherBinding,
    internal var mCallback: VideoPlayerListener?,
    private var mPublishDate: String?,
    private var mVideoId: String?,
    private var autoPlay: Boolean
) : QjVideoBaseItemHolder<QjVideoWeatherItemBean>(binding.root), View.OnClickListener {

    /**
     * Internal so that PlayStateListener can reach the video view and leave fullscreen.
     */
    internal var mBinding: QjLayoutItemVideoWeatherBinding? = binding
    /**
     * The batch on screen. Its list is what curPosition indexes, what the button grid shows and
     * what the step methods walk through.
     */
    private var mContent: QjContentEntity? = null
    private var mData: QjVideoWeatherBean? = null
    /**
     * Picker entries, one per batch in mData.content, cleared and rebuilt on every bind or
     * installData call. The popup receives this same list object.
     */
    var mDateList: MutableList<QjChooseBean>? = ArrayList()
    private var mVideoBean: QjVideoBean? = null
    var btnAdapter: QjBtnItemAdapter? = null
    var playStatus = false //暂停前的播放状态，onResume时据此恢复播放
    /**
     * Never changed here, so only the row at adapter position 0 gets the start-row rules in
     * hasNext/hasPreview and the initial selection in installData.
     */
    private var startIndex = 0
    /**
     * -1 means there is no current video. The reset methods set it to -1 or to list.size so that
     * the next step lands on the first or last entry.
     */
    private var curPosition = -1


    /**
     * 处理等待视频数据
     */
    private fun formatData(data: QjContentEntity?) {
        // Starts from three expected property values, removes each one that the batch already
        // contains, and inserts a waiting placeholder bean for each value still missing.
        val dataType: MutableList<String> = ArrayList()
        dataType.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dataType.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        dataType.add(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (data != null) {
            val list = data.list
            if (list != null) {
                var publishTime: String? = null
                // publishTime ends up as the last bean's value, or null for an empty list, and
                // every placeholder shares it.
                for (DataBean in list) {
                    publishTime = DataBean.publishTime
                    val property = DataBean.property
                    // remove drops only the first equal entry, so a property not in dataType
                    // leaves the list unchanged.
                    dataType.remove(property)
                }
                for (s in dataType) {
                    val videoBean = QjVideoBean()
                    // The placeholder title is its property value plus a fixed decoded suffix.
                    videoBean.title = (s + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    videoBean.property = s
                    videoBean.publishTime = publishTime
                    videoBean.isAwait = true
                    //添加等待时的封面图
                    videoBean.videoCoverId = WeatherUiUtils.getAwaitImageRes(s)
                    // A placeholder matching the first compared value goes to index 0, the second
                    // to index 1, and any other to index 2. If the list is too short for that
                    // index, add throws and the catch only prints the stack trace, so that
                    // placeholder is not added.
                    try {
                        if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == s) {
                            list.add(0, videoBean)
                        } else if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == s) {
                            list.add(1, videoBean)
                        } else {
                            list.add(2, videoBean)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    private fun formatLoop() {
        // Example with three items on row 0: item 0 gets hasPreview false and every item gets
        // hasNext true. On any other row all items get hasPreview true and only the last gets
        // hasNext false.
        if (mContent != null) {
            val list = mContent!!.list
            if (list != null) {
                for (DataBean in list) {
                    // indexOf returns the first equal element, so beans that compare equal all
                    // receive the flags of the first occurrence.
                    val curPos = list.indexOf(DataBean)
                    val hasPreview = hasPreview(curPos)
                    val hasNext = hasNext(curPos == list.size - 1)
                    DataBean.hasPreview = hasPreview
                    DataBean.hasNext = hasNext
                }
            }
        }
    }


    /**
     * flag is true for the last item. The start row always answers true; other rows answer true
     * unless they are on the last item.
     */
    private fun hasNext(flag: Boolean): Boolean {
        return if (layoutPosition == startIndex) {
            //当前为起始行
            true
        } else !flag


        //返回，可点击的结果集，必须没有到最后一行
    }


    /**
     * Only the first item of the start row answers false; every other combination answers true.
     */
    private fun hasPreview(curPos: Int): Boolean {
        return if (layoutPosition == startIndex && curPos == 0) {
            //起始行，且为第一个，则不可点击
            false
        } else true


        //其他情况，可点击
    }


    /**
     * Runs at the end of every bindData and installs fresh listener objects each time. Almost
     * every video-view callback is forwarded one-to-one to mCallback, and nothing is forwarded
     * while mCallback is null.
     */
    private fun initListener() {
        if (mBinding != null && mBinding!!.videoWeatherItemSelectrlyt != null) {
            mBinding!!.videoWeatherItemSelectrlyt!!.setOnClickListener(this)
        }
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview!!.setOnVideoViewClickListener(object : QjQSVideoView.OnVideoViewClickListener {
                override fun onSeekChanged(process: Int) {
                    if (mCallback != null) {
                        mCallback!!.onVoiceSeek(process)
                    }
                }

                override fun onFullVideoSeekChanged(progress: Int) {
                    if (mCallback != null) {
                        mCallback!!.onFullVideoSeekChanged(progress)
                    }
                }

                override fun onVideoSeekChanged(progress: Int) {
                    if (mCallback != null) {
                        mCallback!!.onVideoSeekChanged(progress)
                    }
                }

                override fun onFullPlayOrPauseClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onFullPlayOrPauseClick(view)
                    }
                }

                override fun onPlayOrPauseClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onPlayOrPauseClick(view)
                    }
                }

                override fun onFullBackPressed() {
                    if (mCallback != null) {
                        mCallback!!.onFullBackPressed()
                    }
                }

                override fun onFullFrameClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onFullFrameClick(view)
                    }
                }

                // A frame tap first marks this row as the active item, then forwards the tap
                // itself.
                override fun onFrameClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onClickActiveItem(layoutPosition)
                    }
                    if (mCallback != null) {
                        mCallback!!.onFrameClick(view)
                    }
                }

                override fun onQuitFullClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onQuitFullClick(view)
                    }
                }

                override fun onFullBackClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onFullBackClick(view)
                    }
                }

                // The feedback click is reported without the view that was clicked.
                override fun onFeedbackClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onFeedback()
                    }
                }

                override fun onOrderClick(view: View?, action: View?) {
                    if (mCallback != null) {
                        mCallback!!.onOrderClick(view, action)
                    }
                }

                override fun onDefinitionClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onDefinitionClick(view)
                    }
                }

                override fun onEnterFullClick(view: View?) {
                    if (mCallback != null) {
                        mCallback!!.onEnterFullClick(view)
                    }
                }
            })
        }
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview!!.setOnStateChangeListener(object : QjQSVideoView.OnStateChangeListener {
                override fun onQuitFull() {
                    if (mCallback != null) {
                        mCallback!!.onQuitFull()
                    }
                }

                override fun onEnterFull() {
                    if (mCallback != null) {
                        mCallback!!.onEnterFull()
                    }
                }
            })
        }
    }

    /**
     * 初始化select列表
     */
    private fun initRecyclerView(content: QjContentEntity?) {
        // The first call creates the grid, the spacing, the adapter and its click callback. Later
        // calls only replace the adapter's data, so the layout manager and decoration are not
        // added a second time.
        if (mBinding != null && mBinding!!.videoWeatherItemRecyclerview != null) {
            if (btnAdapter == null) {
                // Three columns, matching the column count given to QjGridSpaceItemDecoration.
                mBinding!!.videoWeatherItemRecyclerview!!.layoutManager = GridLayoutManager(mContext, 3)
                val space = WeatherUiUtils.dpToPx(mContext, 8)
                mBinding!!.videoWeatherItemRecyclerview!!.addItemDecoration(QjGridSpaceItemDecoration(3, 1, space))
                btnAdapter = QjBtnItemAdapter(content?.list)
                btnAdapter?.setVideoCallback(object : VideoCallback {
                    override fun onVideoClick(videoBean: QjVideoBean?) {
                        //条件一：广告已就绪
                        val videoController = AdController.getInstance()
                        val isAdReady = videoController != null && videoController.isAnyAdReady
                        //条件二：非等待视频
                        if (isAdReady && videoBean != null && !videoBean.isAwait) {
                            val adController = AdController.getInstance()
                            // Casts mContext to Activity, so this path requires the holder to be
                            // inflated with an Activity context. PlayConfirmCallback calls
                            // updateItemVideo once the ad flow finishes.
                            adController?.showPriorityAd((mContext as Activity), videoBean?.adDesc, PlayConfirmCallback(videoBean, this@QjVideoWeatherItemHolder))
                        } else {
                            //直接播放
                            QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), videoBean?.title)
                            updateItemVideo(videoBean)
                        }
                    }
                })
                mBinding!!.videoWeatherItemRecyclerview!!.adapter = btnAdapter
            } else {
                btnAdapter?.replace(content?.list)
            }
        }
        // The date label is set even when the grid view is absent, from the batch's
        // publishBatchDate.
        mBinding?.videoWeatherItemSelectDate?.setText(content?.publishBatchDate)
    }


    /**
     * Loads one bean into the player; a null bean changes nothing. Both branches release the old
     * source and set up the new URL when one exists, so a previous video always stops.
     */
    private fun initVideo(videoBean: QjVideoBean?) {
        if (videoBean == null) return
        val videoUrlEntity = videoBean.videoUrl
        var url: String? = null
        // Only the smooth rendition URL is used; a null videoUrl leaves url null and skips setUp.
        url = videoUrlEntity?.smooth
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + url)
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            if (videoBean.isAwait) {
                // For a placeholder, the await image covers the hidden player, and no
                // PlayStateListener is attached.
                Glide.with(mContext!!).load(videoBean.videoCoverId).into(mBinding!!.videoCommonItemAwait!!)

                //等待视频
                mBinding!!.videoCommonItemVideoview!!.release()
                mBinding!!.videoCommonItemVideoview!!.setDecodeMedia(QjAndroidMedia::class.java)

                if (!TextUtils.isEmpty(url)) {
                    mBinding!!.videoCommonItemVideoview!!.setUp(QSVideo.Companion.Build(url).title(videoBean.title).playCount(videoBean.playCount).build())
                }
                mBinding!!.videoCommonItemVideoview!!.enterFullMode = 0

                //当前视频暂停
                mBinding!!.videoCommonItemVideoview!!.setVisibility(View.INVISIBLE)
                mBinding!!.videoCommonItemAwait!!.setVisibility(View.VISIBLE)
                //设置选中状态
                if (mCallback != null) {
                    // Marks the row active and reports status 5 with the placeholder, the value
                    // that PlayStateListener routes to onPlayComplete.
                    mCallback!!.onClickActiveItem(layoutPosition)
                }
                if (mCallback != null) {
                    mCallback!!.onPlayStatus(layoutPosition, 5, videoBean)
                }
            } else {
                mBinding!!.videoCommonItemAwait?.setVisibility(View.GONE)
                mBinding!!.videoCommonItemVideoview!!.setVisibility(View.VISIBLE)
                ImageLoader.loadImage(context, mBinding!!.videoCommonItemVideoview!!.getCoverImageView(), videoBean.videoCover)
                //设置播放数据
                mBinding!!.videoCommonItemVideoview!!.release()
                mBinding!!.videoCommonItemVideoview!!.setDecodeMedia(QjAndroidMedia::class.java)
                if (!TextUtils.isEmpty(url)) {
                    mBinding!!.videoCommonItemVideoview!!.setUp(QSVideo.Companion.Build(url).title(videoBean.title).playCount(videoBean.playCount).build())
                }
                mBinding!!.videoCommonItemVideoview!!.enterFullMode = 0
                // A new listener is bound on every load so that status callbacks carry the bean
                // now shown.
                mBinding!!.videoCommonItemVideoview!!.setPlayListener(PlayStateListener(mBinding!!.videoCommonItemVideoview, this, videoBean))
                //  判断是否自动播放

                if (!TextUtils.isEmpty(mBinding!!.videoCommonItemVideoview!!.getUrl()) && autoPlay) {
                    // Autoplay runs only while a URL is set and autoPlay is still true. It plays
                    // only when the controller answers false; an ad-ready answer or a null
                    // controller leaves autoPlay true, so a later playVideo call can still start
                    // it once.
                    val isAdReady = AdController.getInstance()?.isAdReady(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (isAdReady == false) {
                        autoPlay = false
                        mBinding!!.videoCommonItemVideoview!!.play()
                    }
                } else {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * Without mPublishDate, batch 0 is installed through installData. With it, the batch whose
     * publishBatchDate matches is chosen, and the video whose id equals mVideoId is selected.
     */
    override fun bindData(t: QjVideoWeatherItemBean?, payloads: MutableList<Any>?) {
        super.bindData(t, payloads)
        if (t == null) return
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mData = t.data
        mBinding?.videoWeatherItemTitle?.setText(mData?.title)
        mBinding?.videoWeatherItemTips?.setImageResource(R.mipmap.qj_video_common_item_tips)
        // TextUtils.isEmpty treats null and "" alike, so both take the installData path.
        if (TextUtils.isEmpty(mPublishDate)) {
            val result = installData(mData, 0)
            mContent = result.first
            mVideoBean = result.second
        } else {
            if (mDateList != null) {
                mDateList!!.clear()
            }
            //找到对应位置的数据
            if (mData != null && mData!!.content != null) {
                for (DataBean in mData!!.content) {
                    val index = mData!!.content.indexOf(DataBean)
                    val chooseBean = QjChooseBean(DataBean.publishBatchDate)
                    chooseBean.position = index
                    // If no batch date matches, mContent keeps its previous value, which is null
                    // on the first bind.
                    if (mPublishDate != null && mPublishDate == DataBean.publishBatchDate) {
                        mContent = DataBean
                        chooseBean.isChecked = true
                    } else {
                        chooseBean.isChecked = false
                    }
                    if (mDateList != null) {
                        mDateList!!.add(chooseBean)
                    }
                }
            }
            //处理等待视频数据
            formatData(mContent)
            //设置选中效果
            if (mContent != null) {
                val list = mContent!!.list
                if (list != null) {
                    for (DataBean in list) {
                        val index = list.indexOf(DataBean)
                        // If no id matches, curPosition and mVideoBean keep their earlier values.
                        // If several beans match, all are marked selected and the last one sets
                        // the cursor.
                        if (mVideoId != null && mVideoId == DataBean.id) {
                            curPosition = index
                            mVideoBean = DataBean
                            DataBean.selected = true
                        } else {
                            DataBean.selected = false
                        }
                    }
                }
            }
        }
        // Runs after formatData so that the inserted placeholders also receive flags. initVideo
        // runs before the grid is refreshed.
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)

        initListener()
    }


    /**
     * Checks the picker entry at adapterPosition, takes that batch, inserts placeholders, clears
     * all selections and returns the batch with its starting bean.
     */
    private fun installData(data: QjVideoWeatherBean?, adapterPosition: Int): Pair<QjContentEntity?, QjVideoBean?> {
        if (mDateList != null) {
            mDateList!!.clear()
        }
        var data = data
        var contentEntity: QjContentEntity? = null
        var `object`: QjVideoBean? = null
        if (data != null) {
            if (data.content != null) {
                for (DataBean in data.content) {
                    val index = data.content.indexOf(DataBean)
                    val chooseBean = QjChooseBean(DataBean.publishBatchDate)
                    chooseBean.position = index
                    // If adapterPosition is past the batch count, no batch is chosen and the
                    // result is (null, null).
                    if (index == adapterPosition) {
                        contentEntity = DataBean
                        chooseBean.isChecked = true
                    } else {
                        chooseBean.isChecked = false
                    }
                    if (mDateList != null) {
                        mDateList!!.add(chooseBean)
                    }
                }
            }
        }
        // The start index is taken before formatData inserts placeholders. Example: two real items
        // with autoPlay true give curPosition 1, and a placeholder inserted at index 0 or 1 shifts
        // which bean list.get(1) returns.
        if (!autoPlay) {
            curPosition = 0
        } else {
            if (contentEntity != null) {
                val list = contentEntity.list
                if (list != null) {
                    curPosition = list.size - 1
                }
            }
        }

        //处理当前视频数据
        formatData(contentEntity)
        //设置选中状态
        if (contentEntity != null) {
            val list = contentEntity.list
            if (list != null) {
                for (DataBean in list) {
                    DataBean.selected = false
                }
            }
        }
        if (contentEntity != null) {
            val list = contentEntity.list
            if (list != null) {
                `object` = list.get(curPosition)
            }
        }
        // Only the start row highlights its starting bean; other rows begin with nothing selected.
        if (layoutPosition == startIndex && `object` != null) {
            `object`.selected = true
        }
        return Pair(contentEntity, `object`)
    }


    /**
     * 点击切换视频
     */
    fun updateItem(index: Int) {
        // Rebuilds and re-renders for the chosen batch like bindData, but listeners are not
        // registered again.
        val result = installData(mData, index)
        mContent = result.first
        mVideoBean = result.second
        formatLoop()
        initVideo(mVideoBean)
        initRecyclerView(mContent)
    }

    //更新select选中的状态
    private fun updateItemVideoStatus(videoBean: QjVideoBean?) {

        //切换到选中
        if (mContent != null && mContent!!.list != null) {
            //替换数据
            for (content in mContent!!.list) {
                // Matching is by property, not identity, and curPosition and mVideoBean follow the
                // last bean that matches.
                if (videoBean != null && videoBean.property != null && videoBean.property == content!!.property) {
                    curPosition = mContent!!.list.indexOf(content)
                    mVideoBean = content
                    content.selected = true
                } else {
                    content?.selected = false
                }
            }
        }
        // initVideo receives the passed bean, not the matched list entry; a null bean clears every
        // highlight but leaves the player untouched.
        this.initVideo(videoBean)
        if (mBinding != null && mBinding!!.videoWeatherItemRecyclerview != null && mBinding!!.videoWeatherItemRecyclerview!!.adapter != null) {
            // Refreshes the grid so that its highlighting follows the new selected flags.
            mBinding!!.videoWeatherItemRecyclerview!!.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * Switches to the bean and starts playback only for a real video whose URL initVideo managed
     * to set; a placeholder is only shown.
     */
    fun updateItemVideo(videoBean: QjVideoBean?) {

        updateItemVideoStatus(videoBean)

        //否则播放点击的视频
        if (videoBean != null && !videoBean.isAwait) {
            //继续播放
            if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
                if (!TextUtils.isEmpty(mBinding!!.videoCommonItemVideoview!!.getUrl())) {
                    mBinding!!.videoCommonItemVideoview!!.play()
                } else {
                    Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        //曝光埋点
        val eventBean = QjEventBean()
        // Sent on every attach, so a row scrolled out and back records the exposure again.
        eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onClick(eventBean)
    }

    override fun onPlayVideo() {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview!!.play()
        }
    }

    override fun onPauseVideo() {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview!!.pauseAuto()
        }
    }

    /**
     * 切换到下一个视频，已到末尾时返回false
     */
    override fun onNextVideo(): Boolean {
        var contentEntity_size = 0
        if (mContent != null && mContent!!.list != null) {
            contentEntity_size = mContent!!.list.size
        }

        // Example: three items and a cursor of 2 become 3, which clamps back to 2 and returns
        // false. After onResetNextVideo the cursor moves from -1 to 0 and plays the first item. An
        // empty list leaves the cursor at -1.
        curPosition++
        if (curPosition >= contentEntity_size) {
            curPosition = contentEntity_size - 1

            return false
        }
        val bean = mContent!!.list[curPosition]
        updateItemVideo(bean)
        return true
    }

    /**
     * Re-syncs the display to curPosition. Nothing happens if the cursor is -1, out of range or
     * already selected; otherwise the bean is selected and loaded without starting playback.
     */
    override fun onUpdateVideo() {
        var size = 0
        if (mContent != null && mContent!!.list != null) {
            size = mContent!!.list.size
        }

        //当前选中，结束
        if (curPosition != -1 && curPosition < size) {
            val bean = mContent!!.list[curPosition]
            if (bean != null) {
                if (bean.selected) {
                    return
                } else {
                    updateItemVideoStatus(bean)
                }
            }
        }
    }

    /**
     * Clears every highlight but leaves curPosition and the player as they are.
     */
    override fun onResetVideo() {
        if (mContent != null && mContent!!.list != null) {
            for (content in mContent!!.list) {
                content!!.selected = false
            }
        }
        if (mBinding != null && mBinding!!.videoWeatherItemRecyclerview != null && mBinding!!.videoWeatherItemRecyclerview!!.adapter != null) {
            mBinding!!.videoWeatherItemRecyclerview!!.adapter!!.notifyDataSetChanged()
        }
    }

    /**
     * getOrNull turns a cursor of -1 or out of range into a no-op, and placeholders cannot be
     * toggled.
     */
    override fun onPlayOrPause() {
        var contentEntity: QjVideoBean? = null
        if (mContent != null && mContent!!.list != null) {
            contentEntity = mContent!!.list.getOrNull(curPosition)
        }
        if (contentEntity == null) {
            return
        }
        if (contentEntity.isAwait) { //等待视频
            return
        }

        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            if (mBinding!!.videoCommonItemVideoview!!.isPlaying) {
                mBinding!!.videoCommonItemVideoview!!.pauseAuto()
            } else {
                mBinding!!.videoCommonItemVideoview!!.play()
            }
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
    }

    override fun onDestory() {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview!!.release()
            mBinding!!.videoCommonItemVideoview!!.destroy()
        }
    }

    override fun isPlaying(): Boolean {
        return if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) mBinding!!.videoCommonItemVideoview!!.isPlaying else false
    }

    /**
     * A one-shot autoplay: autoPlay is cleared before playing, so repeated calls play at most once
     * until update() sets it again. No URL or ad check is made here.
     */
    override fun playVideo() {
        //需要自动播放时，播放一次
        if (autoPlay) {
            autoPlay = false
            if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
                mBinding!!.videoCommonItemVideoview!!.play()
            }
        }
    }

    /**
     * The date and id only take effect on the next bindData, while autoPlay already gates the next
     * playVideo and initVideo.
     */
    override fun update(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        this.mPublishDate = videoPublishDate
        this.mVideoId = videoId
        this.autoPlay = videoAutoPlay
    }

    override fun updatePlaytypeUI(playType: Boolean) {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview!!.updatePlaytypeUI(playType)
        }
    }

    /**
     * playStatus is overwritten on every pause and not cleared by onResume, so two onResume calls
     * without a pause between them both call play.
     */
    override fun onPause() {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            playStatus = mBinding!!.videoCommonItemVideoview!!.isPlaying
            mBinding!!.videoCommonItemVideoview!!.pauseAuto()
        }
    }

    override fun onResume() {
        if (playStatus) {
            if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
                mBinding!!.videoCommonItemVideoview!!.play()
            }
        }
    }

    fun onBackPressed() {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview!!.onBackPressed()
        }
    }

    /**
     * Steps back and skips placeholders by calling itself again; below index 0 it clamps to 0 and
     * returns false. Example: with [video, placeholder, video] and a cursor of 2, index 1 is
     * skipped and index 0 is played.
     */
    override fun onPreVideo(): Boolean {
        curPosition--
        if (curPosition < 0) {
            curPosition = 0

            return false
        }
        var contentEntity_size = 0
        if (mContent != null && mContent!!.list != null) {
            contentEntity_size = mContent!!.list.size
        }
        if (curPosition < contentEntity_size) {
            val bean = mContent!!.list[curPosition]
            if (bean != null && bean.isAwait) { //等待视频，跳过
                onPreVideo() //继续往上返
            } else {
                updateItemVideo(bean)
            }
        }
        return true
    }

    override fun onResetPreVideo() {
        //从下往上，设置初始值，从大到小
        curPosition = -1
        if (mContent != null && mContent!!.list != null) {
            curPosition = mContent!!.list.size
            for (content in mContent!!.list) {
                content!!.selected = false
            }
        }
        if (mBinding != null && mBinding!!.videoWeatherItemRecyclerview != null && mBinding!!.videoWeatherItemRecyclerview!!.adapter != null) {
            mBinding!!.videoWeatherItemRecyclerview!!.adapter!!.notifyDataSetChanged()
        }
    }


    /**
     * A cursor of -1 makes the next onNextVideo land on index 0.
     */
    override fun onResetNextVideo() {
        //从上往下，设置初始值，从小到大
        curPosition = -1
        if (mContent != null && mContent!!.list != null) {
            for (content in mContent!!.list) {
                content!!.selected = false
            }
        }
        if (mBinding != null && mBinding!!.videoWeatherItemRecyclerview != null && mBinding!!.videoWeatherItemRecyclerview!!.adapter != null) {
            mBinding!!.videoWeatherItemRecyclerview!!.adapter!!.notifyDataSetChanged()
        }
    }

    override fun onUpdateVoiceSeekbar() {
        if (mBinding != null && mBinding!!.videoCommonItemVideoview != null) {
            mBinding!!.videoCommonItemVideoview!!.setSeekBarProgress(mContext)
        }
    }


    /**
     * Returns the bean before the cursor, skipping placeholders, or null at the start. Each
     * skipped placeholder moves curPosition back by one, so the call changes state. Example:
     * [video, placeholder, video] with a cursor of 2 returns item 0 and leaves the cursor at 1.
     */
    override fun hasPreview(): QjVideoBean? {
        try {
            val position = curPosition - 1
            if (position < 0) {
                return null
            }
            var contentEntity_size = 0
            if (mContent != null && mContent!!.list != null) {
                contentEntity_size = mContent!!.list.size
            }
            if (position < contentEntity_size) {
                val bean = mContent!!.list[position]
                if (bean != null && bean.isAwait) { //等待视频，跳过
                    curPosition--
                    if (curPosition < contentEntity_size) {
                        return hasPreview() //继续往上返
                    }
                }
                return bean
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Looks one step ahead without moving the cursor, and a placeholder in that slot counts as
     * having no next item.
     */
    override fun hasNext(): QjVideoBean? {
        //下一个
        val position = curPosition + 1
        var contentEntity_size = 0
        if (mContent != null && mContent!!.list != null) {
            contentEntity_size = mContent!!.list.size
        }
        if (position >= contentEntity_size) {
            return null
        }
        val bean = mContent!!.list[position]
        if (bean != null && bean.isAwait) {
            return null
        }
        return bean
    }


    /**
     * For the date selector, the popup receives mDateList and opens at the pick layout, and the
     * tips view stays selected until the popup is dismissed.
     */
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        if (v?.id == mBinding?.videoWeatherItemSelectrlyt?.id) {
            ChooseListPopup.getInstance().setChooseBeans(mDateList)
            ChooseListPopup.getInstance().showWithDismiss(mContext, mBinding?.videoWeatherItemPickflyt, object : IndexCallback {
                override fun onIndexSelected(index: Int) {
                    //视频选择点击
                    QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // A picked index is passed straight to installData as the batch position, then
                    // the popup is closed.
                    updateItem(index)
                    ChooseListPopup.getInstance().dismiss()
                }
            }, object : DismissListener {
                override fun onDismiss() {
                    mBinding?.videoWeatherItemSelectTips?.isSelected = false
                }
            })
            mBinding?.videoWeatherItemSelectTips?.isSelected = true
            ChooseListPopup.getInstance().toggle()
        }
    }

}
