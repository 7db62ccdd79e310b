/*
 * Voice broadcast settings screen that binds its layout to VoiceSettingViewModel and turns the
 * view model's LiveData into visibility changes, dialogs and saved settings. Click flags open the
 * play-time and repeat-time dialogs, and each choice is shown in the layout and stored through
 * VoiceBroadcastSettings. The repeat list from the view model is filtered to its selected items,
 * whose values are kept for the next repeat dialog and whose labels fill the repeat text. Resume
 * and pause report page start and end to QjStatistic.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.gnweather.fuqi.R
import com.module.voicebroadcast.databinding.QjActivityVoiceSettingBinding
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel
import unnamed.PlayTimeDialog
import unnamed.RepeatTimeDialog
import unnamed.RepeatTimeItem
import unnamed.StatusBarUtil
import unnamed.StringCodec
import unnamed.TimingTipsDialog
import unnamed.VoiceBroadcastSettings

class QjVoiceSettingActivity() : BaseBusinessActivity() {

    /**
     * Values of the currently selected repeat items, handed to RepeatTimeDialog when it opens;
     * null until voiceRepeatPlayTime first emits a non-empty list.
     */
    private var selectRepeatTimeList: List<Int>? = null

    /**
     * viewModels() scopes the view model to this activity, so its LiveData values outlive a
     * configuration change and are replayed to the new observers.
     */
    private val viewModel: VoiceSettingViewModel by viewModels()

    /**
     * Registers against the given binding the same observers that onCreate sets up, all tied to
     * this activity's lifecycle.
     */
    private fun initObserver(binding: QjActivityVoiceSettingBinding) {

        viewModel.pageFinish.observe(this) {
            // The flag is reset right after finishing so a true value is not left stored in
            // pageFinish.
            if (it) {
                finish()
                viewModel.pageFinishComplete()
            }
        }
        viewModel.timingAutoPlaySwitch.observe(this){
            if (it){
                binding.layoutAutoVoicePlay.visibility = View.VISIBLE
            }else{
                binding.layoutAutoVoicePlay.visibility = View.GONE
            }
        }
        viewModel.timingPlayChecked.observe(this){
            // The value may be null; only an explicit true shows the timing layout and asks the
            // view model to show the timing dialog, while null or false hides the layout.
            if (it ==true ){
                binding.layoutVoiceTiming.visibility = View.VISIBLE
                viewModel.showTimingDialog()
            }else{
                binding.layoutVoiceTiming.visibility = View.GONE
            }
        }
        viewModel.onClickPlayTime.observe(this){
            if (it){
                // The click flag is cleared before the dialog opens, so a replay of the latest
                // value after recreation does not open a second dialog.
                viewModel.onPlayTimeClickFinish()
                // The dialog starts from the time currently shown; the chosen time updates the
                // text at once and is saved, and voicePlayTime is not touched here.
                PlayTimeDialog(this, binding.textPlayTime.text.toString(),button1 = {
                    binding.textPlayTime.text = it
                    VoiceBroadcastSettings.getInstance().savePlayTime(it)
                }).show()
            }
        }
        viewModel.onClickRepeatTime.observe(this){
            if (it){
                viewModel.onSetRepeatTimeClickFinish()
                RepeatTimeDialog(this,selectRepeatTimeList,button1 = {
                    if (it.isEmpty()){//清空
                        binding.textRepeatTime.text = ""
                    }else{
                        viewModel.setRepeatTime(it)
                        VoiceBroadcastSettings.getInstance().saveRepeatTime(it)
                    }
                }).show()
            }
        }
        viewModel.voicePlayTime.observe(this){
            binding.textPlayTime.text = it
        }
        viewModel.voiceRepeatPlayTime.observe(this){
            // A null or empty list leaves both the text and selectRepeatTimeList unchanged.
            // Example: of three items only the first and third are selected, so
            // selectRepeatTimeList gets their two values in list order and the text gets their two
            // labels, joined by the first decoded string and preceded by the second.
            if (it !=null && it.isNotEmpty()){
                val arrayList = ArrayList<RepeatTimeItem>()
                for (item in it) {
                    if (item.isSelected()) { // 调用 getter 方法
                        arrayList.add(item)
                    }
                }
                selectRepeatTimeList = arrayList.map { it.getValue() }
                binding.textRepeatTime.text = arrayList.joinToString(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                ) { it.getLabel() }
            }
        }
        viewModel.showTimingTipsDialog.observe(this){
            if (it){
                TimingTipsDialog(this).show()
                // The tips are recorded as shown as soon as the dialog opens, not when it is
                // dismissed.
                VoiceBroadcastSettings.getInstance().markTimingTipsShown()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding : QjActivityVoiceSettingBinding = QjActivityVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        StatusBarUtil.setStatusBarColor(this, resources.getColor(R.color.app_theme_bg_color))
        binding.setViewModel(viewModel)
        // A lifecycle owner is required for LiveData expressions in the layout to update the
        // views.
        binding.setLifecycleOwner(this)

        viewModel.pageFinish.observe(this) {
            if (it) {
                finish()
                viewModel.pageFinishComplete()
            }
        }
        viewModel.timingAutoPlaySwitch.observe(this){
            if (it){
                binding.layoutAutoVoicePlay.visibility = View.VISIBLE
            }else{
                binding.layoutAutoVoicePlay.visibility = View.GONE
            }
        }
        viewModel.timingPlayChecked.observe(this){
            if (it ==true ){
                binding.layoutVoiceTiming.visibility = View.VISIBLE
                viewModel.showTimingDialog()
            }else{
                binding.layoutVoiceTiming.visibility = View.GONE
            }
        }
        viewModel.onClickPlayTime.observe(this){
            if (it){
                viewModel.onPlayTimeClickFinish()
                PlayTimeDialog(this, binding.textPlayTime.text.toString(),button1 = {
                    binding.textPlayTime.text = it
                    VoiceBroadcastSettings.getInstance().savePlayTime(it)
                }).show()
            }
        }
        viewModel.onClickRepeatTime.observe(this){
            if (it){
                viewModel.onSetRepeatTimeClickFinish()
                RepeatTimeDialog(this,selectRepeatTimeList,button1 = {
                    if (it.isEmpty()){//清空
                        binding.textRepeatTime.text = ""
                    }else{
                        viewModel.setRepeatTime(it)
                        VoiceBroadcastSettings.getInstance().saveRepeatTime(it)
                    }
                }).show()
            }
        }
        viewModel.voicePlayTime.observe(this){
            binding.textPlayTime.text = it
        }
        viewModel.voiceRepeatPlayTime.observe(this){
            if (it !=null && it.isNotEmpty()){
                var arrayList = ArrayList<RepeatTimeItem>()
                it.forEach {
                    if (it.isSelected()){
                        arrayList.add(it)
                    }
                }
                selectRepeatTimeList = arrayList.map {
                    it.getValue()
                }
                binding.textRepeatTime.text = arrayList.joinToString(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                ) {
                    it.getLabel()
                }
            }
        }
        viewModel.showTimingTipsDialog.observe(this){
            if (it){
                TimingTipsDialog(this).show()
                VoiceBroadcastSettings.getInstance().markTimingTipsShown()
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Ends the page view using the page id that QjPageId currently holds as the last one.
        QjStatistic.onViewPageEnd(
            StringCodec.decode(byteArrayOf(), byteArrayOf()),
            QjPageId.getInstance().getLastPageId()
        )
    }

    override fun onResume() {
        super.onResume()
        // The page id is set before the view start is reported, so later events see this page as
        // current.
        QjPageId.getInstance().setPageId(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        QjStatistic.onViewPageStart(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    }



}
