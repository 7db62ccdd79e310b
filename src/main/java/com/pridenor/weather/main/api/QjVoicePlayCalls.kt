/*
 * Extension functions give VoicePlayer the names startPlay and stopPlay, and each passes its
 * arguments unchanged to play or stop.
 */
package com.pridenor.weather.main.api

import android.content.Context
import com.pridenor.weather.main.bean.QjSpeechAudioEntity
import unnamed.VoicePlayListener
import unnamed.VoicePlayer

// The voice delegate's names for the shared player's calls.
fun VoicePlayer.startPlay(context: Context?, entity: QjSpeechAudioEntity, listener: VoicePlayListener?, showToast: Boolean) =
    play(context, entity, listener, showToast)

fun VoicePlayer.stopPlay(listener: VoicePlayListener?, area: String?) = stop(listener, area)
