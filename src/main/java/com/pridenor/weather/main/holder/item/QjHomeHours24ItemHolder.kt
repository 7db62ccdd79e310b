/*
 * Binds the home screen's hourly weather card. When the bean has no hourly list the card is
 * collapsed; otherwise it fills a horizontal RecyclerView with up to five hours that follow a
 * matched entry, shows an optional focus banner, and wires the click handlers. The more button
 * opens the daily detail screen straight away when isUnmock is true. When it is false, an ad popup
 * runs first, and its close or error callback then opens the detail screen. Closing the ad posts
 * QjHour24VideoFinishEvent, which onVideoFinish receives because the holder registers on EventBus
 * when it is built.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.databinding.QjItemHome24hourNewBinding
import com.pridenor.weather.main.adapter.QJJHome24HourAdapter
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent
import com.pridenor.weather.main.event.QjShow24HourEvent

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdListener
import unnamed.AdPopupManager
import unnamed.AirQualityCallback
import unnamed.ClickGuard
import unnamed.ImageLoader
import unnamed.NavigationHelper
import unnamed.StoredValueCodec
import unnamed.StringDecoder
import unnamed.UserSession

/**
 * 主页小时天气
 */
class QjHomeHours24ItemHolder(
    private val itemBinding: QjItemHome24hourNewBinding,
    fragment: Fragment,
    private val mFragmentCallback: AirQualityCallback
) : CommItemHolder<QjHours72ItemBean>(
    itemBinding.root, fragment
) {
    /**
     * Built anew by initRecyclerView on every bind and null before the first one, so initData
     * reaches it only through a safe call.
     */
    private var adapter: QJJHome24HourAdapter? = null

    /**
     * Chooses the more button's path: true goes straight to detail, false shows an ad first;
     * setButton overwrites it on every bind.
     */
    var isUnmock = false

    init {
        // Because it registers at construction, each holder also gets QjHour24VideoFinishEvent
        // posted by any other registered holder, not only its own.
        EventBus.getDefault().register(this)
    }

    private fun gotoDetail24Hour() {
        val user = UserSession.getInstance()
        // Passes the current session's user id and phone number together with
        // StoredValueCodec.d().
        NavigationHelper.openEverydayDetail(
            context,
            user.userId,
            user.phoneNumber,
            StoredValueCodec.d()
        )
    }

    /**
     * 设置关注
     */
    private fun setFocus(bean: QjHours72ItemBean?) {
        val focus = bean?.hourFocus?.focus
        // TextUtils.isEmpty treats null as empty, so a missing hourFocus or focus text hides the
        // banner.
        if (!TextUtils.isEmpty(focus)) {
            ImageLoader.loadImage(mContext, itemBinding.ivFocusIcon, bean?.hourFocus?.icon)
            itemBinding.tvFocusContent.text = bean?.hourFocus?.focus
            itemBinding.rlytFocusView.visibility = View.VISIBLE
        } else {
            itemBinding.rlytFocusView.visibility = View.GONE
        }
    }


    /**
     * 24小时按钮
     */
    private fun setButton() {
        // A fresh shouldShowAd result replaces any true value that onVideoFinish set before this
        // bind.
        isUnmock = AdPopupManager.shouldShowAd()
        setButtonView(isUnmock)
        itemBinding.tv24hourMoreRlyt.setOnClickListener {
            Tracker.onClick(it)
            // A fast repeat click is dropped before any statistic is sent or any navigation
            // happens.
            if(ClickGuard.isFastClick())
                return@setOnClickListener
            if (isUnmock) {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gotoDetail24Hour()
            } else {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The detail screen is not opened here; it opens only from the ad's error or close
                // callback.
                toLoadAd()
            }
        }
    }

    /**
     * Only the icon and the label change; the click behaviour depends on isUnmock at click time.
     */
    private fun setButtonView(isUnmock: Boolean) {
        if (isUnmock) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            itemBinding.tv24hoursMore.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            itemBinding.tv24hoursMore.setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun toLoadAd() {
        AdPopupManager.getInstance().start3(mFragment.activity, object : AdListener {
            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdError(adCommModel: OsAdCommModel<*>?, errorCode: Int, errorMsg: String?) {
                // On failure the user still reaches the detail screen, and one second later
                // QjShow24HourEvent is posted on the main thread.
                gotoDetail24Hour()
                QjMainApp.postOnMainThreadDelayed({
                    postShowEvent()
                }, 1000)
            }

            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                gotoDetail24Hour()
                // Posting the finish event makes onVideoFinish set isUnmock to true, so later
                // clicks skip the ad.
                setButtonView(true)      //改变按钮状态
                EventBus.getDefault().post(QjHour24VideoFinishEvent())
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
            }

            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
            }

            /**
             * 发送显示24小时事件
             */
            private fun postShowEvent() {
                EventBus.getDefault().post(QjShow24HourEvent())
            }
        })
    }

    private fun initRecyclerView() {
        // The adapter is tied to this holder's lifecycle, and the horizontal manager makes the
        // hours scroll sideways.
        adapter = QJJHome24HourAdapter(getLifecycle())
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.HORIZONTAL
        itemBinding.tv24hoursRecyclerview.adapter = adapter
        itemBinding.tv24hoursRecyclerview.layoutManager = manager
    }

    private fun initData(bean: QjHours72ItemBean) {
        try {
            val beans = ArrayList<QjHourBean>()
            var position1 = -1
            // Finds the first entry whose time equals the decoded string and stops at the first
            // match.
            for (i in bean.hour24Data.indices) {
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == bean.hour24Data[i].time) {
                    position1 = i
                    break
                }
            }
            // 未找到或越界时从0开始
            if (position1 >= bean.hour24Data.size || position1 < 0) {
                // Both "not found" (-1) and a match fall back to or start from a base index, and
                // the list below always starts one past it, so entry 0 is never shown.
                position1 = 0
            }

            // 做容错处理，不要超出界限
            var hours: List<QjHours72Bean.HoursEntity>
            // Example: 24 entries with position1 0 give 5 < 24, so subList(1, 6) yields entries 1
            // to 5. With 4 entries, 5 >= 4 gives subList(1, 4), which is three entries. An empty
            // list makes subList(1, 0) throw, and the catch below absorbs it.
            hours = if (position1 + 5 >= bean.hour24Data.size) {
                bean.hour24Data.subList(position1 + 1, bean.hour24Data.size)
            } else {
                bean.hour24Data.subList(position1 + 1, position1 + 5 + 1)
            }
            for (bean24hours: QjHours72Bean.HoursEntity in hours) {
                val hourBean  = QjHourBean()
                hourBean.hoursEntity = bean24hours
                beans.add(hourBean)
            }
            adapter?.setData(beans)
        } catch (ignored: Exception) {
            // Any failure leaves the adapter without new data, so the RecyclerView stays empty for
            // this bind.
            ignored.printStackTrace()
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: QjHour24VideoFinishEvent?) {
        // Sets the same state as a completed ad, so the button shows the go-to-more style.
        isUnmock = true
        setButtonView(true)
    }

    fun setViewVisible(
        viewGroup: ViewGroup,
        visible: Boolean
    ): ViewGroup.LayoutParams? {
        // The view must sit in a RecyclerView: null layout params throw NullPointerException, and
        // any other params type fails the cast.
        var param: RecyclerView.LayoutParams? = viewGroup.layoutParams as RecyclerView.LayoutParams?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        param!!.width = ViewGroup.LayoutParams.MATCH_PARENT
        if (visible) {
            param.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            // A zero height together with visibility GONE stops the hidden row from taking up
            // space in the list.
            param.height = 0
        }
        param.setMargins(0, 0, 0, 0)
        viewGroup.layoutParams = param
        return param
    }

    override fun bindData(bean: QjHours72ItemBean?, s: MutableList<Any?>?) {
        super.bindData(bean, s)

        // Returns before the statistics call, the RecyclerView setup and the listener wiring, so
        // click handlers set on an earlier bind stay in place.
        if (bean?.hour24Data == null) {
            setViewVisible(itemBinding.root24hour, false)
            itemBinding.root24hour.visibility = View.GONE
            return
        }
        // 设置统计
        QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        setViewVisible(itemBinding.root24hour, true)
        itemBinding.root24hour.visibility = View.VISIBLE

        // 加载RecyclerView视图
        initRecyclerView()
        // 加载数据
        initData(bean)


        itemBinding.tv24hourVoiceRlyt.setOnClickListener {
            Tracker.onClick(it)
            if (ClickGuard.isFastClick())
                return@setOnClickListener
            // The voice button hands the user id and a decoded string to the fragment callback,
            // then records a click.
            mFragmentCallback?.onDetailClick(
                UserSession.getInstance().userId,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        // 点击关注的动作
        itemBinding.rlytFocusView.setOnClickListener {
            Tracker.onClick(it)
            if (ClickGuard.isFastClick())
                return@setOnClickListener
            // The focus banner only records a statistic; it does not navigate.
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        // Runs on every bind, so the ad decision and the more button's listener are refreshed each
        // time.
        setButton()

        setFocus(bean)
    }
}
