/*
 * Connects the control strip of a video screen to a VideoControlCallback and to the system media
 * volume. Building the helper wires every control to onClick and registers a volume broadcast
 * receiver, so the seek bar follows volume changes made elsewhere. A click is passed to the
 * callback, recorded through QjStatisticHelper, or turned into a one-step volume change. Dragging
 * the seek bar stores its position in progress and applies it as volume when the touch ends. The
 * owner sends state back through updateControls and updatePlayType, and must call setListener
 * first, because the listener is still null while the constructor runs.
 */
package com.module.video.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.SeekBar

import com.bytedance.applog.tracker.Tracker
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean

import unnamed.ClickGuard
import unnamed.DialogListener
import unnamed.ImageLoader
import unnamed.AudioVolumeManager
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastUtils2
import unnamed.VideoControlCallback

/**
 * 视频播放控制助手类，负责管理视频播放的各种控制功能
 * 包括：播放/暂停、上一个/下一个视频、音量控制、清晰度设置、反馈功能等
 */
class QjVideoControlHelper(
    private var context : Context?,               //上下文对象，用于访问系统服务和UI操作
    private val binding: QjActivityVideoLayoutBinding  //视图绑定，用于访问布局中的UI控件
) : View.OnClickListener {

    /**
     * Stays null until setListener is called; every use goes through ?., so events that arrive
     * before then are dropped.
     */
    private var listener: VideoControlCallback? = null  //视频控制事件回调接口，用于传递用户操作

    /**
     * Set only in registerVolumeReceiver; syncVolumeBar and setVolumeByProgress both scale by it,
     * so it has to be read before either of them runs.
     */
    private var maxVolume = 0          //系统最大音量值
    /**
     * Written by the seek bar listener on every change, whether the user made it or syncVolumeBar
     * did, and read back when a drag ends.
     */
    private var progress = 0           //当前音量滑动条进度值，范围0-100
    /**
     * Both of these are created in registerVolumeReceiver, and each call of that method builds and
     * registers a new pair.
     */
    private var volumeReceiver: VolumeReceiver? = null   //音量变化广播接收器，监听系统音量变化事件
    private var intentFilter: IntentFilter? = null       //广播过滤器，设置要监听的广播类型

    /**
     * 初始化块，创建助手实例时自动绑定点击事件
     */
    init {
        // This also runs registerVolumeReceiver, so volume tracking starts as soon as the helper
        // is built, before any listener exists.
        bindClickListeners()
    }

  
    /**
     * onClick calls this with two nulls, so on a play-type click the callback gets null for both
     * views.
     */
    fun showTips(view: View?,tips : View?) {
        listener?.showPlayTypeTips(view,tips)
    }

    
    /**
     * The play list is hidden before the fast-click check, so even a rejected rapid click closes
     * it. hasShowPlayList is captured by the dialog listener, so onDismiss knows whether the list
     * was open. Nothing more happens if context is null or the service locator returns no feedback
     * service.
     */
    fun showFeedback() {
        var hasShowPlayList = false
        //如果当前在播放列表，则先关闭播放列表
        listener?.let {
            if (it.isPlayListShowing() == true) {  //如果播放列表正在显示
                hasShowPlayList = true
                it.togglePlayList(false)  //隐藏播放列表
            }
        }
        if (ClickGuard.isFastClick()) return  //防止快速重复点击
        context?.let {
            //获取反馈服务，并显示反馈对话框
            ServiceLocator.getInstance().getService(QjFeedbackService::class.java)?.showFeedbackDialog(it, object : DialogListener {
                override fun onDismiss() {
                    //对话框关闭后，如果之前有播放列表且现在不在显示，则再次切换播放列表
                    if(listener != null && hasShowPlayList && listener?.isPlayListShowing() != true ){
                        listener?.togglePlayList(false)
                    }
                }
            })
        }
    }

    
    /**
     * Returns the last value given to setProgress; the seek bar is not read again here.
     */
    fun getProgress(): Int {
        return progress
    }

    
    /**
     * An inner class, so onReceive can reach the helper's listener, binding and maxVolume.
     */
    inner class VolumeReceiver : BroadcastReceiver() {
        
        override fun onReceive(context: Context, intent: Intent) {
            //检查广播action是否为音量变化
            if (intent.action == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
                syncVolumeBar(context)  //同步音量滑动条
                listener?.onVolumeChanged(context)    //通知监听器音量变化
            }
        }
    }

    
    /**
     * Reads maxVolume first because syncVolumeBar divides by it, then syncs the bar, registers the
     * receiver and attaches the seek bar listener. Since the listener is attached after that first
     * sync, the first sync leaves progress at 0. Any exception skips the remaining steps and is
     * only printed.
     */
    fun registerVolumeReceiver() {
        try {
            //获取系统最大音量
            context?.let {
                maxVolume = AudioVolumeManager.getMaxVolume(it)
            }
            //初始化同步音量滑动条
            syncVolumeBar(context)
            //注册音量变化广播接收器
            volumeReceiver = VolumeReceiver()
            intentFilter = IntentFilter()
            intentFilter?.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            context?.registerReceiver(volumeReceiver, intentFilter)

            //设置音量滑动条监听器
            binding?.includeCtrlLayout?.videoActCtlVolumeSeekbar?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                
                // fromUser is ignored, so changes made in code are stored too; the volume itself
                // is set only when the drag ends.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    setProgress(progress)
                }

                
                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                
                // Example: with maxVolume 15, a drag that ends at 46 sets the volume to 46 * 15 /
                // 100 = 6 by integer division.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    Tracker.onStopTrackingTouch(seekBar)
                    //上报音量滑动事件
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    //根据进度设置实际音量
                    setVolumeByProgress(getProgress())
                }

            })
        } catch (e: Exception) {
            e.printStackTrace()  //异常捕获，避免崩溃
        }
    }

    
    /**
     * Runs registerVolumeReceiver again on every call. The root view's listener is cleared, and
     * all other controls share this helper as their listener and are told apart by id in onClick.
     */
    fun bindClickListeners() {
        //注册音量相关的广播接收器
        registerVolumeReceiver()

        //为所有控制按钮绑定点击事件
        binding?.includeCtrlLayout?.videoActCtlRootview?.setOnClickListener(null)
        binding?.includeCtrlLayout?.videoActCtlVideoPre?.setOnClickListener(this)    //上一视频
        binding?.includeCtrlLayout?.videoActCtlVideoPlay?.setOnClickListener(this)   //播放/暂停
        binding?.includeCtrlLayout?.videoActCtlVideoNext?.setOnClickListener(this)   //下一视频
        binding?.includeCtrlLayout?.videoActCtlFeedback?.setOnClickListener(this)    //问题反馈
        binding?.includeCtrlLayout?.videoActCtlDefinition?.setOnClickListener(this)  //清晰度设置
        binding?.includeCtrlLayout?.videoActCtlPlaytype?.setOnClickListener(this)    //播放类型
        binding?.includeCtrlLayout?.videoActCtlVolumeDown?.setOnClickListener(this)  //音量减小
        binding?.includeCtrlLayout?.videoActCtlVolumeSeekbar?.setOnClickListener(this) //音量滑动条
        binding?.includeCtrlLayout?.videoActCtlVolumeUp?.setOnClickListener(this)    //音量增大
    }

    
    fun setListener(listener: VideoControlCallback?) {
        this.listener = listener
    }

    /**
     * Same as setListener.
     */
    fun setControlListener(listener: VideoControlCallback?) = setListener(listener)

    
    fun setProgress(progress: Int) {
        this.progress = progress
    }

    
    /**
     * Scales the current volume to the 0-100 bar, so volume 7 of 15 gives 700 / 15 = 46. It uses
     * the context passed in, which for a broadcast is the receiver's context, not the field.
     */
    fun syncVolumeBar(context: Context?) {
        context?.let {
            //获取当前媒体音量
            val curVolume = AudioVolumeManager.getCurrentVolume(it)
            //设置音量滑动条的位置
            binding?.includeCtrlLayout?.videoActCtlVolumeSeekbar?.let{
                it.progress = (curVolume * 100 / maxVolume)
            }

        }
    }

    
    /**
     * true selects the tips icon and false clears it; each case sets its own decoded text.
     */
    fun updatePlayType(playType : Boolean){
        if (playType){
            binding?.includeCtrlLayout?.videoActCtlPlaytypeTips?.isSelected = true     //选中播放模式提示图标
            binding?.includeCtrlLayout?.videoActCtlPlaytypeDesc?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))   //更新播放模式文字
        }else{
            binding?.includeCtrlLayout?.videoActCtlPlaytypeTips?.isSelected = false    //取消选中播放模式提示图标
            binding?.includeCtrlLayout?.videoActCtlPlaytypeDesc?.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))      //更新播放模式文字
        }
    }

    
    /**
     * A null bean passes the selected check and counts as having both a next and a previous video,
     * so all three buttons end up enabled and the title is set to null.
     */
    fun updateControls(playStatus: Boolean, bean: QjVideoBean?) {
        //如果bean不为空且未选中，则不更新控制状态
        if (bean?.selected == false) {
            return  //直接返回，不更新控制状态
        }
        //等待中时禁用播放按钮
        if (bean?.isAwait == true) {
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.isEnabled = false
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.setImageResource(R.mipmap.qj_video_ctl_play_disable)
        } else { //其他情况下可接受用户的操作
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.isEnabled = true
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.isSelected = playStatus
            binding?.includeCtrlLayout?.videoActCtlVideoPlay?.setImageResource(R.drawable.qj_btn_video_play_selector)
        }

        //根据是否有下一个视频来禁用/启用下一个按钮
        binding?.includeCtrlLayout?.videoActCtlVideoNext?.isEnabled = !(bean?.hasNext == false)
        //根据是否有上一个视频来禁用/启用上一个按钮
        binding?.includeCtrlLayout?.videoActCtlVideoPre?.isEnabled = !(bean?.hasPreview == false)
        //更新标题
        binding?.includeCtrlLayout?.videoActCtlVideoTitle?.setText(bean?.ctlDesc)
        //加载视频图标
        binding?.includeCtrlLayout?.let {
            ImageLoader.loadImage(context,it.videoActCtlVideoIcon,bean?.videoIcon)
        }
    }

    
    /**
     * Steps by one raw volume unit, not one bar percent; the bar is not moved here, only when the
     * receiver runs syncVolumeBar.
     */
    fun volumeUp() {
        context?.let {
            //获取当前音量并递增
            val curVolume = AudioVolumeManager.getCurrentVolume(it)
            AudioVolumeManager.setVolume(it,curVolume + 1)
        }
    }

    
    fun volumeDown() {
        context?.let {
            //获取当前音量并递减
            val curVolume = AudioVolumeManager.getCurrentVolume(it)
            AudioVolumeManager.setVolume(it,curVolume - 1)
        }
    }

    
    /**
     * Reverses the scaling in syncVolumeBar with integer division, so a bar value of 46 with a
     * maximum of 15 gives volume 6, although the bar was set from volume 7.
     */
    fun setVolumeByProgress(curProcess: Int) {
        context?.let {
            //根据进度计算并设置实际音量值
            AudioVolumeManager.setVolume(it,curProcess * maxVolume / 100)
        }
    }

    
    /**
     * Tracker.onClick runs first for every click, even for ids that no branch handles; nothing
     * else happens when includeCtrlLayout is null.
     */
    override fun onClick(v: View?) {   //点击事件处理方法
        Tracker.onClick(v)
        binding?.includeCtrlLayout?.let { bc->
            when (v?.id) {
                bc.videoActCtlVideoPre.id -> {  //上一视频按钮被点击
                    listener?.onPreviousClick()
                }
                bc.videoActCtlVideoPlay.id -> {  //播放/暂停按钮被点击
                    listener?.togglePlayPause()
                }
                bc.videoActCtlVideoNext.id -> {  //下一视频按钮被点击
                    listener?.onNextClick()
                }
                bc.videoActCtlFeedback.id -> {  //反馈按钮被点击
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    showFeedback()
                }
                // Only shows a toast and records the click; the definition is not changed here.
                bc.videoActCtlDefinition.id -> {  //清晰度按钮被点击
                    ToastUtils2.showShortToastDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                bc.videoActCtlPlaytype.id -> {  //播放模式按钮被点击
                    showTips(null,null)
                }
                bc.videoActCtlVolumeDown.id -> {  //音量减小按钮被点击
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    volumeDown()  //降低音量
                }
                // A click on the bar does nothing here; volume changes from the bar arrive through
                // its seek listener.
                bc.videoActCtlVolumeSeekbar.id -> {  //音量滑动条被点击，不做处理

                }
                bc.videoActCtlVolumeUp.id -> {  //音量增大按钮被点击
                    QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    volumeUp()
                }
                else -> {}
            }
        }
    }
}
