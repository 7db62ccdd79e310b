/*
 * Holds the font-setting screen's state as two LiveData flags that the view observes.
 * onConfirmClick raises the confirm-dialog flag, and confirmChangeFont reports a statistic and
 * then applies the big-font choice through the shared font manager.
 */
package com.component.modifycity.mvp.viewmode

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.component.statistic.helper.QjStatisticHelper

import unnamed.BigFontManager
import unnamed.StringDecoder

class QjFontSettingViewModel(innerApplication: Application) : AndroidViewModel(innerApplication) {
    //显示确定dialog
    val showConfirmDialog = MutableLiveData<Boolean>()
    val pageFinishClick = MutableLiveData<Boolean>()

    /**
     * Fetched lazily, so the manager instance is first obtained on the first confirmChangeFont
     * call.
     */
    private val fontSizeHelper by lazy { BigFontManager.getInstance() }

    /**
     * 确定切换字体
     * @param checkBigFont 是否使用大字体
     */
    fun confirmChangeFont(checkBigFont: Boolean) {
        // The statistic label starts as one decoded value and is replaced by a second one only
        // when the big font is checked.
        val fromItem = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var changeItem = fromItem
        if (checkBigFont) {
            changeItem = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        QjStatisticHelper.fontSettingsClick(changeItem)
        // The statistic is sent before the font setting changes.
        fontSizeHelper.setBigFont(checkBigFont)
    }


    /**
     * 确定按钮点击
     */
    fun onConfirmClick() {
        showConfirmDialog.value = true
    }

    fun onPageFinish()
    {

        pageFinishClick.value=true
    }


    fun onPageFinishCompletion()
    {
        // Resetting to false keeps the last value from being true, so an observer that attaches
        // later does not see the finish request again.
        pageFinishClick.value=false
    }

}
