/*
 * Plays daily voice broadcasts for each area and is registered as an ARouter service.
 * loadVoiceEntity parses audio entities into an insertion-ordered map keyed by area code plus the
 * day suffix, then stores the whole map in preferences as JSON. That way a call to play from
 * another process can reload the map. play looks up the entity, reuses or creates a dispatching
 * listener, and passes both to VoicePlayer. The listener forwards callbacks to listeners
 * registered through addListener and to defaultListener. An entity must be loaded, or already
 * persisted, before play can find it. release stops playback for the area last played.
 */
package com.pridenor.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayDayService

import unnamed.JsonHelper
import unnamed.PreferenceManager
import unnamed.StringDecoder
import unnamed.LogUtils2
import unnamed.ToastUtils
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

@Route(path = "/voiceplay_day/service")
class QjVoicePlayDayServiceImpl : QjVoicePlayDayService {

    /**
     * Keys are areaCode plus getDayKeySuffix(). It is a var because play replaces the whole map
     * when it reloads from preferences.
     */
    private var audioEntities:LinkedHashMap<String, QjSpeechAudioEntity> = LinkedHashMap()//语音播放实体类
    /**
     * Caches the dispatching listener that play creates.
     */
    private val listenersByArea:HashMap<String, VoicePlayListener> = HashMap()//语音播放监听
    /**
     * Receives every error, but start and complete callbacks only when interrupted is false.
     */
    private var defaultListener:VoicePlayListener? = null//播放监听
    /**
     * Keyed by area code plus day suffix and filled by addListener without duplicates.
     */
    private val listenerListsByArea:HashMap<String, MutableList<VoicePlayListener>> = HashMap()//语音播放监听集合
    private var currentListener:VoicePlayListener? = null//当前播放监听
    private var currentAreaCode:String? = null//当前城市code
    /**
     * While true, defaultListener is skipped for start and complete callbacks. play resets it to
     * false after each dispatch to VoicePlayer.
     */
    private var interrupted = false


    /**
     * Named TypeToken subclass that keeps the generic map type at runtime, so JsonHelper can
     * rebuild the map from JSON.
     */
    class AudioMapTypeToken : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity?>?>()

    override fun init(context: Context?) {

    }

    /**
     * 播放语音
     * fromOtherProcess：为true时先从sp中读取数据
     */
    override fun play(areaCode: String, fromOtherProcess:Boolean) {
        // 判断是否需要从sp中获取数据
        if(fromOtherProcess){
            // On any parse or read exception the map already in memory stays in place and play
            // continues with it.
            try{
                val gsonData = PreferenceManager.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
                audioEntities = JsonHelper.fromJson(gsonData, AudioMapTypeToken().type)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
        //为空时，不播放
        if(audioEntities == null) return
        LogUtils2.logDebug(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities)
        // An area with no loaded entry falls through, and nothing plays.
        if(audioEntities.containsKey(areaCode + getDayKeySuffix())){
            val audioEntity = audioEntities[areaCode + getDayKeySuffix()]
            // The key exists but maps to null: a toast is shown and playback stops here.
            if(audioEntity == null){
                ToastUtils.showToast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            // The suffixed key is kept so release passes the same key to VoicePlayer.stop.
            currentAreaCode = areaCode + getDayKeySuffix()
            if(listenersByArea.containsKey(areaCode + getDayKeySuffix())){
                currentListener = listenersByArea[areaCode + getDayKeySuffix()]
            }else{
                // Each callback looks up listenerListsByArea using the areaCode that VoicePlayer
                // passes in, not the code given to play.
                val newListener : VoicePlayListener? = object : VoicePlayListener {

                    override fun onPlayError(
                        mediaPlayer: MediaPlayer?,
                        type: String?,
                        areaCode: String?
                    ) {
                        // 语音播报出现异常
                        val listener = listenerListsByArea[areaCode]
                        if(listener != null){
                            for (voiceListener in listener){
                                voiceListener?.onPlayError(mediaPlayer, type, areaCode)
                            }
                        }
                        // Errors go to defaultListener whatever the interrupted flag says.
                        defaultListener?.onPlayError(mediaPlayer, type, areaCode)
                    }

                    override fun onPlayStart(
                        backMusicMediaPlayer: MediaPlayer?,
                        areaCode: String?
                    ) {
                        val listener = listenerListsByArea[areaCode]
                        if(listener != null){
                            for (voiceListener in listener){
                                voiceListener?.onPlayStart(backMusicMediaPlayer, areaCode)
                            }
                        }
                        LogUtils2.logDebug(getLogTag(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode
                        )
                        // The default listener is told only when playback was not interrupted.
                        // Registered area listeners above are told in every case.
                        if(!interrupted){//非打断
                            defaultListener?.onPlayStart(
                                backMusicMediaPlayer,
                                areaCode
                            )
                        }

                    }

                    override fun onPlayComplete(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String?,
                        isCompletion: Boolean
                    ) {
                        val listener = listenerListsByArea[areaCode]
                        if(listener != null){
                            for (voiceListener in listener){
                                voiceListener?.onPlayComplete(mediaPlayer, areaCode, isCompletion)
                            }
                        }
                        LogUtils2.logDebug(getLogTag(),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode
                        )

                        if(!interrupted){//非打断
                            defaultListener?.onPlayComplete(
                                mediaPlayer,
                                areaCode,
                                isCompletion
                            )
                        }
                    }

                }
                currentListener = newListener
                listenersByArea[areaCode] = newListener!!
            }
            LogUtils2.logInfo(StringDecoder.decode(byteArrayOf(), byteArrayOf())+areaCode+StringDecoder.decode(byteArrayOf(), byteArrayOf())+QjMainApp.getContext()+StringDecoder.decode(byteArrayOf(), byteArrayOf())+audioEntity+" ")
            // The last argument is true for calls made in this process and false after a reload
            // from preferences.
            VoicePlayer.getInstance().play(
                QjMainApp.getContext(),
                audioEntity,
                currentListener,
                !fromOtherProcess
            )
            // The flag is cleared after every dispatch, so an interruption affects at most the
            // playback that was running when it was set.
            interrupted = false
        }
    }

    override fun addListener(areaCode: String, listener: VoicePlayListener) {
        // A listener already in the area's list is not added again. The contains check uses
        // equals.
        if(listenerListsByArea[areaCode + getDayKeySuffix()] != null){
            if(!listenerListsByArea[areaCode + getDayKeySuffix()]!!.contains(listener)){
                listenerListsByArea[areaCode + getDayKeySuffix()]!!.add(listener)
            }
        }else{
            val listeners:MutableList<VoicePlayListener> = ArrayList()
            listeners.add(listener)
            listenerListsByArea[areaCode + getDayKeySuffix()] = listeners
        }
    }

    /**
     * 添加实体类
     */
    override fun loadVoiceEntity(areaCode: String, voiceEntity: String) {
        // For example, loadVoiceEntity("101", json) stores the parsed entity under "101" plus the
        // day suffix. If parsing fails, nothing is stored for that area.
        try{

            // 根据地区存储语音播报的实体类数据
            audioEntities[areaCode + getDayKeySuffix()] = JsonHelper.fromJson(voiceEntity, QjSpeechAudioEntity::class.java)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // 将所有数据保存到sp中，以便在其他进程中使用
        PreferenceManager.getInstance().putString(getStorageKey(), JsonHelper.toJson(audioEntities))
    }


    override fun release() {
        // Runs only after play has set an area, and stops it with the same listener and suffixed
        // key.
        if (currentAreaCode != null) {
            VoicePlayer.getInstance().stop(currentListener, currentAreaCode)
        }
    }

    override fun isPlaying(areaCode: String): Boolean {
        return false
    }
}
