/*
 * Routed service that plays spoken weather for an area code through the VoicePlayer singleton. It
 * keeps a map from area codes to speech entities; when a call comes from another process, play
 * first rebuilds that map from JSON stored in preferences. For each area code it makes one wrapper
 * listener, caches it and reuses it. The wrapper passes playback callbacks to that area's
 * listeners and to the single global listener. release stops the last area that was started, using
 * that same wrapper, so play must come first.
 */
package com.pridenor.weather.main.api

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayService

import unnamed.JsonHelper
import unnamed.LogUtils2
import unnamed.PreferenceManager
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

@Route(path = "/voiceplay/service")
class QjVoicePlayDelegateImpl : QjVoicePlayService {

    /**
     * Set only when play finds the area code in the map; release depends on it.
     */
    private var currentAreaCode: String? = null

    //保存地址编码映射到播报内容
    protected var entityMap: LinkedHashMap<String, QjSpeechAudioEntity> = LinkedHashMap()
    /**
     * The wrapper of the area played most recently, which is handed to both startPlay and
     * stopPlay.
     */
    protected var areaListener: VoicePlayListener? = null
    /**
     * Extra listeners for each area, read by the wrapper callbacks; null entries are skipped.
     */
    private var listenersByArea = HashMap<String, List<VoicePlayListener?>>()
    /**
     * Caching gives each area code exactly one wrapper instance across repeated plays.
     */
    private var areaListenerCache = HashMap<String, VoicePlayListener>()
    private var playListener: VoicePlayListener? = null

    /**
     * Controls only whether onStart and onStop reach playListener; onEvent always reaches it.
     */
    private var suppressGlobalCallback = false

    override fun init(context: Context) {}
    override fun getAreaCode(): String {
        val entity = entityMap[currentAreaCode]
        return ""
    }

    /**
     * One slot only: a second call replaces the first listener.
     */
    override fun addListener(voicePlayListener: VoicePlayListener) {
        this.playListener = voicePlayListener
    }

    override fun play(areaCode: String, fromOtherProcess: Boolean) {
        // The whole map is replaced by the stored JSON, so entries added in this process are lost.
        if (fromOtherProcess) {
            val json = PreferenceManager.getPrefs().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            entityMap = JsonHelper.fromJson<LinkedHashMap<String, QjSpeechAudioEntity>>(
                json,
                object : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>() {}.type)
        }
        LogUtils2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entityMap)
        // An unknown area code does nothing: no playback, and neither the listener nor the current
        // area changes.
        if (entityMap.containsKey(areaCode)) {
            val entity = entityMap[areaCode]
            // A key that is present but maps to null shows a toast.
            if (entity == null) {
                ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            currentAreaCode = areaCode
            if (areaListenerCache.containsKey(areaCode)) {
                areaListener = areaListenerCache[areaCode]
            } else {
                areaListener = object : VoicePlayListener {
                    override fun onStart(backMusicMediaPlayer: MediaPlayer?, areaCode: String) {
                        // Looks up listeners by the area code the player reports, not by the code
                        // captured at creation.
                        val itemList = listenersByArea[areaCode]
                        itemList?.forEach {
                            it?.onStart(backMusicMediaPlayer, areaCode)
                        }
                        LogUtils2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!suppressGlobalCallback) {
                            playListener?.onStart(backMusicMediaPlayer, areaCode)
                        }
                    }

                    override fun onStop(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String,
                        isCompletion: Boolean
                    ) {
                        val itemList = listenersByArea[areaCode]
                        itemList?.forEach {
                            it?.onStop(mediaPlayer, areaCode, isCompletion)
                        }
                        LogUtils2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!suppressGlobalCallback) {
                            playListener?.onStop(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    override fun onEvent(
                        mediaPlayer: MediaPlayer?,
                        eventType: String,
                        areaCode: String
                    ) {

                        val itemList = listenersByArea[areaCode]
                        itemList?.forEach {
                            it?.onEvent(mediaPlayer, eventType, areaCode)
                        }
                        playListener?.onEvent(mediaPlayer, eventType, areaCode)
                    }
                }
                areaListenerCache[areaCode] = areaListener!!
            }
            LogUtils2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity + " ")
            // The last argument is true only for calls made in this process.
            VoicePlayer.getInstance().startPlay(
                QjMainApp.getContext(),
                entity!!,
                areaListener,
                !fromOtherProcess
            )

            // Cleared after every play of a known area, so the gate lasts no longer than one call.
            suppressGlobalCallback = false
        }
    }

    override fun release() {
        // Does nothing if play never reached a known area code.
        currentAreaCode?.let {
            VoicePlayer.getInstance().stopPlay(areaListener, it)
        }
    }
}
