/*
 * Extensions for the home cards: the 24-hour adapter's items, a test of an ad model's type code,
 * and a view's top margin.
 */
package com.pridenor.weather.main.holder.item

import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.main.adapter.QJJHome24HourAdapter

// The cards' names for members that stand under other names.
fun QJJHome24HourAdapter.getData(): List<CommItemBean> = data

/** Whether the ad slot is of this kind (the ad model's type code). */
fun OsAdCommModel<*>.isYywType(type: Int): Boolean = yywType == type

/** Sets the card's top margin (px), as the cards' bottom margins are set. */
fun com.comm.common_res.holder.CommItemHolder<*>.setTopMargin(view: android.view.View, px: Int) {
    (view.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let {
        it.topMargin = px
        // Setting the params back makes the view lay out again with the new margin; if the params
        // carry no margins, the view is left untouched.
        view.layoutParams = it
    }
}
