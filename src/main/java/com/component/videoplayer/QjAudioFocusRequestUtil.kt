/*
 * Requests and releases audio focus for media playback through one shared instance. get() creates
 * it lazily. requestTheAudioFocus builds a single AudioFocusRequestCompat on first use, for full
 * gain with media usage, music content and an empty change listener, and reuses it afterwards.
 * releaseTheAudioFocus abandons that same request and does nothing if no request was ever made.
 */
package com.component.videoplayer

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager

import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

import unnamed.StringDecoder

@SuppressLint("StaticFieldLeak")
open class QjAudioFocusRequestUtil {

  private lateinit var mAudioManager: AudioManager
  private lateinit var mAudioAttributes: AudioAttributes
  private var mAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { }
  private var audioFocusRequest: AudioFocusRequestCompat? = null

  /**
   * 申请音频焦点
   */
  fun requestTheAudioFocus(context: Context) {
    // The request is cached so a later release passes the very object that was used to gain focus.
    if (audioFocusRequest == null) {
      audioFocusRequest = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
        .setAudioAttributes(
          AudioAttributesCompat.Builder()
            .setUsage(AudioAttributesCompat.USAGE_MEDIA)
            .setContentType(AudioAttributesCompat.CONTENT_TYPE_MUSIC)
            .build()
        )
        .setOnAudioFocusChangeListener { }
        .build()
    }

    // The AudioManager is looked up from the given context on each call rather than kept in a
    // field.
    val audioManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AudioManager
    // The result is discarded, so the caller cannot tell whether focus was granted.
    AudioManagerCompat.requestAudioFocus(audioManager, audioFocusRequest!!)
  }

  /**
   * 释放音频焦点
   */
  fun releaseTheAudioFocus(context: Context) {
    audioFocusRequest?.let {
      val audioManager = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AudioManager
      AudioManagerCompat.abandonAudioFocusRequest(audioManager, it)
    }
  }


  /**
   * 单例对象
   */
  companion object {

    private var instance: QjAudioFocusRequestUtil? = null

    /**
     * 获取该类的单例对象
     */
    private fun getInstance(): QjAudioFocusRequestUtil? {
      if (instance == null) {
        instance = QjAudioFocusRequestUtil()
      }
      return instance
    }

    /**
     * Creation happens only through this synchronized method, so concurrent first calls still
     * produce one instance.
     */
    @Synchronized
    fun get(): QjAudioFocusRequestUtil {
      return getInstance()!!
    }

  }


}
