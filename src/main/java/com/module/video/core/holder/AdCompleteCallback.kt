/*
 * Adapts AdCallback by forwarding its onFinish event to onAdComplete, which implementers supply.
 */
package com.module.video.core.holder

import unnamed.AdCallback

/** Called when the ad shown before a video has finished; the video then plays. */
interface AdCompleteCallback : AdCallback {
    fun onAdComplete()

    override fun onFinish() = onAdComplete()
}
