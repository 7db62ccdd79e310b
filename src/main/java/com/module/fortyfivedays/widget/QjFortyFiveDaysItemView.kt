/*
 * A card that shows a temperature summary and a button leading to the 45-day page, with an ad
 * shown first when one is due. During construction it inflates the binding and picks an ad
 * position: the rewarded video if its config status is 0, otherwise the interstitial if its status
 * is 0, otherwise none. It then sets the button label by whether an ad is due. Taps go through
 * goToDetail, which either opens the page or requests an ad. AdCallbackListener then calls back
 * into isRequestAd, interactionDialogXt, saveSuccessTime and turnToNextPage. The date saved by
 * saveSuccessTime is what isNextTime reads, and the EventBus registration lets an ad close on any
 * card refresh this card's label.
 */
package com.module.fortyfivedays.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.comm.ads.config.OsAdConfigService
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.fortyfivedays.databinding.QjItemFortyfiveDaysBinding
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdInteractionDialog
import unnamed.AdIntervalChecker
import unnamed.AppConfig
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.DateUtils3
import unnamed.PreferenceManager
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TemperatureItem

class QjFortyFiveDaysItemView : ConstraintLayout {
    private val topWeatherBean: TemperatureItem

    /** 激励视频广告位  */
    private val videoAdPosition: String
    /** 插屏广告位  */
    internal val interactionAdPosition: String
    private val source: String

    private var bindingView: QjItemFortyfiveDaysBinding? = null;

    private var mClickListener: (() -> Unit)? = null

    /**
     * Resolved lazily on the first ad request. A null service makes goToDetail open the page
     * without an ad.
     */
    private val adLibService: OsAdLibService? by lazy {
        ServiceLocator.getInstance().get(OsAdLibService::class.java)
    }
    /**
     * True from the start of a request until AdCallbackListener's success or error callback clears
     * it. While it is true, taps on the detail button are ignored.
     */
    internal var isRequestAd = false

    constructor(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ) : super(context) {
        this.topWeatherBean = topWeatherBean
        this.videoAdPosition = videoAdPosition
        this.interactionAdPosition = interactionAdPosition
        this.source = source
        initData(context)
        EventBus.getDefault().register(this);
    }

    private fun initData(context: Context) {
        bindingView = QjItemFortyfiveDaysBinding.inflate(LayoutInflater.from(context), this, true);
        val adConfigService = ServiceLocator.getInstance().get(OsAdConfigService::class.java)
        // A missing config service gives -1, which counts as off because only status 0 enables a
        // position. For example, video status 1 and interstitial status 0 make adPosition the
        // interstitial position.
        val videoAdPositionStatus = adConfigService?.getAdStatus(videoAdPosition) ?: -1
        val videoAdIsEffective: Boolean = videoAdPositionStatus == 0

        val interactionAdPositionStatus = adConfigService?.getAdStatus(interactionAdPosition) ?: -1
        val interactionIsEffective: Boolean = interactionAdPositionStatus == 0

        var adPosition = ""
        if (videoAdIsEffective) {
            adPosition = videoAdPosition
        } else if (interactionIsEffective) {
            adPosition = interactionAdPosition
        }
        // Declared as a var because the detail click recomputes it, since the saved date can
        // change after construction. The label receives the negation, which is true when no ad is
        // due.
        var hasCloseAdIntervalTime = !TextUtils.isEmpty(adPosition) && isNextTime()
        //广告关闭间隔时间内，替换广告文案
        updateDay45Ad(!hasCloseAdIntervalTime)

        // The left and right halves skip the fast-click guard. They use the adPosition captured
        // here.
        bindingView?.vLeft?.setOnClickListener(View.OnClickListener {
            goToDetail(context, adPosition)
            QjStatisticHelper.day15Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        })

        bindingView?.vRight?.setOnClickListener(View.OnClickListener {
            goToDetail(context, adPosition)
            QjStatisticHelper.day15Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        })

        bindingView?.layoutItemDetail?.setOnClickListener {
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // Recomputed only to choose which statistic event to send.
            hasCloseAdIntervalTime = (!TextUtils.isEmpty(adPosition) && isNextTime())
            if (hasCloseAdIntervalTime) {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            } else {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }

            if (isRequestAd) {
                return@setOnClickListener
            }
            goToDetail(context, adPosition)
        }

        bindingView?.layoutItemSignVoice?.setOnClickListener {
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // Asks the home screen to switch to the voice tab.
            EventBus.getDefault().post(TsHomeTabEvent(QjMainTabItem.VOICE_TAB, 81))
        }

        // A null iconRes is treated as 0, so a number is shown only when it is positive.
        if ((topWeatherBean.iconRes ?: 0) > 0) {
            bindingView?.textLeftContent?.text =
                "${topWeatherBean.iconRes}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            bindingView?.textLeftContent?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        bindingView?.textRightContent?.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                topWeatherBean.highTempText + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                topWeatherBean.lowTempText;
        bindingView?.let { initStyle(context, it, topWeatherBean) }
    }

    private fun goToDetail(context: Context, adPosition: String) {
        if (isRequestAd) {
            return
        }
        // An ad is needed only when a position was chosen and isNextTime returns true. In every
        // other case the page opens directly.
        if (!TextUtils.isEmpty(adPosition) && isNextTime()) {
            val adParams = OsAdRequestParams()
            // The cast throws if the view was built with a context that is not an Activity.
            adParams.setActivity(context as Activity)
            adParams.setAdPosition(adPosition)
            // Set before the request so that repeated taps during loading are dropped.
            isRequestAd = true

            if (adLibService == null) {
                turnToNextPage()
            } else {
                adLibService?.requestAd(adParams, AdCallbackListener(adPosition, this, context));
            }
        } else {
            turnToNextPage()
        }
    }

    private fun initStyle(
        context: Context, parentView: QjItemFortyfiveDaysBinding,
        topWeatherBean: TemperatureItem
    ) {
        val position = topWeatherBean.position
        position?.let {
            // Only position 1 gets the alternate colors and background. Null or any other value
            // keeps the layout defaults.
            if (it == 1) {
                parentView.textLeftTitle.setTextColor(ContextCompat.getColor(context, R.color.whitle_60))
                parentView.textRightTitle.setTextColor(ContextCompat.getColor(context, R.color.whitle_60))
                parentView.textLeftContent.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                parentView.textRightContent.setTextColor(ContextCompat.getColor(context, R.color.color_ffffff))
                parentView.layoutItemDetail.setBackgroundResource(R.drawable.qj_bg_home_forty_button)
                parentView.textSignContent.setTextColor(ContextCompat.getColor(context, R.color.app_theme_blue_color))
                parentView.viewDivider.setBackgroundColor(ContextCompat.getColor(context, R.color.color_black_a10))
            }
        }
    }

    private fun isTodayPlay(): Boolean {
        val spData =
            PreferenceManager.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // True when the saved date string falls on today according to DateUtils2.
        return DateUtils2.isToday(spData)
    }

    internal fun saveSuccessTime() {
        // Saves today's date string, which marks a completed rewarded video.
        PreferenceManager.getInstance().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DateUtils2.todayString)
    }

    /**
     * Kept on the view so that each new AdCallbackListener can dismiss the dialog left by an
     * earlier request.
     */
    internal var interactionDialogXt: AdInteractionDialog? = null
    internal fun turnToNextPage() {
        val fortyFiveDaysService =
            ServiceLocator.getInstance().get(FortyFiveDaysService::class.java)
        // Without the service the page does not open, but the click listener below still runs.
        fortyFiveDaysService?.let {
            it.openFortyFiveDays(getContext(), source)
        }
        mClickListener?.let { it() }
    }

    fun setOnDetailClickListener(mListener: () -> Unit) {
        this.mClickListener = mListener
    }

    /**
     * 更新45日文案
     */
    private fun updateDay45Ad(isAdClose: Boolean) {
        // True shows the plain "more" icon. False shows the video icon, which tells the user an ad
        // comes first.
        if (isAdClose) {
            bindingView?.let {
                it.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
                it.textSignContent.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        } else {
            bindingView?.let {
                it.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
                it.textSignContent.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
    }

    /**
     * 是否在间隔时间
     * @return true：表示是广告时间；false:表示可以直接进入45天气
     */
    fun isNextTime(): Boolean {
        val spData =
            PreferenceManager.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // With no saved date, an ad is always due.
        if (TextUtils.isEmpty(spData)) {
            return true
        }
        // The saved date is reduced to the start of its day before the interval check.
        val todayStartTimeStamp =
            DateUtils3.formatDayStart(DateUtils3.parseDate(spData)).toLong()
        val currentTimestamp = System.currentTimeMillis()
        // AdIntervalChecker decides using the current time, that day start and AppConfig.ridd2.
        return AdIntervalChecker.check(currentTimestamp, todayStartTimeStamp, AppConfig.ridd2)
    }


    /**
     * Runs for each HomeDay45AdClickEvent posted on the default bus, including the one from
     * AdCallbackListener.onAdClose.
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        updateDay45Ad(event.isAdClose())
    }
}
