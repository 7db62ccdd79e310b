/*
 * Receives the festival lookup for one day of the newer grid and picks its label: the traditional
 * festival first, then the solar term, else the default date passed in by XtCalendarAdapterNew.
 * The text is shown in the cell and cached in the adapter's dateTexts map under the day's
 * timestamp.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.text.TextUtils
import android.widget.TextView
import com.module.fortyfivedays.mvp.entity.QjFestivalBean
import unnamed.ResultCallback5

class XtFestivalCallback(
    private val textView: TextView?, private val adapter: XtCalendarAdapterNew,
    private val date: Long,private val defaultDate: String
) : ResultCallback5<QjFestivalBean?> {
    override fun onSuccess(fbean: QjFestivalBean?) {
        // A null bean or one with both fields empty yields null, which sends control to the
        // defaultDate branch.
        val text: String? = if (!TextUtils.isEmpty(fbean?.chuantong)) {
            fbean?.chuantong
        } else if (!TextUtils.isEmpty(fbean?.solarTerm24)) {
            fbean?.solarTerm24
        } else {
            null
        }
        if (!TextUtils.isEmpty(text)) {
            textView?.text = text
            text?.let { adapter.dataHelper.dateTexts.put(date, it) }
        } else {
            textView?.text = defaultDate
            adapter.dataHelper.dateTexts.put(date, defaultDate)
        }
    }
}
