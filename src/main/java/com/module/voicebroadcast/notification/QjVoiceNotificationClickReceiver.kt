/*
 * Turns a tap on the voice notification into navigation to a screen built through ServiceLocator,
 * ignoring the received intent.
 */
package com.module.voicebroadcast.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjVoiceNotificationClickReceiver :
	BroadcastReceiver() {
	/**
	 * The new-task flag is needed because a receiver's context is not an activity.
	 */
	override fun onReceive(context: Context?, intent: Intent?) {
		ServiceLocator.getInstance().build(
			StringDecoder.decode(byteArrayOf(), byteArrayOf())
		)
			.withAction(
				StringDecoder.decode(byteArrayOf(), byteArrayOf())
			)
			.addFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK
			).navigation()
	}
}
