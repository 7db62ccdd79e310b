/*
 * Lets the user choose between a normal and a big font with a radio group, and swaps a preview
 * image to match each choice. The starting choice is read from BigFontManager once and kept in
 * checkedBig as the baseline. When the view model's showConfirmDialog emits true, the current
 * selection is compared with that baseline. If it is unchanged the page closes. If it changed, a
 * yes/no dialog appears, and yes passes the choice to confirmChangeFont. pageFinishClick closes
 * the page separately and then calls onPageFinishCompletion on the view model.
 */
package com.component.modifycity.mvp.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.component.modifycity.databinding.QjActivityFontSettingBinding
import com.component.modifycity.mvp.viewmode.QjFontSettingViewModel
import com.component.statistic.QjPageId
import com.gnweather.fuqi.R
import unnamed.BaseDialog
import unnamed.BigFontManager
import unnamed.StatusBarUtils
import unnamed.StringDecoder

/**
 * 字体大小设置页面
 */
class QjFontSettingActivity : BaseBusinessActivity() {

    private val viewModel: QjFontSettingViewModel by viewModels()

    /**
     * Read only when the activity instance is created and never reassigned, so toggling the radio
     * buttons back and forth does not move the baseline.
     */
    private var checkedBig = BigFontManager.getInstance().isBigFont()

    private fun initCheckedListener(binding: QjActivityFontSettingBinding) {
        binding.layoutButtonSelect.setOnCheckedChangeListener { group, checkedId ->
            Tracker.onCheckedChanged(group, checkedId)
            if (checkedId == binding.buttonSelectNormal.id) {
                binding.imageFontSize.setImageResource(R.mipmap.qj_image_font_size_normal)
            } else if (checkedId == binding.buttonSelectBig.id) {
                binding.imageFontSize.setImageResource(R.mipmap.qj_image_font_size_big)
            }
        }
    }

    private fun initObserver(viewModel: QjFontSettingViewModel, binding: QjActivityFontSettingBinding) {
        viewModel.showConfirmDialog.observe(this) {
            if (it == true) {
                // With a big-font start (true), choosing normal gives true != false, so the dialog
                // opens. Leaving big checked gives true == true, so the page just closes.
                if (checkedBig != (binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id)) {     // 相对于之前修改了字体
                    showConfirmChangeDialog(viewModel, binding)
                } else {    // 和之前字体的没有改变
                    finish()
                }
            }
        }
        viewModel.pageFinishClick.observe(this) {
            if (it == true) {
                finish()
                viewModel.onPageFinishCompletion()
            }
        }
    }

    private fun showConfirmChangeDialog(viewModel: QjFontSettingViewModel, binding: QjActivityFontSettingBinding) {
        val d = BaseDialog(this, R.layout.qj_dialog_font_change_confirm, true)
        d.setOnClickListener(R.id.yes) {
            d.dismiss()
            // The selection is read when yes is tapped, not when the dialog was built.
            val bigFont = binding.layoutButtonSelect.checkedRadioButtonId == binding.buttonSelectBig.id
            viewModel.confirmChangeFont(bigFont)
        }
        // Dismissing without confirming leaves the page open and the font unchanged.
        d.setOnClickListener(R.id.no) {
            d.dismiss()
        }
        d.show()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = QjActivityFontSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtils.setStatusBarColor(this, resources.getColor(R.color.app_theme_bg_color))
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.checkedBigFont = checkedBig

        initCheckedListener(binding)
        initObserver(viewModel, binding)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not only on creation, so the page id is set again whenever
        // the user returns to this page.
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
