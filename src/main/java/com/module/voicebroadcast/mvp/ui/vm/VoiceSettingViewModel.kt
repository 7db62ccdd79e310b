/*
 * Holds the state of the voice broadcast settings screen as LiveData flags and mirrors each choice
 * into the UpgradeStateStore singleton. On creation it loads the play time text, the repeat list
 * and the timing switch from the store, then restores which play mode is checked. The three mode
 * flags behave like radio buttons through lastChecked: onChecked resets the previously remembered
 * flag, remembers the new one and persists the mode, logging a click event only for user actions.
 * Click and finish methods come in pairs that raise and then reset one-shot signals for the view.
 */
package com.module.voicebroadcast.mvp.ui.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.component.statistic.helper.QjStatisticHelper
import unnamed.RepeatTimeItem
import unnamed.StringDecoder
import unnamed.UpgradeStateStore
import unnamed.VoicePlayMode
import unnamed.VoiceSetClickEvent

class VoiceSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {


    val everyDayChecked = MutableLiveData<Boolean>()

    val notUseChecked = MutableLiveData<Boolean>()

    val everyTimeChecked = MutableLiveData<Boolean>()

    val timingAutoPlaySwitch = MutableLiveData<Boolean>()

    val timingPlayChecked = MutableLiveData<Boolean>()

    /**
     * 播报点击
     */
    val onClickPlayTime = MutableLiveData<Boolean>()

    val onClickRepeatTime = MutableLiveData<Boolean>()

    var voicePlayTime = MutableLiveData<String>()

    var voiceRepeatPlayTime = MutableLiveData<List<RepeatTimeItem>>()

    val voicePlayContent = MutableLiveData<String>()

    /**
     * Points at whichever mode flag onChecked selected last, so the next onChecked call can reset
     * it to false; null until the first call.
     */
    private var lastChecked: MutableLiveData<Boolean>? = null

    var pageFinish = MutableLiveData<Boolean>()

    var areaCode: String? = null

    var showTimingTipsDialog = MutableLiveData<Boolean>()

    init {
        initPlayTimeSetting()
        initCheckedStatus()

    }

    private fun initCheckedStatus() {
        // A missing stored mode falls back to NOT_USE, which checks the not-use option and turns
        // the timed switch off.
        val status = UpgradeStateStore.getInstance().getStatus() ?: VoicePlayMode.NOT_USE
        when (status) {
            VoicePlayMode.NOT_USE -> {
                notUseChecked.value = true
                timingAutoPlaySwitch.value = false
            }

            VoicePlayMode.EVERY_DAY -> {
                everyDayChecked.value = true
            }

            VoicePlayMode.EVERY_TIME -> {
                everyTimeChecked.value = true
            }

            else -> {

            }
        }
        // Uses the default isInit = true, so restoring the saved mode records lastChecked and
        // saves the mode again without logging a click.
        onChecked(status)

    }


    private fun initPlayTimeSetting() {
        timingPlayChecked.value = UpgradeStateStore.getInstance().isNewVersionShown()
        // An empty or missing cached time text falls back to the decoded default string.
        voicePlayTime.value = UpgradeStateStore.getInstance().getCachedText().let {
            if (it.isNullOrEmpty()) {
                 StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                it
            }
        }
        voiceRepeatPlayTime.value = UpgradeStateStore.getInstance().getUpgradeList().let {
            if (it.isNullOrEmpty()) {
                // 没有保存的重复时间时，存入空列表
                arrayListOf<RepeatTimeItem>().also { emptyList ->
                    UpgradeStateStore.getInstance().setUpgradeList(emptyList)
                }
            } else {
                it
            }
        }
    }


    /**
     * Type 0 asks about auto-play: it is true for any stored mode except NOT_USE, and a missing
     * mode counts as NOT_USE. Any other type returns the stored timing-play flag.
     */
    fun isLayoutPlayChecked(type: Int): Boolean {
        val isChecked = if (type == 0) {
            (UpgradeStateStore.getInstance().getStatus()
                ?: VoicePlayMode.NOT_USE) != VoicePlayMode.NOT_USE
        } else {
            UpgradeStateStore.getInstance().isNewVersionShown()
        }
        return isChecked
    }

    fun onChecked(checked: VoicePlayMode, isInit: Boolean = true) {
        // Resets the previous selection first. The new flag is not set to true here;
        // initCheckedStatus sets it before calling this.
        lastChecked?.value = false

        when (checked) {
            VoicePlayMode.NOT_USE -> {
                lastChecked = notUseChecked
                if (!isInit) {
                    val clickEvent = VoiceSetClickEvent.NOT_USE
                    QjStatisticHelper.voiceSetPageClick(clickEvent.getEventCode(), clickEvent.getEventName())
                }

            }

            VoicePlayMode.EVERY_DAY -> {
                lastChecked = everyDayChecked
                if (!isInit) {
                    val clickEvent = VoiceSetClickEvent.EVERY_DAY
                    QjStatisticHelper.voiceSetPageClick(clickEvent.getEventCode(), clickEvent.getEventName())
                }
            }

            VoicePlayMode.EVERY_TIME -> {
                lastChecked = everyTimeChecked
                if (!isInit) {
                    val clickEvent = VoiceSetClickEvent.EVERY_TIME
                    QjStatisticHelper.voiceSetPageClick(clickEvent.getEventCode(), clickEvent.getEventName())
                }
            }

            else -> {

            }
        }

        UpgradeStateStore.getInstance().setStatus(checked)
    }

    /**
     * onPlayTimeClickFinish sets this back to false, so each click shows up as a change from false
     * to true.
     */
    fun onPlayTimeClick() {
        onClickPlayTime.value = true
    }

    fun onPlayTimeClickFinish() {
        onClickPlayTime.value = false
    }

    fun onSetRepeatTimeClick() {
        onClickRepeatTime.value = true
    }

    fun onSetRepeatTimeClickFinish() {
        onClickRepeatTime.value = false
    }

    /**
     * Type 0 drives the auto-play switch, and turning it off selects NOT_USE as a user action that
     * is logged and persisted. Any other type toggles timed play and persists it with setOpened.
     * Enabling it reloads the play settings from the store, and disabling it clears the cache.
     */
    fun onTimeChecked(isChecked: Boolean, type: Int) {
        if (type == 0) {
            timingAutoPlaySwitch.value = isChecked
            if (isChecked) {
                everyDayChecked.value = true
            } else {
                onChecked(VoicePlayMode.NOT_USE, false)
            }
        } else {

            UpgradeStateStore.getInstance().setOpened(isChecked)
            if (isChecked) {
                val clickEvent = VoiceSetClickEvent.TIMING_PLAY_ON
                QjStatisticHelper.voiceSetPageClick(clickEvent.getEventCode(), clickEvent.getEventName())
                initPlayTimeSetting()
            } else {
                timingPlayChecked.value = false
                val clickEvent = VoiceSetClickEvent.TIMING_PLAY_OFF
                QjStatisticHelper.voiceSetPageClick(clickEvent.getEventCode(), clickEvent.getEventName())
                UpgradeStateStore.getInstance().clearCache()
            }

        }
    }

    fun pageFinish() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    fun setRepeatTime(resultList: List<RepeatTimeItem>) {
        voiceRepeatPlayTime.value = resultList
    }

    /**
     * Shows the timing tips dialog only while the store reports the download as incomplete.
     */
    fun showTimingDialog() {
        showTimingTipsDialog.value = !UpgradeStateStore.getInstance().isDownloadComplete()
    }
}
