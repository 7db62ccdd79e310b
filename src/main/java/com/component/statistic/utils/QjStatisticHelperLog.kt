/*
 * Gates Android logging behind the mIsDebug flag, which setDebug sets; while it is false every
 * message method does nothing. The one-argument overloads supply a decoded default tag and pass on
 * to the two-argument overloads. Those hand the text to segmentLog, which splits it into pieces
 * that log then writes at the matching android.util.Log level.
 */
package com.component.statistic.utils

import android.util.Log

import unnamed.StringDecoder

class QjStatisticHelperLog {

  companion object {

    /**
     * Starts false, so nothing is logged until setDebug(true) is called.
     */
    var mIsDebug = false

    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun d(msg: String?) {
      d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
    }

    @JvmStatic
    fun e(msg: String?) {
      e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
    }

    @JvmStatic
    fun i(msg: String?) {
      i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
    }

    @JvmStatic
    fun setDebug(isDebug: Boolean) {
      mIsDebug = isDebug
    }

    @JvmStatic
    fun v(msg: String?) {
      v(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
    }

    @JvmStatic
    fun w(msg: String?) {
      w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
      if (mIsDebug) {
        segmentLog(tag, msg, Log.DEBUG)
      }
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
      if (mIsDebug) {
        segmentLog(tag, msg, Log.ERROR)
      }
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
      if (mIsDebug) {
        segmentLog(tag, msg, Log.INFO)
      }
    }

    @JvmStatic
    fun v(tag: String?, msg: String?) {
      if (mIsDebug) {
        segmentLog(tag, msg, Log.VERBOSE)
      }
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
      if (mIsDebug) {
        segmentLog(tag, msg, Log.WARN)
      }
    }

    // Logs long messages in chunks of at most 3072 characters
    private fun segmentLog(tag: String?, msg: String?, level: Int) {
      // An empty or null tag or message is dropped silently rather than logged as a blank line.
      if (tag == null || tag.isEmpty() || msg == null || msg.isEmpty()) {
        return
      }

      var text: String = msg
      // For example, a 7000-character message is written as pieces of 3072, 3072 and 856
      // characters, all with the same tag and level.
      while (text.length > 3072) {
        val s = text.substring(0, 3072)
        text = text.substring(3072)
        log(tag, s, level)
      }
      log(tag, text, level)
    }

    private fun log(tag: String?, msg: String?, level: Int) {
      if (msg == null) {
        return
      }

      // Any level other than ERROR, INFO, VERBOSE or WARN falls through to Log.d, including
      // Log.DEBUG itself.
      when (level) {
        Log.ERROR -> Log.e(tag, msg)
        Log.INFO -> Log.i(tag, msg)
        Log.VERBOSE -> Log.v(tag, msg)
        Log.WARN -> Log.w(tag, msg)
        else -> Log.d(tag, msg)
      }
    }
  }
}
