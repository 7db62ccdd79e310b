/*
 * Plays a stored speech audio entity for an area and relays the player's callbacks to listeners
 * registered for that area. loadVoiceEntity parses an entity from JSON into audioEntities under
 * the area code plus the area suffix, then writes the whole map to the key-value store. play looks
 * up that entry, first reloading the map from the store when the call comes from another process.
 * It then reuses or creates a relay listener and hands the entity to VoicePlayer. addListener
 * fills listenerListsByArea, which the relay reads on every callback, and release detaches the
 * current relay from VoicePlayer.
 */
package com.pridenor.weather.business.voice.delegate

import android.content.Context
import android.media.MediaPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.reflect.TypeToken
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import com.service.voiceplay.QjVoicePlayMonthService
import unnamed.GsonHelper2
import unnamed.KeyValueStore2
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.VoiceListener
import unnamed.VoicePlayer

@Route(path = "/voiceplay_month/service")
class QjVoicePlayMonthServiceImpl : QjVoicePlayMonthService {
    /**
     * Key of the last entry play found; stays null until then, so release before any successful
     * play does nothing.
     */
    private var currentAreaKey: String? = null
    private var currentListener: VoiceListener? = null
    private var audioEntities = LinkedHashMap<String, QjSpeechAudioEntity>() // key: areaCode + area suffix
    private var defaultListener: VoiceListener? = null
    /**
     * play resets this to false after each call; the relay forwards start and finish events to
     * defaultListener only while it is false.
     */
    private var speaking: Boolean = false
    /**
     * Cache of relay listeners, so a repeated play can reuse a relay instead of building a new
     * one.
     */
    private var listenersByArea = HashMap<String, VoiceListener>()
    /**
     * The relay looks lists up by the area code its callback receives, so a listener only hears
     * events whose area code equals the key it was registered under.
     */
    private var listenerListsByArea = HashMap<String?, MutableList<VoiceListener?>>()

    override fun play(areaCode: String, fromOtherProcess: Boolean) {
        // On this path the in-memory map is replaced wholesale by the stored map, so entries held
        // only in this process's map are dropped.
        if (fromOtherProcess) {
            // the entities were stored by another process, reload them from the store
            val prefs = KeyValueStore2.getPrefs()
            val json: String? =
                prefs.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            val gsonBuilder = GsonHelper2.fromJson<LinkedHashMap<String, QjSpeechAudioEntity>>(
                json,
                AudioMapTypeToken().type
            )
            audioEntities = gsonBuilder
        }
        Logger.log(getLogTag(),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode+ StringDecoder.decode(byteArrayOf(), byteArrayOf()) + audioEntities)
        // A missing key makes play do nothing at all; for example, area "101" with suffix S is
        // looked up as "101S".
        if (audioEntities.containsKey("$areaCode${getAreaSuffix()}")) {
            val entity = audioEntities["$areaCode${getAreaSuffix()}"]
            if (entity == null) {
                ToastUtils.track(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            currentAreaKey = "$areaCode${getAreaSuffix()}"
            currentListener = if (listenersByArea.containsKey("$areaCode${getAreaSuffix()}")) {
                listenersByArea["$areaCode${getAreaSuffix()}"]
            } else {
                object : VoiceListener {
                    override fun onBackMusicStart(backMusicMediaPlayer: MediaPlayer?, areaCode: String?) {
                        // Area listeners are notified in registration order before the log line
                        // and the default listener.
                        val listeners = listenerListsByArea[areaCode]
                        if (listeners != null) {
                            for (i in listeners.indices) {
                                listeners[i]?.onBackMusicStart(backMusicMediaPlayer, areaCode)
                            }
                        }
                        Logger.log(getLogTag(),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!speaking) {
                            defaultListener?.onBackMusicStart(backMusicMediaPlayer, areaCode)
                        }
                    }

                    override fun onPlayFinished(
                        mediaPlayer: MediaPlayer?,
                        areaCode: String?,
                        isCompletion: Boolean
                    ) {
                        val listeners = listenerListsByArea[areaCode]
                        if (listeners != null) {
                            for (i in listeners.indices) {
                                listeners[i]?.onPlayFinished(mediaPlayer, areaCode, isCompletion)
                            }
                        }
                        Logger.log(getLogTag(),StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode)
                        if (!speaking) {
                            defaultListener?.onPlayFinished(mediaPlayer, areaCode, isCompletion)
                        }
                    }

                    override fun onPlayTypeChanged(
                        mediaPlayer: MediaPlayer?, type: String?, areaCode: String?
                    ) {
                        val listeners = listenerListsByArea[areaCode]
                        if (listeners != null) {
                            for (i in listeners.indices) {
                                listeners[i]?.onPlayTypeChanged(
                                    mediaPlayer, type, areaCode
                                )
                            }
                        }
                        // Unlike the other two callbacks, type changes reach defaultListener
                        // regardless of speaking.
                        defaultListener?.onPlayTypeChanged(
                            mediaPlayer, type, areaCode
                        )
                    }
                    
                }.also {
                    // The new relay becomes the current listener and is cached for later plays.
                    currentListener = it
                    listenersByArea[areaCode] = it
                }
            }
            Logger.print(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + areaCode + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + QjMainApp.getContext() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity + " ")
            // The final flag is true for calls made in this process and false when the map was
            // just reloaded from the store.
            VoicePlayer.getInstance().playEntity(
                QjMainApp.getContext(), entity!!, currentListener, fromOtherProcess.not()
            )
            speaking = false
        }
    }

    override fun addListener(areaCode: String, voicePlayListener: VoiceListener) {
        // A listener already in the list (by equality) is not added again; the first registration
        // for a key creates the list.
        if (listenerListsByArea["$areaCode${getAreaSuffix()}"] != null) {
            if (!listenerListsByArea["$areaCode${getAreaSuffix()}"]!!.contains(voicePlayListener)) {
                listenerListsByArea["$areaCode${getAreaSuffix()}"]!!.add(voicePlayListener)
            }
        } else {
            listenerListsByArea["$areaCode${getAreaSuffix()}"] =
                mutableListOf<VoiceListener?>().apply {
                    this.add(voicePlayListener)
                }
        }
    }

    override fun loadVoiceEntity(areaCode: String, voiceEntity: String) {
        // A second load for the same key replaces the earlier entity, and the full map is
        // serialized again on every load.
        audioEntities[areaCode + getAreaSuffix()] = GsonHelper2
            .fromJson(voiceEntity, QjSpeechAudioEntity::class.java)
        val prefs = KeyValueStore2.getPrefs()
        
        prefs.putString(getStoreKey(), GsonHelper2.toJson(audioEntities))

    }

    override fun init(context: Context?) {
    }


    override fun release() {
        // Only the current relay is detached; the cached listeners, listener lists and entities
        // stay in place.
        if (currentAreaKey != null) {
            VoicePlayer.getInstance().removeListener(currentListener, currentAreaKey)
        }

    }

    override fun isPlaying(areaCode: String): Boolean {
        // Returns false for every area code.
        return false
    }

    class AudioMapTypeToken : TypeToken<LinkedHashMap<String, QjSpeechAudioEntity>>()


}
