/*
 * Plays widget voice broadcasts for an area and relays playback events to listeners that other
 * modules register. loadVoiceEntity parses an entity from JSON, stores it under the area code plus
 * getKeySuffix(), and saves the whole map to preferences. play looks up the entity under the same
 * composed key and hands it to VoicePlayManager with a per-key wrapper listener. When called from
 * another process, play first reloads the map from preferences. The wrapper forwards each callback
 * to the listeners kept by addListener.
 */
package com.pridenor.main.modules.desktoptools.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.main.app.QjMainApp
import com.pridenor.main.modules.desktoptools.voice.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayWidgetService
import unnamed.JsonParser
import unnamed.LogUtils
import unnamed.PreferenceManager
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.VoicePlayListener
import unnamed.VoicePlayManager

/**
 * 小组件语音播报服务
 */
@Route(path = "/voiceplay_day_widget/service")
class QjVoicePlayWidgetServiceImpl:QjVoicePlayWidgetService {

    /** 语音实体类Map*/
    var voiceEntities: LinkedHashMap<String, QjSpeechAudioEntity?>? = LinkedHashMap()
    /**
     * One wrapper listener per composed key, built on the first play and reused afterwards.
     */
    private var listenerCache: HashMap<String, VoicePlayListener> = HashMap()
    /**
     * Listeners from other modules, grouped by composed key. Each group is kept in the order it
     * was added.
     */
    private var listenerLists: HashMap<String, MutableList<VoicePlayListener?>> = HashMap()
    private var currentAreaKey: String? = null
    var currentListener: VoicePlayListener? = null
    private var fallbackListener: VoicePlayListener? = null

    /**
     * 开始语音播放
     */
    override fun play(areaCode: String, fromOtherProcess: Boolean) {
        if (fromOtherProcess) {
            // 跨进程时从本地存储恢复语音实体
            val json: String = PreferenceManager.getInstance()
                .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            // If parsing throws, voiceEntities keeps its in-memory value. If the stored map parses
            // to null, play stops at the null check below.
            try {
                val mapType =
                    object : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity?>>() {}.type
                voiceEntities = JsonParser.fromJson<Map<String, QjSpeechAudioEntity?>>(
                    json,
                    mapType
                ) as LinkedHashMap<String, QjSpeechAudioEntity?>?
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (voiceEntities == null) return
        }
        LogUtils.debug(
            getLogTag(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + voiceEntities
        )

        // The lookup uses areaCode + getKeySuffix(), the same key that loadVoiceEntity writes and
        // addListener registers under.
        if (voiceEntities!!.containsKey(areaCode+getKeySuffix())) {
            val entity = voiceEntities!![areaCode+getKeySuffix()]
            // A key that is present but mapped to null, such as a failed parse stored as null,
            // shows a toast and plays nothing.
            if (entity == null) {
                ToastUtils.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            currentAreaKey = areaCode+getKeySuffix()
            if (listenerCache.containsKey(areaCode+getKeySuffix())) {
                currentListener = listenerCache[areaCode+getKeySuffix()]
            } else {
                val mCurrentListener: VoicePlayListener = object : VoicePlayListener {
                    override fun onReady() {
                        super.onReady();
                    }

                    override fun onBackMusicPlay(backMusicMediaPlayer: MediaPlayer, areaCode: String) {
                        // The group is looked up with the areaCode the player reports, exactly as
                        // given, with no suffix added here.
                        listenerLists[areaCode]?.let { list ->
                            for (i in list.indices) {
                                list[i]?.onBackMusicPlay(backMusicMediaPlayer, areaCode)
                            }
                        }
                        LogUtils.debug(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        // After the registered listeners have run, the fallback listener is
                        // skipped while stopped is true. onPlayStop does the same, but onVoicePlay
                        // always reaches the fallback.
                        if (stopped) return
                        fallbackListener?.onBackMusicPlay(backMusicMediaPlayer, areaCode)
                    }

                    override fun onPlayStop(mediaPlayer: MediaPlayer, areaCode: String, isCompletion: Boolean) {
                        listenerLists[areaCode]?.let { list ->
                            for (i in list.indices) {
                                list[i]?.onPlayStop(mediaPlayer, areaCode, isCompletion)
                            }
                        }
                        LogUtils.debug(getLogTag(), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (stopped) return
                        fallbackListener?.onPlayStop(mediaPlayer, areaCode, isCompletion)
                    }

                    override fun onVoicePlay(mediaPlayer: MediaPlayer, type: String, areaCode: String) {
                        listenerLists[areaCode]?.let { list ->
                            for (i in list.indices) {
                                list[i]?.onVoicePlay(mediaPlayer, type, areaCode)
                            }
                        }
                        fallbackListener?.onVoicePlay(mediaPlayer, type, areaCode)
                    }

                    override fun onError(player: MediaPlayer, i: Int, i1: Int) {
                        super.onError(player, i, i1)
                    }
                }
                currentListener = mCurrentListener
                listenerCache[areaCode+getKeySuffix()] = mCurrentListener
            }
            LogUtils.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity + " "
            )
            // The last argument is the inverse of fromOtherProcess, so it is true for calls made
            // in this process.
            VoicePlayManager.getInstance()
                .play(QjMainApp.getContext(), entity!!, currentListener, !fromOtherProcess)
            // Set only after the play request has been handed over, which clears stopped for the
            // fallback checks in the wrapper.
            stopped = false
        }

    }

    /** 是否停止播放 */
    private var stopped: Boolean = false


    /**
     * 添加其他model的监听实例
     */
    override fun addListener(areaCode: String, voicePlayListener: VoicePlayListener) {

        // A listener that is already in the group is compared with contains (equals) and not added
        // twice, so it gets each callback once.
        if (listenerLists[areaCode+getKeySuffix()] != null) {
            if (!listenerLists[areaCode+getKeySuffix()]!!.contains(voicePlayListener)) {
                listenerLists[areaCode+getKeySuffix()]!!.add(voicePlayListener)
            }
        } else {
            val listeners: MutableList<VoicePlayListener?> = ArrayList<VoicePlayListener?>()
            listeners.add(voicePlayListener)
            listenerLists[areaCode+getKeySuffix()] = listeners
        }
    }

    /**
     * 加载语音实体类
     */
    override fun loadVoiceEntity(areaCode: String, voiceEntity: String) {

        // A parse failure leaves the old entry for this key unchanged. The map is still saved
        // below.
        try {
            voiceEntities!![areaCode+getKeySuffix()] =
                JsonParser.fromJson<QjSpeechAudioEntity?>(voiceEntity, QjSpeechAudioEntity::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The whole map is saved each time, not only the new entry. A later play with
        // fromOtherProcess reads this stored JSON back.
        PreferenceManager.getInstance()
            .putString(getStorageKey(),
                JsonParser.toJson<Map<String, QjSpeechAudioEntity?>?>(voiceEntities)
            )
    }

    /**
     * No setup is done here. The maps are ready as soon as the object is built.
     */
    override fun init(context: Context?) {
    }

}
