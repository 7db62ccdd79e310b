/*
 * Speaks a list of text segments one after another with the platform TextToSpeech engine. initTts
 * creates the engine once. On success, onTtsInit sets Chinese, pitch and rate and installs a
 * progress listener. play fills the queue, raises a low volume and speaks the first segment; each
 * onDone speaks the next until the queue ends. Listener notifications are posted with a short
 * delay and carry currentIndex and playType, and shutdownTts releases the engine so initTts can
 * build a new one.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import java.util.Locale

/**
 * 语音播报器
 * 分段播放
 */
class TtsPlayer(val context: Context) {
    /**
     * 系统的语音播放器
     */
    private var tts: TextToSpeech? = null
    /**
     * 语音播放参数
     */
    private var params: Bundle? = null

    /**
     * TTS播报列表
     */
    private var playQueue: MutableList<String> = mutableListOf()
    /**
     * 回调信息
     */
    var listener: TtsPlayListener?=null

    /**
     * 播放类型
     */
    var playType = 82

    /**
     * 当前播报的位置
     */
    var currentIndex = 0

    /************属性参数************************/
    /**
     * TTs引擎是否就绪
     */
    var ttsReady = false
    /**
     * 太小声的情况
     */
    private var lowSpace = false
    private var tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * 音量太小吗，太小调整为一半的音量
     */
    fun adjustVolumeIfLow() {
        // Reset on each call so lowSpace reflects only the latest check.
        lowSpace = false
        val volumeManager = AudioVolumeManager.Companion
        val volume = volumeManager.getVolume(context)
        val maxVolume = volumeManager.getMaxVolume(context)
        val takeValue = (maxVolume * 0.5f).toInt()
        Logger.logger.debug(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + volume
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxVolume
                + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + takeValue)
        // Example: with a maximum of 15, the threshold is 4.5, so a volume of 4 is set to 7 (half
        // the maximum, truncated) and a volume of 5 is left alone.
        if (volume < maxVolume * 0.3f) {
            lowSpace = true
            volumeManager.setVolume(context, takeValue)
        }
    }


    /**
     * TTS初始化完成
     * @param status
     */
    private fun onTtsInit(status:Int) {
        if (status == TextToSpeech.SUCCESS)
        {//TTS引擎初始化成功。
            // Reached only when init succeeded. A missing or unsupported language leaves ttsReady
            // false and returns before the progress listener is installed, so queued segments
            // would not advance.
            val result = tts!!.setLanguage(Locale.CHINESE)
            //语音数据(如:TTS引擎)丢失或不支持语言
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED)
            {
                Logger.logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ttsReady = false
                return
            }
            Logger.logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ttsReady = true
        }
        else
        {//初始化失败
            Logger.logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ttsReady = false
            return
        }
        //设置音调
        tts?.setPitch(1.0f)
        //设置语速
        tts?.setSpeechRate(1.0f)

        // Listener calls are posted through MainThreadHelper with a 20 ms delay rather than made
        // directly from the engine callback.
        tts?.setOnUtteranceProgressListener(object : UtteranceProgressListener(){
            override fun onStart(utteranceId: String?) {
                Logger.logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + utteranceId)
                MainThreadHelper.postDelayed(Runnable { notifyStart() },
                        20L)
            }

            override fun onDone(utteranceId: String?) {
                Logger.logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + utteranceId)
                // Example: with three segments, onDone for index 0 and 1 speaks the next one, and
                // the third onDone moves currentIndex to 3 and reports completion.
                currentIndex++
                if (currentIndex < playQueue.size)
                {//下一条
                    speakText(playQueue[currentIndex])
                } else {
                    // 全部
                    MainThreadHelper.postDelayed(Runnable { notifyDone() },
                            20L)
                }
            }

            // An error neither advances nor retries, so the rest of the queue stays unspoken.
            override fun onError(utteranceId: String?) {
                Logger.logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + utteranceId)
                MainThreadHelper.postDelayed(Runnable { notifyError() },
                        20L)
            }

            private fun notifyStart() {
                // currentIndex is read when the posted runnable runs, not when onStart fired, so
                // it may already have moved on.
                listener?.onStart(currentIndex, playType)
            }
            private fun notifyDone() {
                listener?.onComplete(playType)
            }

            private fun notifyError() {
                listener?.onError(playType)
            }
        })
    }

    fun initTts() {
        // Prevents a second engine; after shutdownTts sets tts to null, this builds a fresh one.
        if (tts != null) {//已经初始化过了。
            return
        }
        /*** 初始化系统的TTS引擎*/
        tts = TextToSpeech(context) { status -> onTtsInit(status) }
    }

    fun shutdownTts() {
        Logger.logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        //关闭系统文本朗读服务
        tts?.stop()
        tts?.shutdown()
        tts = null
    }

    /**
     * tts语音播放
     * @param playType 播放类型
     * @param data 播放的内容
     */
    fun play(playType:Int, data: MutableList<String>?) {
        // Null or empty data leaves the queue, index and playType unchanged.
        if (data==null || data.isEmpty()) {
            return
        }
        currentIndex = 0
        this.playType = playType
        playQueue.clear()
        // Elements are copied into playQueue, so later changes to the caller's list do not alter
        // playback.
        playQueue.addAll(data)
        adjustVolumeIfLow()
        speakText(data[0])
    }

    /**
     * 播放语音
     * @param content 播放的内容
     */
    fun speakText(content: String)
    {
        // Does nothing while tts is null. QUEUE_FLUSH drops anything the engine still holds, so
        // each segment replaces the previous one. The utterance id is the current time in
        // milliseconds.
        tts?.setPitch(1.0f)
        tts?.setSpeechRate(1.0f)
        // The Bundle is built on the first call and reused for every later segment.
        if (params == null) {
            params = Bundle()
            params!!.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AudioManager.STREAM_MUSIC)
            params?.putFloat(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1.0f)
        }
        //传递文本的回调信息。
        tts?.speak(content, TextToSpeech.QUEUE_FLUSH,
                params, System.currentTimeMillis().toString() + "")
    }

    /**
     * 停止播报，重置播报类型
     */
    fun stopAndReset() {
        Logger.logger.info(tag, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Stops speech but keeps playQueue and currentIndex; playType returns to its initial 82.
        tts?.stop()
        playType = 82
    }
}
