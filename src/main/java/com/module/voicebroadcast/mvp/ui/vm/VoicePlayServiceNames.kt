package com.module.voicebroadcast.mvp.ui.vm

import com.service.voiceplay.QjVoicePlayService

/** The area being broadcast, read as a property by the voice page's model. */
internal val QjVoicePlayService.areaCode: String
    get() = getAreaCode()
